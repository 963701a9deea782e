/*
 * Serializable bean that gathers the security flags of an upload together with the values they
 * depend on (password, sender, recipients), so that a single validator can check them. Every flag
 * and value is set independently through plain setters.
 */
package com.gardania.portal.shared.upload;

import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.sender.SenderInfo;

import java.io.Serializable;
import java.util.Set;

/**
 * The security choices of one upload, whatever its entry point, as checked by
 * SecurityOptionsValidator.
 */
public class SecurityValidationModel implements Serializable {

	/**
	 * usePassword and password are separate; nothing here clears password when the flag is false,
	 * so a validator has to read the flag before trusting the value.
	 */
	private boolean usePassword;
	private String password;
	private SenderInfo sender;
	/**
	 * The SMS flag is stored beside sender and recipients with no cross-check against them.
	 */
	private boolean useSmsAuthentication;
	/**
	 * The setter keeps the caller's set reference and the getter hands that same set back.
	 */
	private Set<Recipient> recipients;
	private boolean useMailEncryption;

	public boolean isUsePassword() {
		return usePassword;
	}

	public void setUsePassword(boolean usePassword) {
		this.usePassword = usePassword;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public SenderInfo getSender() {
		return sender;
	}

	public void setSender(SenderInfo sender) {
		this.sender = sender;
	}

	public boolean isUseSmsAuthentication() {
		return useSmsAuthentication;
	}

	public void setUseSmsAuthentication(boolean useSmsAuthentication) {
		this.useSmsAuthentication = useSmsAuthentication;
	}

	public Set<Recipient> getRecipients() {
		return recipients;
	}

	public void setRecipients(Set<Recipient> recipients) {
		this.recipients = recipients;
	}

	public boolean isUseMailEncryption() {
		return useMailEncryption;
	}

	public void setUseMailEncryption(boolean useMailEncryption) {
		this.useMailEncryption = useMailEncryption;
	}
}
