/*
 * Lists the session keys used when downloading; each constant holds the base name that
 * SessionHelper uses, sometimes behind a hashed identifier prefix.
 */
package com.gardania.portal.control.session;

public enum DownloadSessionAttribute implements SessionAttribute {
	DOWNLOAD_ID("downloadId"),
	EMAIL_ADDRESS("emailAddress"), 
	PASSWORD("password"),
	SECRET_KEY("secretKey"),
	HASHED_SMS_TOKEN("hashedSmsToken"),
	ACCESS_TOKEN("accessToken"),
	AVAILABLE_FILES("availableFiles");
	
	private String name;
	
	private DownloadSessionAttribute(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}
}
