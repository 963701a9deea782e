/*
 * Stores three display-related strings in a mutable Serializable bean; each getter returns exactly
 * what its setter last stored, or null if it was never set.
 */
package com.gardania.configuration.model;

import java.io.Serializable;

public class TemplateSettings implements Serializable {

	private String extensionBackgroundImage;

	private String extensionCompanyLogo;

	/**
	 * Kept as a free-form String; nothing here ties it to a known language code.
	 */
	private String defaultLanguage;

	public String getExtensionBackgroundImage() {
		return extensionBackgroundImage;
	}

	public void setExtensionBackgroundImage(String extensionBackgroundImage) {
		this.extensionBackgroundImage = extensionBackgroundImage;
	}

	public String getExtensionCompanyLogo() {
		return extensionCompanyLogo;
	}

	public void setExtensionCompanyLogo(String extensionCompanyLogo) {
		this.extensionCompanyLogo = extensionCompanyLogo;
	}

	public String getDefaultLanguage() {
		return defaultLanguage;
	}

	public void setDefaultLanguage(String defaultLanguage) {
		this.defaultLanguage = defaultLanguage;
	}

}
