package com.gardania.portal.control.transfers.outlookweb;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.portal.control.LanguageBundleFactory;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.transfers.model.PreSavedFileFormData;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.logic.security.SecretKeyManager;
import com.gardania.portal.logic.upload.PreSavedFilesProcessor;
import com.gardania.portal.logic.upload.SecureDiskFileItem;
import com.gardania.portal.logic.upload.SecureServletDiskFileUpload;
import com.gardania.portal.shared.upload.FormField;
import com.gardania.portal.shared.upload.PreSaveFileRequestModel;
import com.gardania.portal.shared.upload.PreSaveFileResultModel;
import com.gardania.portal.shared.upload.UnknownFormFieldException;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;
import com.gardania.sys.ValidationException;
import com.gardania.sys.ValidationResult;

import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.SecretKey;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.commons.fileupload2.core.FileUploadException;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Orchestrator for saving pre-saved files for outlook web.
 */
public class SavePreSavedFilesOrchestrator
{
	private static final Logger LOGGER = LoggerFactory.getLogger(SavePreSavedFilesOrchestrator.class);

	private final HttpServletRequest request;


	/**
	 * Creates a new {@link SavePreSavedFilesOrchestrator} with the supplied request to extract certain parameters
	 * from when processing the request.
	 *
	 * @param request	The request belonging to the original upload request
	 */
	public SavePreSavedFilesOrchestrator(HttpServletRequest request)
	{
		this.request = request;
	}


