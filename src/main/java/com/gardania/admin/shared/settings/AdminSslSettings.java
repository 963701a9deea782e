/*
 * Wraps the single automatic SSL configuration setting, bound to Setting.USE_LETS_ENCRYPT, behind
 * a string getter and setter, and exposes it as a one-element AdminSettings group.
 */
package com.gardania.admin.shared.settings;

import com.gardania.configuration.Setting;

import java.util.Collections;
import java.util.Iterator;

public class AdminSslSettings implements AdminSettings {

	private SettingWithValue automaticSslConfiguration = SettingWithValue.forSetting(Setting.USE_LETS_ENCRYPT);

	public String getAutomaticSslConfiguration() {
		return automaticSslConfiguration.getHtmlValue();
	}

	public void setAutomaticSslConfiguration(String automaticSslConfiguration) {
		this.automaticSslConfiguration.setValue(automaticSslConfiguration);
	}

	@Override
	public String getName() {
		return "SSL settings";
	}

	@Override
	public Iterator<SettingWithValue> iterator() {
		// Collections.singletonList yields an immutable one-element list, so iteration visits
		// exactly this wrapper and the iterator does not support remove.
		return Collections.singletonList(automaticSslConfiguration).iterator();
	}

	@Override
	public String toString() {
		return "AdminSslSettings{" +
				"automaticSslConfiguration=" + automaticSslConfiguration +
				'}';
	}
}
