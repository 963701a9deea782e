/*
 * Fills in the portal-specific hooks of the inherited transfer request flow: creating the key,
 * building the model, validating, processing and mapping the response. Each hook makes a new
 * helper for the call and hands the work to it, so the class keeps no state beyond what the base
 * class holds. Unlike the Outlook pre-save flow, which derives its key from a transfer ID and
 * password, this flow makes a fresh key and ignores the request and settings.
 */
package com.gardania.portal.control.transfers.portal;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsNotFoundException;
import com.gardania.portal.control.transfers.TransferRequestOrchestrator;
import com.gardania.portal.control.transfers.UploadInputProcessor;
import com.gardania.portal.control.transfers.UploadResponseMapper;
import com.gardania.portal.control.transfers.response.UploadResult;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.SecretKeyCreator;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.upload.PortalUploadProcessor;
import com.gardania.portal.logic.upload.validation.PortalUploadRequestValidator;
import com.gardania.portal.shared.upload.FormFieldData;
import com.gardania.portal.shared.upload.portal.PortalUploadModel;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;
import com.gardania.sys.ValidationResult;

import jakarta.servlet.http.HttpServletRequest;

import javax.crypto.SecretKey;

/**
 * Orchestrates the portal upload request.
 */
public class PortalUploadRequestOrchestrator
		extends TransferRequestOrchestrator<PortalUploadModel, Void, ApiResult<String>>
{
	public PortalUploadRequestOrchestrator(HttpServletRequest request)
	{
		super(request);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public SecretKey getSecretKey(HttpServletRequest request, Settings settings) throws EncryptionException
	{
		// A new transfer key is made on every call, so two calls never share a key.
		return SecretKeyCreator.createTransferKey();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public PortalUploadModel constructUploadModel(HttpServletRequest request, Settings settings, FormFieldData formFieldData)
	{
		UploadInputProcessor<PortalUploadModel> inputProcessor = new PortalUploadInputProcessor(request, settings);
		// Model construction is left entirely to the input processor, which also reads the session
		// and runs the user and upload link lookups.
		return inputProcessor.process(formFieldData);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public ValidationResult validate(Settings settings, PortalUploadModel uploadModel) throws SettingsNotFoundException
	{
		PortalUploadRequestValidator requestValidator = new PortalUploadRequestValidator(settings, uploadModel);
		// The validator is bound to this single model, so a new one is needed for each model that
		// gets validated.
		return requestValidator.validate();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public Result<Void> process(Settings settings, PortalUploadModel uploadModel, SecretKey secretKey)
	{
		PortalUploadProcessor processor = new PortalUploadProcessor(settings, uploadModel);
		// The result carries Void, so only success or failure reaches the response mapper.
		return processor.process(secretKey);
	}


	/**
	 * Maps the result to a portal-specific API result.
	 *
	 * {@inheritDoc}
	 */
	@Override
	public ApiResult<String> mapToResponse(UploadResult<Void> uploadResult, LanguageBundle languageBundle)
	{
		// Success or failure is turned into a portal API result, and error text is taken from the
		// supplied language bundle.
		return UploadResponseMapper.mapPortalResponse(uploadResult, languageBundle);
	}
}
