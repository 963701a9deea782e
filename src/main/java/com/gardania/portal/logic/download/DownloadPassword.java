package com.gardania.portal.logic.download;

import com.gardania.portal.shared.transfer.TransferIdentifier;

import java.util.Arrays;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Class for holding a password needed to decrypt message content.
 */
public class DownloadPassword {

	private char[] password;

	private DownloadPassword(char[] password) {
		this.password = password;
	}

	public char[] getPassword() {
		return password;
	}

	/**
	 * Overwrites the characters in place; the array returned by getPassword is the same one, so
	 * callers see the masked value after this.
	 */
	public void clear() {
		Arrays.fill(password, '*');
	}

	/**
	 * Returns null instead of throwing, both for a null download id or identifier and for a
	 * missing password.
	 */
	public static DownloadPassword tryCreate(String downloadId, TransferIdentifier identifier, String password) {
		try {
			return create(downloadId, identifier, password);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Create or get a decryption password for file download from transfer and supplied password.
	 * 
	 * @param downloadId	The download id.
	 * @param identifier	The transfer identifier.
	 * @param password		A potentially existing decryption password.
	 * @return The decryption password.
	 */
	public static DownloadPassword create(String downloadId, TransferIdentifier identifier, String password) {
		Objects.requireNonNull(downloadId);
		Objects.requireNonNull(identifier);
		// For a hashed identifier, take decryption password from download id
		if (identifier.isHashed()) {
			return new DownloadPassword(downloadId.toCharArray());
		// Otherwise use the supplied password
		} else if (!StringUtils.isEmpty(password)) {
			return new DownloadPassword(password.toCharArray());
		} else {
			throw new IllegalArgumentException("Missing decryption password");
		}
	}
}
