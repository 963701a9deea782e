/*
 * Upload model for API requests that pairs the API-specific user input with its database state.
 */
package com.gardania.portal.shared.upload.api;

import com.gardania.portal.shared.upload.UploadModel;

import java.io.Serializable;

public class ApiUploadModel extends UploadModel implements Serializable
{
	private ApiUploadUserInput userInput;
	private ApiUploadDatabaseModel databaseModel;

	/**
	 * Both parts are fixed at construction, since no setters exist for them.
	 */
	public ApiUploadModel(ApiUploadUserInput userInput, ApiUploadDatabaseModel databaseModel)
	{
		this.userInput = userInput;
		this.databaseModel = databaseModel;
	}

	@Override
	public ApiUploadUserInput getUserInput() {
		return userInput;
	}

	public ApiUploadDatabaseModel getDatabaseModel() {
		return databaseModel;
	}
}
