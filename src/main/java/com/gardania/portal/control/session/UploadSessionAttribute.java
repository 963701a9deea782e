/*
 * Lists upload session keys; SMS_TOKEN is stored under "senderSmsToken", not its constant name.
 */
package com.gardania.portal.control.session;

public enum UploadSessionAttribute implements SessionAttribute {
	USER_ID("userId"),
	SMS_TOKEN("senderSmsToken"),
	UPLOAD_LINK_ID("uploadLinkId");

	private String name;

	private UploadSessionAttribute(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}
}
