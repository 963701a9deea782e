package com.gardania.portal.shared.upload.reply;

import com.gardania.portal.shared.upload.UploadUserInput;

/**
 * Reply input: the shared input plus the id of the transfer being answered.
 */
public class ReplyUserInput extends UploadUserInput {

	/**
	 * Unlike the transferId in ApiUploadUserInput, this names an existing transfer rather than a
	 * new one; it is null until set.
	 */
	private String transferId;

	public String getTransferId() {
		return transferId;
	}

	public void setTransferId(String transferId) {
		this.transferId = transferId;
	}
}
