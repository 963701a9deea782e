package com.gardania.admin.shared.settings;

/**
 * A named group of settings whose members are walked with a for-each loop over its
 * SettingWithValue entries.
 */
public interface AdminSettings extends Iterable<SettingWithValue> {

	/**
	 * Returns the name of the settings, e.g. "security settings"
	 * @return String the name of the settings
	 */
	public String getName();
}
