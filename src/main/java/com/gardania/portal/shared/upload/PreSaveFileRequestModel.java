/*
 * Mutable holder that carries the upload's source address, transfer id, sender address and file
 * item together; each field stays null until its setter is called.
 */
package com.gardania.portal.shared.upload;

import com.gardania.portal.logic.upload.SecureDiskFileItem;

import java.io.Serializable;

public class PreSaveFileRequestModel implements Serializable {

	private String uploadIp;
	private String transferId;
	private String senderEmailAddress;
	/**
	 * Held by reference, so the caller and this model share the same file item.
	 */
	private SecureDiskFileItem fileItem;

	public String getUploadIp() {
		return uploadIp;
	}

	public void setUploadIp(String uploadIp) {
		this.uploadIp = uploadIp;
	}

	public String getTransferId() {
		return transferId;
	}

	public void setTransferId(String transferId) {
		this.transferId = transferId;
	}

	public String getSenderEmailAddress() {
		return senderEmailAddress;
	}

	public void setSenderEmailAddress(String senderEmailAddress) {
		this.senderEmailAddress = senderEmailAddress;
	}

	public SecureDiskFileItem getFileItem() {
		return fileItem;
	}

	public void setFileItem(SecureDiskFileItem fileItem) {
		this.fileItem = fileItem;
	}
}
