/*
 * Handles a quick reply upload by filling the upload hooks inherited from
 * TransferRequestOrchestrator: obtain a key, build a ReplyModel from the form, validate it,
 * process it, and map the outcome to an ApiResult. It shares ReplyInputProcessor,
 * ReplyRequestValidator and UploadResponseMapper with ReplyRequestOrchestrator. The differences
 * are that the key comes from SecretKeyCreator instead of the session, and that processing goes to
 * QuickReplyProcessor instead of ReplyProcessor.
 */
package com.gardania.portal.control.transfers.reply;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsNotFoundException;
import com.gardania.portal.control.transfers.TransferRequestOrchestrator;
import com.gardania.portal.control.transfers.UploadInputProcessor;
import com.gardania.portal.control.transfers.UploadResponseMapper;
import com.gardania.portal.control.transfers.response.UploadResult;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.SecretKeyCreator;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.upload.QuickReplyProcessor;
import com.gardania.portal.logic.upload.validation.ReplyRequestValidator;
import com.gardania.portal.shared.upload.FormFieldData;
import com.gardania.portal.shared.upload.reply.ReplyModel;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;
import com.gardania.sys.ValidationResult;

import jakarta.servlet.http.HttpServletRequest;

import javax.crypto.SecretKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuickReplyRequestOrchestrator extends TransferRequestOrchestrator<ReplyModel, Void, ApiResult<String>> {
	
	private final static Logger LOGGER = LoggerFactory.getLogger(QuickReplyRequestOrchestrator.class);
	
	public QuickReplyRequestOrchestrator(HttpServletRequest request) {
		super(request);
	}
	
	
	/**
	 * Ignores the request and settings and asks SecretKeyCreator.createTransferKey for the key, so
	 * a quick reply never fails because the session holds no reply key.
	 */
	@Override
	public SecretKey getSecretKey(HttpServletRequest request, Settings settings) throws EncryptionException {
		return SecretKeyCreator.createTransferKey();
	}
	
	
	@Override
	public ReplyModel constructUploadModel(HttpServletRequest request, Settings settings, FormFieldData formFieldData) {
		
		// A new processor is built on each call, so it reads the current request's session each
		// time.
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
				
		// The key passed in is the one returned by getSecretKey; QuickReplyProcessor receives it
		// only here.
		QuickReplyProcessor processor = new QuickReplyProcessor(settings, uploadModel);
		return processor.process(secretKey);
		
	}

	
	@Override
	public ApiResult<String> mapToResponse(UploadResult<Void> uploadResult, LanguageBundle languageBundle) {
		return UploadResponseMapper.mapPortalResponse(uploadResult, languageBundle);
	}

	
}
