/*
 * Holds the transfer id and the generated password as a pair, set once in the constructor and
 * read-only afterwards.
 */
package com.gardania.portal.control.transfers.response;

public class ApiUploadValue {

	private String transferId;
	private String generatedPassword;
	
	public ApiUploadValue(String transferId, String generatedPassword) {
		this.transferId = transferId;
		this.generatedPassword = generatedPassword;
	}

	public String getTransferId() {
		return transferId;
	}

	public String getGeneratedPassword() {
		return generatedPassword;
	}
	
}
