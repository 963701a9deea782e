/*
 * Validates a reply that a transfer's recipient sends back to the original sender, with a
 * ValidationResult carrying an UploadError value. validate runs validateInput, then
 * validateAccess, then validateData, and returns the first failure. validateInput must come first,
 * because the later stages use the download info and identifier without checking them for null.
 * The request, session and database models come from one ReplyModel in the constructor, so each
 * instance serves a single reply request.
 */
package com.gardania.portal.logic.upload.validation;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsNotFoundException;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.download.DownloadAccessValidator;
import com.gardania.portal.logic.download.DownloadManager;
import com.gardania.portal.logic.security.SecurityManager;
import com.gardania.portal.logic.validation.MailValidator;
import com.gardania.portal.shared.download.DownloadInfo;
import com.gardania.portal.shared.download.request.DownloadSessionModel;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.portal.shared.transfer.TransferStatus;
import com.gardania.portal.shared.upload.UploadError;
import com.gardania.portal.shared.upload.reply.ReplyDatabaseModel;
import com.gardania.portal.shared.upload.reply.ReplyModel;
import com.gardania.portal.shared.upload.reply.ReplyUserInput;
import com.gardania.sys.ValidationResult;

import javax.crypto.SecretKey;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReplyRequestValidator {

    private static final Logger LOGGER = LoggerFactory.getLogger(ReplyRequestValidator.class);

    // input
    private final RequestInfo requestInfo;
    /**
     * These three fields, along with requestInfo, are read from the ReplyModel at construction and
     * are never reassigned.
     */
    private final ReplyUserInput userInput;
    private final DownloadSessionModel sessionModel;
    private final ReplyDatabaseModel databaseModel;

    // managers
    private final SecurityManager securityManager;
    private final FileValidator fileValidator;
    private final DownloadManager downloadManager;

    // settings
    private final boolean quickReplyAllowed;

    /**
     * The quick-reply setting is read once here. The setting lookup is the step that can raise
     * SettingsNotFoundException.
     */
    public ReplyRequestValidator(Settings settings, ReplyModel uploadModel) throws SettingsNotFoundException {
        this.requestInfo = uploadModel.getRequestInfo();
        this.userInput = uploadModel.getUserInput();
        this.sessionModel = uploadModel.getSessionModel();
        this.databaseModel = uploadModel.getDatabaseModel();

        this.securityManager = new SecurityManager(settings);
        this.fileValidator = new FileValidator(settings);
        this.downloadManager = new DownloadManager(settings);

        this.quickReplyAllowed = settings.getBoolSetting(Setting.ALLOW_REPLY_FOR_QUICK_TRANSFERS);
    }

    /**
     * The secret key is taken from the session and passed on, so validateAccess can decide whether
     * the password step was completed.
     */
    public ValidationResult validate() {

        // controleer eerst de horizontale input
        final ValidationResult inputValidationResult = validateInput();
        if (inputValidationResult.isInvalid()) {
            return inputValidationResult;
        }

        // verkrijg transfer identifier
        final TransferIdentifier identifier = this.databaseModel.getIdentifier();

        // eerst gebruiker controleren
        final ValidationResult accessValidationResult = validateAccess(identifier, this.sessionModel.getSecretKey());
        if (accessValidationResult.isInvalid()) {
            return accessValidationResult;
        }

        // daarna data controleren
        return validateData();
    }

    private ValidationResult validateInput() {
        // Both values must be loaded, because every later check reads the transfer info through
        // the download info.
        if (this.databaseModel.getIdentifier() == null || this.databaseModel.getDownloadInfo() == null) {
            return ValidationResult.error(UploadError.INVALID_FILEID.getValue());
        }

        return ValidationResult.success();
    }

    /**
     * In this method the reply sender is the download recipient and the reply target is the
     * original transfer sender.
     */
    private ValidationResult validateAccess(final TransferIdentifier identifier, final SecretKey secretKey) {

        final DownloadInfo downloadInfo = this.databaseModel.getDownloadInfo();
        final TransferInfo transferInfo = downloadInfo.getTransferInfo();

        // check if transfer is not blocked
        if (TransferStatus.BLOCKED == transferInfo.getStatus()) {
            LOGGER.info("Reply request received for blocked transfer from: {}", downloadInfo.getRecipient().getEmailAddress());
            return ValidationResult.error(UploadError.GENERAL_ERROR.getValue());
        }

        // check if transfer not is expired
        if (TransferStatus.DISABLED == transferInfo.getStatus() || transferInfo.getDaysAvailable() == 0) {
            LOGGER.info("Reply request received for expired transfer from: {}", downloadInfo.getRecipient().getEmailAddress());
            return ValidationResult.error(UploadError.GENERAL_ERROR.getValue());
        }

        // check if is secure or when quick reply is allowed, since that may always be used
        if (!transferInfo.isSecure() && !this.quickReplyAllowed) {
            LOGGER.error("Quick reply received, but quick reply not allowed. Reply sender: {}", downloadInfo.getRecipient().getEmailAddress());
            return ValidationResult.error(UploadError.GENERAL_ERROR.getValue());
        }

        // check if current downloader is allowed to download
        if (!this.downloadManager.isValidDownloader(identifier, this.sessionModel.getEmailAddress())) {
            LOGGER.error("Reply request for invalid downloader: {}", downloadInfo.getRecipient().getEmailAddress());
            return ValidationResult.error(UploadError.GENERAL_ERROR.getValue());
        }

        // check if transfer need to have a valid access token
        // If the file id is hashed and there is a password token, then the access token MUST be available
        if (identifier.isHashed() && transferInfo.isUsePassword() && secretKey == null) {
            LOGGER.info("Reply request received but password not verified for transfer: {}", transferInfo.getTransferId());
            return ValidationResult.error(UploadError.GENERAL_ERROR.getValue());
        }

        // check if transfer need to have a valid access token
        // If the file id is non hashed, there is ALWAYS a password token
        if (!identifier.isHashed() && secretKey == null) {
            LOGGER.info("Reply request received but password not verified for transfer: {}", transferInfo.getTransferId());
            return ValidationResult.error(UploadError.GENERAL_ERROR.getValue());
        }

        // check if a verified access token is present on the session
        if (!DownloadAccessValidator.hasVerifiedAccessTokenOnSession(sessionModel.getDownloadId(), sessionModel)) {
            LOGGER.error("Reply request received, but no valid access token found on session");
            return ValidationResult.error(UploadError.GENERAL_ERROR.getValue());
        }

        // verify that sender, recipient or IP is allowed to send
        if (!this.securityManager.emailMaySent(downloadInfo.getRecipient().getEmailAddress())
                && !this.securityManager.isNetworkAllowed(requestInfo.getIp())
                && !this.securityManager.emailMayReceive(downloadInfo.getSender().getEmailAddress())) {
            LOGGER.error("Access denied for request. Sender not allowed to send to recipient based on email domain and local network settings. {}", requestInfo.toString());
            return ValidationResult.error(UploadError.INVALID_DOMAIN_OR_EMAIL.getValue());
        }

        return ValidationResult.success();
    }

    private ValidationResult validateData() {

        // check if sender email address is a valid address
        if (!MailValidator.isValid(sessionModel.getEmailAddress())) {
            LOGGER.error("Invalid e-mail address: {}. {}", sessionModel.getEmailAddress(), requestInfo.toString());
            return ValidationResult.error(UploadError.INVALID_EMAIL_ADDRESS.getValue());
        }

        // check if all files are allowed
        final TransferInfo transferInfo = this.databaseModel.getDownloadInfo().getTransferInfo();
        // The last argument is true for non-secure transfers, so how the files are validated
        // follows the transfer's security, not the reply.
        final ValidationResult fileValidationResult = this.fileValidator.validateFiles(null, userInput.getFiles(), !transferInfo.isSecure());
        if (fileValidationResult.isInvalid()) {
            LOGGER.error("Not allowed to sent the supplied files for request: {}. {}", fileValidationResult.getErrorMessage(), requestInfo.toString());
            return fileValidationResult;
        }

        // check that encrypted mail has either a supplied subject or message
        if (transferInfo.isSecure()
                && userInput.getFiles().isEmpty()
                && StringUtils.isAllEmpty(userInput.getMessage().getSubject(), userInput.getMessage().getMessage())) {
            LOGGER.error("No message or files supplied for encrypted message");
            return ValidationResult.error(UploadError.NO_MESSAGE_OR_FILES_SENT.getValue());
        }

        return ValidationResult.success();
    }
}
