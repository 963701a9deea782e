/*
 * Connects the API upload to the steps of TransferRequestOrchestrator. The orchestrator supplies a
 * fresh transfer key and builds the model through ApiUploadInputProcessor. It then validates the
 * model with ApiUploadRequestValidator, runs ApiUploadProcessor with the key, and maps the outcome
 * to a String response. Each hook creates its own helper per call, so the hooks share no state of
 * their own.
 */
package com.gardania.portal.control.transfers.api;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsNotFoundException;
import com.gardania.portal.control.transfers.TransferRequestOrchestrator;
import com.gardania.portal.control.transfers.UploadInputProcessor;
import com.gardania.portal.control.transfers.UploadResponseMapper;
import com.gardania.portal.control.transfers.response.ApiUploadValue;
import com.gardania.portal.control.transfers.response.UploadResult;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.SecretKeyCreator;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.upload.ApiUploadProcessor;
import com.gardania.portal.logic.upload.validation.ApiUploadRequestValidator;
import com.gardania.portal.shared.upload.FormFieldData;
import com.gardania.portal.shared.upload.api.ApiUploadModel;
import com.gardania.sys.Result;
import com.gardania.sys.ValidationResult;

import jakarta.servlet.http.HttpServletRequest;

import javax.crypto.SecretKey;

public class ApiUploadRequestOrchestrator extends TransferRequestOrchestrator<ApiUploadModel, ApiUploadValue, String> {

    public ApiUploadRequestOrchestrator(HttpServletRequest request) {
        super(request);
    }

    @Override
    public SecretKey getSecretKey(HttpServletRequest request, Settings settings) throws EncryptionException {
        // A new transfer key is created on each call; the request and settings do not influence
        // it.
        return SecretKeyCreator.createTransferKey();
    }

    @Override
    public ApiUploadModel constructUploadModel(HttpServletRequest request,
                                               Settings settings,
                                               FormFieldData formFieldData) {
        // Built per request; the processor also looks up whether the transfer id already exists.
        UploadInputProcessor<ApiUploadModel> inputProcessor = new ApiUploadInputProcessor(request, settings);

        return inputProcessor.process(formFieldData);
    }

    @Override
    public ValidationResult validate(Settings settings,
                                     ApiUploadModel uploadModel) throws SettingsNotFoundException {
        ApiUploadRequestValidator requestValidator = new ApiUploadRequestValidator(settings, uploadModel);

        // The validator gets the whole model, including the transfer-exists flag set during
        // construction.
        return requestValidator.validate();
    }

    @Override
    public Result<ApiUploadValue> process(Settings settings, ApiUploadModel uploadModel, SecretKey secretKey) {
        ApiUploadProcessor processor = new ApiUploadProcessor(settings, uploadModel);

        // The same secret key returned by getSecretKey is expected here for the transfer to be
        // processed with it.
        return processor.process(secretKey);
    }

    @Override
    public String mapToResponse(UploadResult<ApiUploadValue> uploadResult, LanguageBundle languageBundle) {
        // The String response comes only from the upload result; the language bundle plays no part
        // in it.
        return UploadResponseMapper.mapToApiResponse(uploadResult);
    }
}
