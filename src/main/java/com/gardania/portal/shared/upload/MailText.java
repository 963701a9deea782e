package com.gardania.portal.shared.upload;

import java.io.Serializable;

/**
 * Subject and body of the mail an Outlook web client sends with a transfer.
 */
public class MailText implements Serializable {

	/**
	 * Both may be null; nothing here requires a subject or a body.
	 */
	private String subject;
	private String body;

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
