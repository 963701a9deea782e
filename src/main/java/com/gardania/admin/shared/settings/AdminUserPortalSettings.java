/*
 * Holds the user portal settings (company name, default language and theme color), each as a
 * SettingWithValue reached through a string getter and setter and iterated in that order for
 * generic AdminSettings handling.
 */
package com.gardania.admin.shared.settings;

import com.gardania.configuration.Setting;

import java.util.Arrays;
import java.util.Iterator;

public class AdminUserPortalSettings implements AdminSettings {

	private SettingWithValue companyName = SettingWithValue.forSetting(Setting.COMPANY_NAME);
	/**
	 * The property defaultLanguage is bound to Setting.LANGUAGE, so the bean name and the
	 * configuration key differ.
	 */
	private SettingWithValue defaultLanguage = SettingWithValue.forSetting(Setting.LANGUAGE);
	private SettingWithValue portalThemeColor = SettingWithValue.forSetting(Setting.PORTAL_THEME_COLOR);

	public String getCompanyName() {
		return companyName.getHtmlValue();
	}

	public void setCompanyName(String companyName) {
		this.companyName.setValue(companyName);
	}

	public String getDefaultLanguage() {
		return defaultLanguage.getHtmlValue();
	}

	public void setDefaultLanguage(String defaultLanguage) {
		this.defaultLanguage.setValue(defaultLanguage);
	}

	public String getPortalThemeColor() {
		return portalThemeColor.getHtmlValue();
	}

	public void setPortalThemeColor(String portalThemeColor) {
		this.portalThemeColor.setValue(portalThemeColor);
	}

	@Override
	public Iterator<SettingWithValue> iterator() {
		// A new fixed-size list per call; its iterator's remove throws
		// UnsupportedOperationException.
		return Arrays.asList(
				companyName,
				defaultLanguage,
				portalThemeColor
		).iterator();
	}

	@Override
	public String getName() {
		return "user portal settings";
	}

	@Override
	public String toString() {
		return "AdminUserPortalSettings{" +
				"companyName=" + companyName +
				", defaultLanguage=" + defaultLanguage +
				", portalThemeColor=" + portalThemeColor +
				'}';
	}
}
