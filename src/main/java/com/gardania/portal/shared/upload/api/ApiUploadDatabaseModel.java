/*
 * Carries database state for an API upload, currently only whether the transfer already exists.
 */
package com.gardania.portal.shared.upload.api;

import java.io.Serializable;

public class ApiUploadDatabaseModel implements Serializable {

	private boolean transferAlreadyExists;

	public boolean isTransferAlreadyExists() {
		return transferAlreadyExists;
	}

	public void setTransferAlreadyExists(boolean transferAlreadyExists) {
		this.transferAlreadyExists = transferAlreadyExists;
	}
}
