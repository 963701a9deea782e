/*
 * Extends the shared upload input with what an API client sends: its key, transfer and
 * conversation ids, recipients, sender, option flags and client version strings. Every member is a
 * plain field with a getter and setter, and nothing is checked or defaulted here, so the code that
 * reads the input must cope with missing or odd values.
 */
package com.gardania.portal.shared.upload.api;

import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.upload.UploadUserInput;

import java.util.Set;

/**
 * API (Outlook add-in / API client) input: adds the API key, an optional client-chosen transfer
 * id, recipients, sender and the client's options to the shared input.
 */
public class ApiUploadUserInput extends UploadUserInput {

	private String apiKey;
	/**
	 * Empty when the client sent none; a new id is generated then.
	 */
	private String transferId;
	private Set<Recipient> recipients;
	private SenderInfo sender;
	/**
	 * The boolean options default to false when the client leaves them out.
	 */
	private boolean dontNotifyRecipients;
	/**
	 * Set by the client and 0 when unset; nothing here compares it with the number of files
	 * actually received.
	 */
	private int nrOfFilesInTransfer;
	/**
	 * Name of the uploaded file that holds the encrypted message, if any.
	 */
	private String encryptedMessageFilename;
	/**
	 * Kept as a raw string with no format checked here.
	 */
	private String conversationId;
	private boolean encryptMessage;
	/**
	 * userAgent and version are kept raw. If version is passed to UserAgentVersion, "5.0.2" yields
	 * major "5" and minor "0" and "4" yields "4.0", while a value that is not dotted digits makes
	 * that constructor throw IllegalArgumentException.
	 */
	private String userAgent;
	private String version;

	public String getApiKey() {
		return apiKey;
	}

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public String getTransferId() {
		return transferId;
	}

	public void setTransferId(String transferId) {
		this.transferId = transferId;
	}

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

	public boolean isDontNotifyRecipients() {
		return dontNotifyRecipients;
	}

	public void setDontNotifyRecipients(boolean dontNotifyRecipients) {
		this.dontNotifyRecipients = dontNotifyRecipients;
	}

	public int getNrOfFilesInTransfer() {
		return nrOfFilesInTransfer;
	}

	public void setNrOfFilesInTransfer(int nrOfFilesInTransfer) {
		this.nrOfFilesInTransfer = nrOfFilesInTransfer;
	}

	public String getEncryptedMessageFilename() {
		return encryptedMessageFilename;
	}

	public void setEncryptedMessageFilename(String encryptedMessageFilename) {
		this.encryptedMessageFilename = encryptedMessageFilename;
	}

	public String getConversationId() {
		return conversationId;
	}

	public void setConversationId(String conversationId) {
		this.conversationId = conversationId;
	}

	public boolean isEncryptMessage() {
		return encryptMessage;
	}

	public void setEncryptMessage(boolean encryptMessage) {
		this.encryptMessage = encryptMessage;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
