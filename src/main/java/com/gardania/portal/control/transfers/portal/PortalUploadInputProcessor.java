/*
 * Builds the portal upload model from three sources: the posted form fields, IDs stored in the
 * HTTP session, and the user and upload link records fetched with those IDs. The process method
 * first turns the form fields into user input, then reads the session IDs, then uses those IDs for
 * the lookups, so the session step must come before the lookup step. A missing ID or a failed
 * lookup leaves the matching record unset instead of failing the whole model.
 */
package com.gardania.portal.control.transfers.portal;

import com.gardania.configuration.Settings;
import com.gardania.portal.control.session.SessionHelper;
import com.gardania.portal.control.session.UploadSessionAttribute;
import com.gardania.portal.control.transfers.RecipientConstructor;
import com.gardania.portal.control.transfers.SenderConstructor;
import com.gardania.portal.control.transfers.UploadInputProcessor;
import com.gardania.portal.logic.uploadlink.UploadLinkManager;
import com.gardania.portal.logic.user.SenderManager;
import com.gardania.portal.shared.upload.FormField;
import com.gardania.portal.shared.upload.FormFieldData;
import com.gardania.portal.shared.upload.portal.PortalSessionModel;
import com.gardania.portal.shared.upload.portal.PortalUploadDatabaseModel;
import com.gardania.portal.shared.upload.portal.PortalUploadModel;
import com.gardania.portal.shared.upload.portal.PortalUploadUserInput;
import com.gardania.portal.shared.uploadlink.UploadLinkInfo;
import com.gardania.portal.shared.user.UserDetails;
import com.gardania.sys.Result;

import jakarta.servlet.http.HttpServletRequest;

import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Implementation of an upload input processor which creates {@link PortalUploadModel} specific for the portal upload.
 */
public class PortalUploadInputProcessor extends UploadInputProcessor<PortalUploadModel>
{
	private final SessionHelper sessionHelper;
	private final SenderManager userManager;
	private final UploadLinkManager uploadLinkManager;


	/**
	 * Creates a new processor reading session values from the supplied request.
	 */
	public PortalUploadInputProcessor(HttpServletRequest request, Settings settings)
	{
		super(settings);

		// The session is bound once here, and its values are only read later in process. With no
		// argument, getSession creates a session when the request has none.
		sessionHelper = new SessionHelper(request.getSession());
		userManager = new SenderManager(settings);
		uploadLinkManager = new UploadLinkManager(settings);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public PortalUploadModel process(FormFieldData formFieldData)
	{
		PortalUploadUserInput userInput = constructPortalUploadUserInput(formFieldData);
		PortalSessionModel sessionModel = constructPortalSessionModel();
		PortalUploadDatabaseModel databaseModel = constructPortalDatabaseModel(sessionModel);

		return new PortalUploadModel(userInput, sessionModel, databaseModel);
	}


	private PortalUploadUserInput constructPortalUploadUserInput(FormFieldData formFieldData)
	{
		PortalUploadUserInput userInput = new PortalUploadUserInput();

		// The inherited helper fills the shared upload values first, and the portal-specific
		// fields below are added on top of them.
		setUploadUserInputValues(userInput, formFieldData);

		// Each recipient value is built into a recipient object and gathered into a set, so values
		// whose built objects are equal end up as one recipient.
		userInput.setRecipients(formFieldData.getValues(FormField.RECIPIENT)
				.stream().map(RecipientConstructor::construct).collect(Collectors.toSet()));

		userInput.setSender(SenderConstructor.construct(
				formFieldData.getValue(FormField.SENDER_NAME),
				formFieldData.getValue(FormField.SENDER_EMAIL_ADDRESS))
		);

		// parseBoolean returns true only for "true" in any letter case. A missing field (null) or
		// any other text turns encryption off.
		userInput.setEncryptMessage(Boolean.parseBoolean(formFieldData.getValue(FormField.USE_ENCRYPTION)));

		return userInput;
	}


	private PortalSessionModel constructPortalSessionModel()
	{
		PortalSessionModel sessionModel = new PortalSessionModel();
		sessionModel.setUserId(sessionHelper.getValue(UploadSessionAttribute.USER_ID));
		sessionModel.setUploadLinkId(sessionHelper.getValue(UploadSessionAttribute.UPLOAD_LINK_ID));

		return sessionModel;
	}


	private PortalUploadDatabaseModel constructPortalDatabaseModel(PortalSessionModel sessionModel)
	{
		PortalUploadDatabaseModel databaseModel = new PortalUploadDatabaseModel();

		// A null or empty user ID skips the lookup. A failed lookup is dropped silently, which
		// leaves the user null in the database model.
		if (!StringUtils.isEmpty(sessionModel.getUserId()))
		{
			Result<UserDetails> userResult = userManager.getUser(sessionModel.getUserId());

			if (userResult.isSuccess())
			{
				databaseModel.setUser(userResult.getValue());
			}
		}

		// The upload link follows the same rule: no ID means no lookup, and a failed lookup leaves
		// the link info unset without reporting an error.
		if (!StringUtils.isEmpty((sessionModel.getUploadLinkId())))
		{
			Result<UploadLinkInfo> uploadLinkInfoResult = uploadLinkManager.get(sessionModel.getUploadLinkId());

			if (uploadLinkInfoResult.isSuccess())
			{
				databaseModel.setUploadLinkInfo(uploadLinkInfoResult.getValue());
			}
		}

		return databaseModel;
	}
}
