/*
 * Runs a pre-upload check that decides whether an upload described by a list of file metadata
 * would be accepted on the host that received the request. orchestrate loads the Settings for that
 * host and a language bundle. It then runs two checks in a fixed order, the license first and the
 * file metadata second, and returns at the first failure with a localized message. An exception
 * thrown inside the try is logged and returned as a generic localized ApiResult error, so it does
 * not propagate to the caller.
 */
package com.gardania.portal.control.transfers.orchestrator;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.LanguageBundleFactory;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.control.transfers.model.UploadValidationModel;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.upload.validation.FileValidator;
import com.gardania.portal.logic.upload.validation.UploadLicenseValidator;
import com.gardania.portal.shared.upload.UploadError;
import com.gardania.sys.ApiResult;
import com.gardania.sys.ValidationResult;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/***
 * Handles pre-upload validation requests. This checks if file uploads are permitted under the current
 * license and settings.
 */
public class ValidateUploadRequestOrchestrator {
    private static final Logger LOGGER = LoggerFactory.getLogger(ValidateUploadRequestOrchestrator.class);
    /**
     * The servlet request supplies the host name and client address, and the language bundle
     * lookups also receive it.
     */
    private final HttpServletRequest request;

    public ValidateUploadRequestOrchestrator(HttpServletRequest request) {
        this.request = request;
    }

    public ApiResult<Void> orchestrate(UploadValidationModel model) {
        // Built before the try so the catch block can still log the host and address when settings
        // loading fails.
        RequestInfo requestInfo = getRequestInfo();
        LOGGER.info("Validate pre-upload request received on {} from {}.", requestInfo.getHostname(), requestInfo.getIp());
        try {
            // The settings are chosen by the server name of this request.
            final Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());
            final LanguageBundle languageBundle = LanguageBundleFactory.getBundle(model.getLang(), request, settings);

            // Check if the license supports file uploads.
            final UploadLicenseValidator licenseValidator = new UploadLicenseValidator(settings);
            final ValidationResult licenseValidationResult = licenseValidator.validateLicense();
            // The client gets two bundle texts joined by a space. The validator's own error text
            // goes only to the log.
            if (licenseValidationResult.isInvalid()) {
                final String errorMessage = languageBundle.getText("PORTAL_LICENSE_INVALID") +
                        " " + languageBundle.getText("PORTAL_ERROR_UPLOAD_MESSAGE");
                LOGGER.info("Pre-upload check result INVALID on {} from {}. Error: {}",
                        requestInfo.getHostname(), requestInfo.getIp(), licenseValidationResult.getErrorMessage());
                return ApiResult.error(errorMessage);
            }

            // Validate if file uploads are permitted by the current settings.
            final FileValidator fileValidator = new FileValidator(settings);
            final ValidationResult fileValidationResult = fileValidator.validateFileMetadata(model.getFileMetadataList());
            if (fileValidationResult.isInvalid()) {
                String errorMessage;
                // The validator reports its failure kind as a string, and UploadError.getEnum maps
                // that string to a case. For a blocked extension or MIME type, getValidationTarget
                // fills the [FILENAME] placeholder. For example, a blocked "run.exe" yields the
                // extension text with "run.exe" in place of the placeholder. Any other kind
                // returns the validator's raw message without localizing it.
                switch (UploadError.getEnum(fileValidationResult.getErrorMessage())) {
                    case FILE_EXTENSION_BLOCKED -> errorMessage = languageBundle.getText("VALIDATION_ERROR_FILE_EXTENSION").replace("[FILENAME]", fileValidationResult.getValidationTarget());
                    case FILE_MIME_BLOCKED -> errorMessage = languageBundle.getText("VALIDATION_ERROR_FILE_MIME").replace("[FILENAME]", fileValidationResult.getValidationTarget());
                    case DISK_QUOTA_REACHED -> errorMessage = languageBundle.getText("VALIDATION_ERROR_DISK_QUOTA");
                    case TRANSFER_SIZE_EXCEEDED -> errorMessage = languageBundle.getText("VALIDATION_ERROR_TRANSFER_SIZE");
                    default -> errorMessage = fileValidationResult.getErrorMessage();
                }
                LOGGER.info("Pre-upload check result INVALID on {} from {}. Error: {}",
                        requestInfo.getHostname(), requestInfo.getIp(), fileValidationResult.getErrorMessage());
                return ApiResult.error(errorMessage);
            }

            LOGGER.info("Pre-upload check result valid on {} from {}.", requestInfo.getHostname(), requestInfo.getIp());
            return ApiResult.success();

        } catch (Exception e) {
            LOGGER.error("Failed to validate pre-upload. {}", requestInfo, e);

            // The request-only bundle overload is used here because the failure may have happened
            // before settings or the language bundle existed.
            final LanguageBundle bundle = LanguageBundleFactory.getBundle(request);
            return ApiResult.error(bundle.getText("PORTAL_ERROR_MESSAGE_PART1"));
        }
    }

    /**
     * getServerName gives the host the client addressed, and getRemoteAddr gives the address of
     * the connecting peer.
     */
    private RequestInfo getRequestInfo() {
        String hostname = request.getServerName();
        String ip = request.getRemoteAddr();
        return new RequestInfo(hostname, ip);
    }
}
