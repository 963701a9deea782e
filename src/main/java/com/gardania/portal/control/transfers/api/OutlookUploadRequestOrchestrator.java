/*
 * Handles Outlook uploads with the same input processing, validation and processing path as the
 * plain API upload. A fresh transfer key is created, the form fields become an ApiUploadModel,
 * ApiUploadRequestValidator checks it, and ApiUploadProcessor runs it with the key. The only
 * difference is the last hook, which returns an ApiResult wrapping the ApiUploadValue instead of a
 * String. Helpers are created per call, so no state is kept between hooks.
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
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;
import com.gardania.sys.ValidationResult;

import jakarta.servlet.http.HttpServletRequest;

import javax.crypto.SecretKey;

public class OutlookUploadRequestOrchestrator
        extends TransferRequestOrchestrator<ApiUploadModel, ApiUploadValue, ApiResult<ApiUploadValue>> {

    public OutlookUploadRequestOrchestrator(HttpServletRequest request) {
        super(request);
    }

    @Override
    public SecretKey getSecretKey(HttpServletRequest request, Settings settings) throws EncryptionException {
        // Creates a new transfer key each call, independent of the request and settings.
        return SecretKeyCreator.createTransferKey();
    }

    @Override
    public ApiUploadModel constructUploadModel(HttpServletRequest request,
                                               Settings settings,
                                               FormFieldData formFieldData) {
        // Reuses the API input processor, so recipient merging and SMS switching behave exactly as
        // for API uploads.
        UploadInputProcessor<ApiUploadModel> inputProcessor = new ApiUploadInputProcessor(request, settings);

        return inputProcessor.process(formFieldData);
    }

    @Override
    public ValidationResult validate(Settings settings,
                                     ApiUploadModel uploadModel) throws SettingsNotFoundException {
        ApiUploadRequestValidator requestValidator = new ApiUploadRequestValidator(settings, uploadModel);

        // The validation rules are the same as for API uploads.
        return requestValidator.validate();
    }

    @Override
    public Result<ApiUploadValue> process(Settings settings, ApiUploadModel uploadModel, SecretKey secretKey) {
        ApiUploadProcessor processor = new ApiUploadProcessor(settings, uploadModel);

        // Processing is shared with the API orchestrator; only the response form differs.
        return processor.process(secretKey);
    }

    @Override
    public ApiResult<ApiUploadValue> mapToResponse(UploadResult<ApiUploadValue> uploadResult, LanguageBundle languageBundle) {
        // The result is mapped into the Outlook-specific ApiResult shape; the language bundle is
        // not consulted.
        return UploadResponseMapper.mapToOutlookResponse(uploadResult);
    }
}
