/*
 * Holds a group of mail-client options as a plain mutable bean: flags, one int and one folder
 * name, each with a getter and a setter that store or return the value with no checks. It is
 * Serializable and declares no serialVersionUID, so the JVM computes one from the class shape, and
 * adding or renaming a field changes it. Fields left unset keep Java defaults: false, 0 and null.
 */
package com.gardania.configuration.model;

import java.io.Serializable;

public class OutlookSettings implements Serializable {

	private boolean enableMailEncryption;

	private boolean useGardaNiaForInternalDomains;

	private boolean alwaysUseGardaNiaForAttachments;

	private boolean sendReceiptToSender;

	/**
	 * Stored as given; the setter accepts zero and negative values, and no unit is enforced here.
	 */
	private int attachmentSizeThreshold;

	private boolean restoreOriginalMailItems;

	/**
	 * This flag and the next are independent of restoreOriginalMailItems; nothing here makes them
	 * depend on it being true.
	 */
	private boolean restoreUseSeparateFolder;

	private boolean restoreFolderInsideSentItems;

	/**
	 * Null until set, so readers must handle null; the setter does not trim or validate the name.
	 */
	private String restoreFolderName;

	public boolean isEnableMailEncryption() {
		return enableMailEncryption;
	}

	public void setEnableMailEncryption(boolean enableMailEncryption) {
		this.enableMailEncryption = enableMailEncryption;
	}

	public boolean isUseGardaNiaForInternalDomains() {
		return useGardaNiaForInternalDomains;
	}

	public void setUseGardaNiaForInternalDomains(boolean useGardaNiaForInternalDomains) {
		this.useGardaNiaForInternalDomains = useGardaNiaForInternalDomains;
	}

	public boolean isAlwaysUseGardaNiaForAttachments() {
		return alwaysUseGardaNiaForAttachments;
	}

	public void setAlwaysUseGardaNiaForAttachments(boolean alwaysUseGardaNiaForAttachments) {
		this.alwaysUseGardaNiaForAttachments = alwaysUseGardaNiaForAttachments;
	}

	public boolean isSendReceiptToSender() {
		return sendReceiptToSender;
	}

	public void setSendReceiptToSender(boolean sendReceiptToSender) {
		this.sendReceiptToSender = sendReceiptToSender;
	}

	public int getAttachmentSizeThreshold() {
		return attachmentSizeThreshold;
	}

	public void setAttachmentSizeThreshold(int attachmentSizeThreshold) {
		this.attachmentSizeThreshold = attachmentSizeThreshold;
	}

	public boolean isRestoreOriginalMailItems() {
		return restoreOriginalMailItems;
	}

	public void setRestoreOriginalMailItems(boolean restoreOriginalMailItems) {
		this.restoreOriginalMailItems = restoreOriginalMailItems;
	}

	public boolean isRestoreUseSeparateFolder() {
		return restoreUseSeparateFolder;
	}

	public void setRestoreUseSeparateFolder(boolean restoreUseSeparateFolder) {
		this.restoreUseSeparateFolder = restoreUseSeparateFolder;
	}

	public boolean isRestoreFolderInsideSentItems() {
		return restoreFolderInsideSentItems;
	}

	public void setRestoreFolderInsideSentItems(boolean restoreFolderInsideSentItems) {
		this.restoreFolderInsideSentItems = restoreFolderInsideSentItems;
	}

	public String getRestoreFolderName() {
		return restoreFolderName;
	}

	public void setRestoreFolderName(String restoreFolderName) {
		this.restoreFolderName = restoreFolderName;
	}

}
