/*
 * Handles a reply upload tied to an existing transfer. It uses the same model building, validation
 * and response mapping as QuickReplyRequestOrchestrator. The key, however, must come from reply
 * data stored in the HTTP session under the request's transferId, and processing goes to
 * ReplyProcessor. If the session holds no key for that transfer, getSecretKey throws
 * EncryptionException instead of returning null.
 */
package com.gardania.portal.control.transfers.reply;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsNotFoundException;
import com.gardania.portal.control.session.SessionDataCollector;
import com.gardania.portal.control.transfers.TransferRequestOrchestrator;
import com.gardania.portal.control.transfers.UploadInputProcessor;
import com.gardania.portal.control.transfers.UploadResponseMapper;
import com.gardania.portal.control.transfers.response.UploadResult;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.upload.ReplyProcessor;
import com.gardania.portal.logic.upload.validation.ReplyRequestValidator;
import com.gardania.portal.shared.download.request.DownloadSessionModel;
import com.gardania.portal.shared.upload.FormFieldData;
import com.gardania.portal.shared.upload.reply.ReplyModel;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;
import com.gardania.sys.ValidationResult;

import jakarta.servlet.http.HttpServletRequest;

import javax.crypto.SecretKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReplyRequestOrchestrator extends TransferRequestOrchestrator<ReplyModel, Void, ApiResult<String>> {
	
	private final static Logger LOGGER = LoggerFactory.getLogger(ReplyRequestOrchestrator.class);
	
	public ReplyRequestOrchestrator(HttpServletRequest request) {
		super(request);
	}
	
	
	@Override
	public SecretKey getSecretKey(HttpServletRequest request, Settings settings) throws EncryptionException {
		
		// Reads the transferId straight from the request parameters, not from the parsed form
		// fields, and sanitizes it before using it as a session lookup key.
		String transferId = InputSanitizer.getSanitizedText(request.getParameter("transferId"));
		
		DownloadSessionModel sessionModel = new SessionDataCollector(request.getSession()).collectReplyData(transferId);
		SecretKey secretKey = sessionModel.getSecretKey();
		
		// A null key means the session has no usable reply data for this transfer id. The case is
		// logged at info level and turned into an EncryptionException, so no upload proceeds
		// without a key.
		if (secretKey != null) {
			return secretKey;
		}
		
		LOGGER.info("Reply session data invalid");
		throw new EncryptionException("Failed to construct reply key");
		
	}
	
	
	@Override
	public ReplyModel constructUploadModel(HttpServletRequest request, Settings settings, FormFieldData formFieldData) {
		
		UploadInputProcessor<ReplyModel> inputProcessor = new ReplyInputProcessor(request, settings);
		return inputProcessor.process(formFieldData);
		
	}

	
	@Override
	public ValidationResult validate(Settings settings, ReplyModel uploadModel) throws SettingsNotFoundException {

		ReplyRequestValidator requestValidator = new ReplyRequestValidator(settings, uploadModel);
		return requestValidator.validate();
		
	}

	
	@Override
	public Result<Void> process(Settings settings, ReplyModel uploadModel, SecretKey secretKey) {
				
		// The key given here is the session key returned by getSecretKey.
		ReplyProcessor processor = new ReplyProcessor(settings, uploadModel);
		return processor.process(secretKey);
		
	}

	
	@Override
	public ApiResult<String> mapToResponse(UploadResult<Void> uploadResult, LanguageBundle languageBundle) {
		return UploadResponseMapper.mapPortalResponse(uploadResult, languageBundle);
	}

	
}
