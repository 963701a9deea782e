/*
 * Upload model for portal requests, which bundles the user input, the session identifiers and the
 * loaded database records into one object.
 */
package com.gardania.portal.shared.upload.portal;

import com.gardania.portal.shared.upload.UploadModel;

import java.io.Serializable;

public class PortalUploadModel extends UploadModel implements Serializable
{
	private PortalUploadUserInput userInput;
	private PortalSessionModel sessionModel;
	private PortalUploadDatabaseModel databaseModel;

	/**
	 * The three parts can only be supplied here, since there are no setters; callers change their
	 * contents through the returned objects.
	 */
	public PortalUploadModel(PortalUploadUserInput userInput, PortalSessionModel sessionModel, PortalUploadDatabaseModel databaseModel)
	{
		this.userInput = userInput;
		this.sessionModel = sessionModel;
		this.databaseModel = databaseModel;
	}

	@Override
	public PortalUploadUserInput getUserInput() {
		return userInput;
	}

	public PortalSessionModel getSessionModel() {
		return sessionModel;
	}

	public PortalUploadDatabaseModel getDatabaseModel() {
		return databaseModel;
	}
}
