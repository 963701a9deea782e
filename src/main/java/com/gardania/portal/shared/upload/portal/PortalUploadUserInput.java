/*
 * Extends the shared upload input with the portal's recipients, sender info and a flag asking for
 * the message to be encrypted.
 */
package com.gardania.portal.shared.upload.portal;

import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.upload.UploadUserInput;

import java.util.Set;

public class PortalUploadUserInput extends UploadUserInput {

	/**
	 * Held as a Set, so recipients equal under Recipient's equals are kept only once.
	 */
	private Set<Recipient> recipients;
	private SenderInfo sender;
	private boolean encryptMessage;

	public Set<Recipient> getRecipients() {
		return recipients;
	}

	public void setRecipients(Set<Recipient> recipients) {
		this.recipients = recipients;
	}

	public SenderInfo getSender() {
		return sender;
	}

	public void setSender(SenderInfo sender) {
		this.sender = sender;
	}

	public boolean isEncryptMessage() {
		return encryptMessage;
	}

	public void setEncryptMessage(boolean encryptMessage) {
		this.encryptMessage = encryptMessage;
	}
}
