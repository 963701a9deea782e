/*
 * Serializable holder for one length limit, set at construction and read through its getter.
 */
package com.gardania.portal.shared.settings;

import java.io.Serializable;

public class MessageSettings implements Serializable{
	private long maxLength;

	public MessageSettings(long maxLength) {
		this.maxLength = maxLength;
	}

	public long getMaxLength() {
		return maxLength;
	}
}