	/**
	 * Runs the saved files request in the following steps:
	 * <ul>
	 *     <li>Collects relevant request information</li>
	 *     <li>Obtains portal user configuration settings</li>
	 *     <li>Validates the request type and the request parameters</li>
	 *     <li>Constructs a security manager</li>
	 *     <li>Constructs a secret key based on the provided transfer ID and transfer password, which is
	 *     used for encrypting the uploaded files</li>
	 *     <li>Parses the actual request in form fields and files</li>
	 *     <li>Validates the API key and constructs the required backend models</li>
	 *     <li>Initializes the pre-saved files processor and runs it</li>
	 * </ul>
	 * The request is rejected when {@link SavePreSavedFilesOrchestrator#validateRequestType()} or
	 * {@link SavePreSavedFilesOrchestrator#validateQueryParams(String, String, LanguageBundle)} throw.
	 * Exactly one file must be supplied.
	 *
	 * @param transferId		The ID of the transfer
	 * @param transferPassword	The password used for encrypting the file
	 *
	 * @return 		A pre-saved files result, or an error result when the upload was cancelled, the request was
	 * 				invalid or an unexpected error occurred
	 *
	 * @see SavePreSavedFilesOrchestrator#validateRequestType()
	 * @see SavePreSavedFilesOrchestrator#validateQueryParams(String, String, LanguageBundle)
	 */
	public Result<PreSaveFileResultModel> orchestrate(String transferId, String transferPassword)
	{
		RequestInfo requestInfo = RequestInfoCollector.collect(request);

		LOGGER.info("Pre-save files request received. {}", requestInfo.toString());

		// Declared here so the finally block can delete the parsed temporary items on every path.
		List<SecureDiskFileItem> fileItems = new ArrayList<>();
		try
		{
			Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());

			// Checked before the body is parsed, so a non-multipart request is rejected without
			// reading or decrypting any upload data.
			validateRequestType();

			validateQueryParams(transferId, transferPassword, new LanguageBundle(
					settings.getSettings(Setting.LANGUAGE)));

			com.gardania.portal.logic.security.SecurityManager securityManager =
					new com.gardania.portal.logic.security.SecurityManager(settings);

			// The key comes from the transfer ID and password, so both must pass the query
			// parameter check first; an empty ID or password never reaches key creation.
			SecretKey secretKey = new SecretKeyManager(settings)
					.getSecretKeyForTransferId(transferId, transferPassword);
			// Every item parsed by this upload, form fields included, is handled under this key.
			SecureServletDiskFileUpload upload = new SecureServletDiskFileUpload(secretKey);

			// Parsing happens before the API key is checked, so an unauthorised request still has
			// its body read; the key check only runs once the form fields are available.
			fileItems = upload.parseRequest(request);

			PreSavedFileFormData formData = processFormData(fileItems);

			List<SecureDiskFileItem> files = fileItems.stream().filter(fileItem -> !fileItem.isFormField())
					.collect(Collectors.toList());

			// Zero files and several files are both rejected with the same generic message, and
			// the form data is ignored in that case.
			if (files.size() != 1)
			{
				LOGGER.error("Invalid request. Invalid amount of files supplied: {}", files.size());
				return Result.error(ApiError.INVALID_REQUEST.getMessage());
			}

			SecureDiskFileItem file = files.get(0);

			// The language comes from the parsed form, which is why this bundle is built only
			// after parsing; the query parameter check above uses the configured language instead.
			LanguageBundle languageBundle = LanguageBundleFactory.getBundle(formData.getLanguage(), request, settings);

			// resolve() turns an invalid API key into an exception, which the
			// ResultException/ValidationException handler below returns as an error result.
			validateRequest(securityManager, formData).resolve();

			PreSaveFileRequestModel requestModel = RequestModelConstructor.constructPreSaveFileModel(requestInfo, formData,
					transferId, file);

			PreSavedFilesProcessor preSavedFilesProcessor = new PreSavedFilesProcessor(settings, languageBundle);

			Result<PreSaveFileResultModel> processResult = preSavedFilesProcessor.process(requestModel);

			LOGGER.info("Pre-save files request finished. {}", requestInfo.toString());

			return processResult;
		}
		catch (FileUploadException e)
		{
			LOGGER.info("Upload cancelled: {}. {}", e.getMessage(), requestInfo.toString());
			return Result.error("Upload cancelled");
		}
		catch (ResultException | ValidationException re)
		{
			LOGGER.info("Error during processing of pre-saved files request: {}. {}",
					re.getMessage(), requestInfo.toString());
			return Result.error(re.getMessage());
		}
		catch (Exception e)
		{
			LOGGER.error("Failed to process pre-save files request. {}", requestInfo.toString(), e);
			return Result.error(ApiError.UNEXPECTED_ERROR.getMessage());
		}
		finally
		{
			// A stored file was already moved away by write(), so this only removes leftovers.
			for (SecureDiskFileItem fileItem : fileItems)
			{
				try
				{
					fileItem.delete();
				}
				catch (Exception e)
				{
					// Do nothing
				}
			}
		}
	}


	/**
	 * Rejects any request that is not multipart content, since only that can carry the file and
	 * form fields.
	 */
	private void validateRequestType() throws ValidationException
	{
		if (!SecureServletDiskFileUpload.isMultipartContent(request))
		{
			throw new ValidationException("Invalid request type");
		}
	}


	private void validateQueryParams(String transferId, String transferPassword, LanguageBundle languageBundle) throws ValidationException
	{
		// Null and empty strings both fail; a whitespace-only value passes this check.
		if (StringUtils.isAnyEmpty(transferId, transferPassword))
		{
			LOGGER.error("Missing transfer parameters");

			throw new ValidationException(languageBundle.getText("PORTAL_UPLOAD_ERROR_INVALID_FILEID"));
		}
	}


	/**
	 * Builds the form data from the non-file items. A field that is absent, unknown or unreadable
	 * stays unset, and when a field repeats, the last readable occurrence wins.
	 */
	private PreSavedFileFormData processFormData(List<SecureDiskFileItem> fileItems)
	{
		PreSavedFileFormData formData = new PreSavedFileFormData();

		List<SecureDiskFileItem> formFields = fileItems.stream().filter(FileItem::isFormField)
				.collect(Collectors.toList());

		for (SecureDiskFileItem fileItem : formFields)
		{
			String fieldName = fileItem.getFieldName();

			try
			{
				// Form values are always decoded as UTF-8, whatever charset the part declares.
				String value = fileItem.getString(StandardCharsets.UTF_8);

				// Known fields not listed here fall through the switch and are dropped silently;
				// only names that FormField cannot map at all are logged.
				switch (FormField.getEnum(fieldName))
				{
					case API_KEY:
						formData.setApiKey(InputSanitizer.getSanitizedText(value));
						break;
					case LANGUAGE:
						formData.setLanguage(InputSanitizer.getSanitizedText(value));
						break;
					case SENDER_EMAIL_ADDRESS:
						formData.setSenderEmailAddress(InputSanitizer.getSanitizedMailAddress(value));
						break;
				}
			}
			catch (UnknownFormFieldException ufe)
			{
				// ignore, not interesting for this flow
				LOGGER.info("Unknown form field encountered in request: {}", fieldName);
			}
			catch (UnsupportedEncodingException ue)
			{
				LOGGER.info("Unsupported encoding for form field: {}", fieldName);
			}
			catch (IOException e)
			{
				LOGGER.info("Failed to read form field: {}", fieldName);
			}
		}

		return formData;
	}


	/**
	 * Validates the API key of the supplied form data.
	 *
	 * @return A {@link ValidationResult} indicating whether the request is valid
	 */
	private ValidationResult validateRequest
			(com.gardania.portal.logic.security.SecurityManager securityManager, PreSavedFileFormData formData)
	{
		// A missing API key field reaches this check as the form data's unset value.
		if (!securityManager.isValidApiKey(formData.getApiKey()))
		{
			LOGGER.info("Invalid API key supplied");
			return ValidationResult.error(ApiError.INVALID_REQUEST.getMessage());
		}

		return ValidationResult.success();
	}
}
