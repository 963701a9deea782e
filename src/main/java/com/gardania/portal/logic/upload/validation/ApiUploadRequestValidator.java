/*
 * Checks an API upload request in two stages and returns the first failure, or success. The
 * constructor takes the request info, user input and database model from one upload model, and
 * builds a security manager, a file validator and a security-options validator from the same
 * settings. validate runs the access checks first and only reaches the data checks when those
 * pass. Each failure is logged with the request info and mapped to an UploadError value.
 */
package com.gardania.portal.logic.upload.validation;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsNotFoundException;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.upload.CompatibilityManager;
import com.gardania.portal.logic.validation.MailValidator;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.upload.UploadError;
import com.gardania.portal.shared.upload.api.ApiUploadDatabaseModel;
import com.gardania.portal.shared.upload.api.ApiUploadModel;
import com.gardania.portal.shared.upload.api.ApiUploadUserInput;
import com.gardania.portal.token.Token;
import com.gardania.sys.ValidationResult;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApiUploadRequestValidator {

    private static final Logger LOGGER = LoggerFactory.getLogger(ApiUploadRequestValidator.class);

    private final RequestInfo requestInfo;
    private final ApiUploadUserInput userInput;
    private final ApiUploadDatabaseModel databaseModel;
    private final com.gardania.portal.logic.security.SecurityManager securityManager;
    private final FileValidator fileValidator;
    private final SecurityOptionsValidator securityOptionsValidator;

    public ApiUploadRequestValidator(Settings settings, ApiUploadModel uploadModel) throws SettingsNotFoundException {
        this.requestInfo = uploadModel.getRequestInfo();
        this.userInput = uploadModel.getUserInput();
        this.databaseModel = uploadModel.getDatabaseModel();
        this.securityManager = new com.gardania.portal.logic.security.SecurityManager(settings);
        this.fileValidator = new FileValidator(settings);
        this.securityOptionsValidator = new SecurityOptionsValidator(settings);
    }

    /**
     * Access is checked before data, so a request with a bad API key or a clashing transfer id is
     * rejected without running virus scans, type detection or quota checks in validateData.
     */
    public ValidationResult validate() {

        ValidationResult accessValidationResult = validateAccess();

        if (accessValidationResult.isInvalid()) {
            return accessValidationResult;
        }

        return validateData();
    }

    private ValidationResult validateAccess() {

        if (!securityManager.isValidApiKey(userInput.getApiKey())) {
            LOGGER.error("Invalid API key supplied for request. {}", requestInfo.toString());
            return ValidationResult.error(UploadError.API_KEY_INVALID.getValue());
        }

        // A missing transfer id is an error only when recipients are not to be notified and
        // CompatibilityManager reports that the client's user agent and version do not support
        // transfer id generation. For example, an empty id with dontNotifyRecipients false passes
        // here.
        if (StringUtils.isEmpty(userInput.getTransferId()) && userInput.isDontNotifyRecipients() &&
        !CompatibilityManager.supportsTransferIdGeneration(userInput.getUserAgent(), userInput.getVersion())) {
            LOGGER.error("Transfer id required, but not supplied. {}", requestInfo.toString());
            return ValidationResult.error(UploadError.INVALID_FILEID.getValue());
        }

        if (!securityManager.emailMaySent(userInput.getSender().getEmailAddress())) {
            LOGGER.error("Sender not allowed to send for request: {}. {}", userInput.getSender().getEmailAddress(), requestInfo.toString());
            return ValidationResult.error(UploadError.INVALID_SENDER_DOMAIN.getValue());
        }

        // A required id that is missing and an id that already exists both map to INVALID_FILEID,
        // so the error code alone does not tell them apart.
        if (databaseModel.isTransferAlreadyExists()) {
            LOGGER.error("Invalid transfer id provided for request. Transfer with given id exists. {}", requestInfo.toString());
            return ValidationResult.error(UploadError.INVALID_FILEID.getValue());
        }
        return ValidationResult.success();
    }

    private ValidationResult validateData() {
        if (userInput.getRecipients().isEmpty()) {
            LOGGER.error("No recipients supplied for request. {}", requestInfo.toString());
            return ValidationResult.error(UploadError.NO_RECIPIENT_GIVEN.getValue());
        }

        // Stops at the first recipient whose address fails MailValidator, so later recipients are
        // neither checked nor logged.
        for (Recipient recipient : userInput.getRecipients()) {
            if (!MailValidator.isValid(recipient.getEmailAddress())) {
                LOGGER.error("Invalid e-mail address found for recipient: {}. {}", recipient.getEmailAddress(), requestInfo.toString());
                return ValidationResult.error(UploadError.INVALID_EMAIL_ADDRESS.getValue());
            }
        }

        // Files are required only when no encrypted message is sent, so an encrypted message may
        // come with an empty file list. The encrypted message filename marks that file so
        // FileValidator leaves it out of the extension and MIME type checks.
        ValidationResult fileValidationResult = fileValidator.validateFiles(userInput.getTransferId(), userInput.getFiles(), !userInput.isEncryptMessage(), userInput.getEncryptedMessageFilename());
        if (fileValidationResult.isInvalid()) {
            LOGGER.error("Not allowed to sent the supplied files for request: {}. {}", fileValidationResult.getErrorMessage(), requestInfo.toString());
            return fileValidationResult;
        }

        // With an encrypted message and no files, the subject or the body must be non-empty.
        // isAllEmpty is true when both are null or empty.
        if (userInput.isEncryptMessage() && userInput.getFiles().isEmpty()) {
            if (StringUtils.isAllEmpty(userInput.getMessage().getSubject(), userInput.getMessage().getMessage())) {
                LOGGER.error("No message or files supplied for encrypted message");
                return ValidationResult.error(UploadError.NO_MESSAGE_OR_FILES_SENT.getValue());
            }
        }

        // Security options run after the file checks, so a file error is reported ahead of a
        // security-option error.
        ValidationResult securityOptionsValidationResult = securityOptionsValidator.validate(SecurityValidationModelConverter.convert(userInput));
        if (securityOptionsValidationResult.isInvalid()) {
            LOGGER.error("Invalid security options supplied: {}. {}", securityOptionsValidationResult.getErrorMessage(), requestInfo.toString());
            return securityOptionsValidationResult;
        }

        // SMS authentication is checked only for encrypted messages. The sender's mobile number
        // must then pass Token.validateMsisdn, and the error carries the sender's address as its
        // extra argument.
        if (userInput.isEncryptMessage() && userInput.isUseSmsAuthentication()) {
            if (Token.validateMsisdn(userInput.getSender().getMobileNumber()).isInvalid()) {
                LOGGER.error("No or invalid mobile number supplied for sender");
                return ValidationResult.error(UploadError.MOBILE_NR_INVALID.getValue(), userInput.getSender().getEmailAddress());
            }
        }

        return ValidationResult.success();
    }
}
