/*
 * Controls a recipient's access to a transfer: unlocking a download with password and SMS token
 * checks, then streaming single files, a zip of files, or messages into the servlet response.
 * viewDownload and sendSms share one validation path. On success it stores the download id, email,
 * secret key, a hashed access token and the set of available files in the HTTP session.
 * downloadFile and downloadAll find their transfer id in that stored file set, and the download
 * methods revalidate with the session model's secret key before writing. Every public entry point
 * first consults a static rate limit controller shared by all instances.
 */
package com.gardania.portal.logic.download;

import static com.gardania.sys.Result.error;
import static com.gardania.sys.Result.success;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.control.LanguageBundleFactory;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.session.DownloadSessionAttribute;
import com.gardania.portal.control.session.SessionHelper;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.database.transferkeys.TransferKeyFinder;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.security.encryption.KeyEncryption;
import com.gardania.portal.logic.security.hash.TransferPasswordHash;
import com.gardania.portal.logic.transfer.TransferManager;
import com.gardania.portal.mail.NotificationMail;
import com.gardania.portal.shared.download.DownloadInfo;
import com.gardania.portal.shared.download.FileDownloadData;
import com.gardania.portal.shared.download.InvalidDownloadRequestException;
import com.gardania.portal.shared.download.request.DownloadModel;
import com.gardania.portal.shared.download.request.SecureMessageView;
import com.gardania.portal.shared.download.response.DownloadResponseBuilderResult;
import com.gardania.portal.shared.download.response.DownloadResponseModel;
import com.gardania.portal.shared.download.session.FileSessionData;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.sms.SmsToken;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.portal.token.Token;
import com.gardania.shared.translations.SmsTextKey;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;
import com.gardania.sys.request.RateLimitController;
import com.gardania.sys.request.RateLimitControllerFactory;
import com.gardania.sys.response.ResponseUtil;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.SecretKey;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Built from one request and response; the session-bound collaborators all receive that request's
 * session, and the processors that write output receive its response.
 */
public class DownloadProcessor {
    private static final Logger LOGGER = LoggerFactory.getLogger(DownloadProcessor.class);

    /**
     * Static, so counts are shared by every instance and thread. Each controller is keyed by
     * whatever string is passed to isRequestAllowed: the requested session id for viewing, the
     * transfer identifier value for password and SMS, and the identifier value plus the file or
     * zip id for file and zip downloads.
     */
    private static final RateLimitController RATE_LIMIT_CONTROLLER_SMS = RateLimitControllerFactory.getController(
            "DownloadSMS", 5, TimeUnit.MINUTES);
    private static final RateLimitController RATE_LIMIT_CONTROLLER_PW = RateLimitControllerFactory.getController(
            "DownloadPassword", 5, TimeUnit.MINUTES);
    private static final RateLimitController RATE_LIMIT_CONTROLLER_DOWNLOAD = RateLimitControllerFactory.getController(
            "ViewDownload", 10, TimeUnit.MINUTES);
    private static final RateLimitController RATE_LIMIT_CONTROLLER_DOWNLOAD_FILES = RateLimitControllerFactory.getController(
            "DownloadFiles", 10, TimeUnit.MINUTES);

    private final RequestInfo requestInfo;
    private final DownloadAccessValidator downloadAccessValidator;
    private final DownloadResponseBuilder downloadResponseBuilder;
    private final Token token;
    private final HttpServletResponse response;
    private final SessionHelper sessionHelper;
    private final TransferManager transferManager;
    private final TransferKeyFinder transferKeyFinder;
    /**
     * Used only when a key must be derived from the password because no stored key exists for a
     * hashed identifier.
     */
    private final String salt;
    private final DownloadInfoAssembler downloadInfoAssembler;
    private final MessageViewManager viewManager;
    private final NotificationMail notificationMail;
    private final DownloadFileProcessor downloadFileProcessor;
    private final DownloadZipProcessor downloadZipProcessor;
    private final DownloadMessagesProcessor downloadMessagesProcessor;
    /**
     * The session id the client sent, which the servlet API gives as null when the request carried
     * none; it keys the view rate limit.
     */
    private final String sessionId;

    /**
     * Empty class used only as a monitor through its Class object, so the lock spans all
     * DownloadProcessor instances in the JVM.
     */
    private static final class MESSAGE_NOTIFICATION_LOCK {
    }

    /**
     * request.getSession() creates a session when none exists, so sessionHelper and the file and
     * zip processors work on the same session object even on a first request.
     */
    public DownloadProcessor(final HttpServletRequest request, final HttpServletResponse response, final Settings settings) {
        this.response = response;
        this.requestInfo = RequestInfoCollector.collect(request);
        this.downloadAccessValidator = new DownloadAccessValidator(settings);
        final LanguageBundle languageBundle = LanguageBundleFactory.getBundle(request, settings);
        this.downloadResponseBuilder = new DownloadResponseBuilder(settings, languageBundle);
        this.token = new Token(settings, languageBundle);
        this.sessionHelper = new SessionHelper(request.getSession());
        this.transferManager = new TransferManager(settings);
        this.transferKeyFinder = new TransferKeyFinder(settings);
        this.salt = settings.getSettings(Setting.SALT);
        this.downloadInfoAssembler = new DownloadInfoAssembler(settings);
        this.viewManager = new MessageViewManager(settings);
        this.downloadFileProcessor = new DownloadFileProcessor(requestInfo, request.getSession(), settings);
        this.downloadZipProcessor = new DownloadZipProcessor(requestInfo, request.getSession(), settings);
        this.downloadMessagesProcessor = new DownloadMessagesProcessor(response, requestInfo, settings);
        this.notificationMail = new NotificationMail(settings);
        this.sessionId = request.getRequestedSessionId();
    }

    //Validate DownloadModel and return download data
    public DownloadResponseModel viewDownload(final DownloadModel downloadModel) throws Exception {
        return validateModelAndBuildResponse(downloadModel, false);
    }

    /**
     * Same path as viewDownload, but a missing SMS token triggers sending a new token instead of
     * only asking for it.
     */
    public DownloadResponseModel sendSms(final DownloadModel downloadModel) throws Exception {
        return validateModelAndBuildResponse(downloadModel, true);
    }

    /**
     * Produces a response model for each validation outcome and writes session state only when an
     * SMS token is needed or access is granted.
     */
    private DownloadResponseModel validateModelAndBuildResponse(final DownloadModel downloadModel,
                                                                final boolean sendSms) throws Exception {
        // Checked before any lookup, so each call from the session counts, whether or not the
        // identifier or password turns out valid.
        if (!RATE_LIMIT_CONTROLLER_DOWNLOAD.isRequestAllowed(sessionId)) {
            LOGGER.warn("Too many failed view download attempts for session. Access blocked for 1 minute.");
            return downloadResponseBuilder.forFailedDownload("Too many failed attempts. Please try again later.");
        }

        final TransferIdentifier identifier = getTransferIdentifier(
                downloadModel.getDownloadId(), downloadModel.getEmailAddress()).resolve();
        final DownloadPassword downloadPassword = DownloadPassword.tryCreate(
                downloadModel.getDownloadId(), identifier, downloadModel.getPassword());
        // Null until the session holds a key; not final because it is filled from
        // setSecretKeyOnSession when still missing.
        SecretKey secretKey = downloadModel.getSessionModel().getSecretKey();

        final DownloadValidationResponse validationResponse =
                downloadAccessValidator.validateAccess(downloadModel, identifier, downloadPassword, secretKey);

        // EXPIRED and BLOCKED return without touching the session. The three cases grouped below
        // all need the assembled download info for their responses. Any other value falls to the
        // unknown transfer response.
        switch (validationResponse) {
            case EXPIRED:
                return downloadResponseBuilder.forExpiredTransfer();
            case BLOCKED:
                return downloadResponseBuilder.forBlockedTransfer();
            case INVALID_PASSWORD:
            case INVALID_SMS_TOKEN:
            case VALID:
                final DownloadInfo downloadInfo = downloadInfoAssembler.assemble(
                        identifier, downloadModel.getEmailAddress()).resolve();
                final TransferInfo transferInfo = downloadInfo.getTransferInfo();

                //session entries are keyed by download id and email address
                final String sessionIdentifier = downloadModel.getDownloadId() + downloadModel.getEmailAddress();

                if (validationResponse == DownloadValidationResponse.INVALID_PASSWORD
                        || StringUtils.isNotEmpty(downloadModel.getPassword())) {
                    // Password attempts are counted per transfer, so the limit holds across
                    // sessions and IP addresses, whatever the outcome of the attempt.
                    if (!RATE_LIMIT_CONTROLLER_PW.isRequestAllowed(identifier.getValue())) {
                        LOGGER.warn("Too many failed password attempts for transfer: {}. Access blocked for 1 minute.",
                                identifier.getValue());
                        return downloadResponseBuilder.forFailedPassword(downloadInfo, "Too many failed attempts. Please try again later.");
                    }
                }
                // The password outcome is handled before the SMS step, so a recipient is never
                // asked for a token while the password check is still failing.
                if (validationResponse == DownloadValidationResponse.INVALID_PASSWORD) {
                    return downloadResponseBuilder.forMissingPassword(downloadInfo);
                } else if (validationResponse == DownloadValidationResponse.INVALID_SMS_TOKEN) {
                    // The key is stored at the SMS step, before a token is confirmed, so it is
                    // already on the session when the request carrying the token arrives.
                    if (secretKey == null) {
                        secretKey = setSecretKeyOnSession(sessionIdentifier, identifier, downloadPassword);
                    }

                    // Only a view without a token stops here; a sendSms call, or a view with a
                    // wrong token, goes on to send a fresh token that replaces the stored hash.
                    if (StringUtils.isEmpty(downloadModel.getSmsToken()) && !sendSms) {
                        return downloadResponseBuilder.forMissingSmsToken(downloadInfo);
                    }

                    // Keyed by transfer, like the password limit. When exceeded, the stored hashed
                    // token is removed, so no earlier token stays on the session.
                    if (!RATE_LIMIT_CONTROLLER_SMS.isRequestAllowed(identifier.getValue())) {
                        LOGGER.warn("Too many failed SMS attempts for transfer: {}. Access blocked for 1 minute.", identifier.getValue());
                        sessionHelper.removeAttributeForIdentifier(DownloadSessionAttribute.HASHED_SMS_TOKEN, sessionIdentifier);
                        return downloadResponseBuilder.forFailedSmsToken(downloadInfo, "Too many failed attempts. Please try again later.");
                    }
                    final Result<SmsToken> sentTokenResult = token.sendToken(SmsTextKey.DOWNLOAD,
                            downloadInfo.getRecipient().getMobileNr());
                    if (sentTokenResult.isSuccess()) {
                        final SmsToken smsToken = sentTokenResult.getValue();
                        // Only a hash of the token is kept, under the download id plus email key;
                        // the response shows just the masked mobile number.
                        sessionHelper.setAndHashValueForIdentifier(
                                DownloadSessionAttribute.HASHED_SMS_TOKEN,
                                sessionIdentifier, smsToken.getToken());
                        return downloadResponseBuilder.forMissingSmsToken(smsToken.getMaskedMsisdn(), downloadInfo);
                    }
                    // The error message from the failed send is passed on to the client in the
                    // response.
                    LOGGER.warn("Failed to send SMS token to {}.", downloadInfo.getRecipient().toString());
                    return downloadResponseBuilder.forFailedSmsToken(downloadInfo, sentTokenResult.getErrorMessage());
                }

                // From here on the outcome is VALID; the check only selects which login message is
                // logged.
                if (DownloadAccessValidator.hasVerifiedAccessTokenOnSession(downloadModel.getDownloadId(), downloadModel.getSessionModel())) {
                    LOGGER.info("User: {} already logged in for transfer: {}.",
                            downloadInfo.getRecipient().getEmailAddress(), transferInfo.getTransferId());
                } else {
                    LOGGER.info("User: {} logged in for transfer: {}. Used authentication: {}",
                            downloadInfo.getRecipient().getEmailAddress(), transferInfo.getTransferId(), getUsedAuthenticationMethodsString(transferInfo));
                }

                // Secure transfers record each read with conversation, email, client IP and time.
                if (transferInfo.isSecure()) {
                    final SecureMessageView view = new SecureMessageView();
                    view.setConversationId(transferInfo.getConversationId());
                    view.setEmail(downloadModel.getEmailAddress());
                    view.setIp(requestInfo.getIp());
                    view.setDate(LocalDateTime.now());
                    LOGGER.info("User: {} has read message for transfer: {} from user: {}",
                            downloadInfo.getRecipient().getEmailAddress(), transferInfo.getTransferId(),
                            downloadInfo.getSender().getEmailAddress());
                    //we must use lock here to make sure there are not multiple notifications if two download requests happen at the same time
                    synchronized (MESSAGE_NOTIFICATION_LOCK.class) {
                        if (viewManager.requiresViewNotification(view)) {
                            SenderInfo conversationStarter = viewManager.getConversationStarter(view.getConversationId()).resolve();
                            notificationMail.sendMessageDownloadNotification(downloadInfo, conversationStarter);
                        }
                        // Runs after the check and inside the same lock, so the notification check
                        // never sees this request's own view, while a concurrent request waits and
                        // then does.
                        viewManager.create(view).resolve();
                    }
                }

                // DOWNLOAD_ID is stored without an identifier, so a later view in the same session
                // replaces it; the email is keyed by download id alone.
                sessionHelper.setValue(DownloadSessionAttribute.DOWNLOAD_ID, downloadModel.getDownloadId());
                sessionHelper.setValueForIdentifier(DownloadSessionAttribute.EMAIL_ADDRESS,
                        downloadModel.getDownloadId(),
                        downloadModel.getEmailAddress());

                // Transfers without SMS authentication get their key set here on first access; a
                // key already on the session is reused.
                if (secretKey == null) {
                    secretKey = setSecretKeyOnSession(sessionIdentifier, identifier, downloadPassword);
                }
                // The hashed value is the download id itself, stored under the download id plus
                // email key.
                sessionHelper.setAndHashValueForIdentifier(DownloadSessionAttribute.ACCESS_TOKEN, sessionIdentifier,
                        downloadModel.getDownloadId());

                final DownloadResponseBuilderResult responseBuilderResult =
                        downloadResponseBuilder.forAuthenticatedDownload(
                                downloadModel.getDownloadId(), identifier, downloadInfo, secretKey);
                // Replaced on each granted view; getFileOrZipTransferId reads this set back for
                // file and zip downloads.
                sessionHelper.setObjectForIdentifier(DownloadSessionAttribute.AVAILABLE_FILES,
                        downloadModel.getDownloadId(),
                        responseBuilderResult.getFilesSessionDataSet());
                return responseBuilderResult.getResponseModel();
            default:
                return downloadResponseBuilder.forUnknownTransferOrDownloader();
        }
    }

    /**
     * Two sources for the key. A hashed identifier with no stored key gets one derived from the
     * password and the configured salt. Any other identifier has its stored encrypted key fetched
     * and decrypted with the password. Both paths store the key on the session under the download
     * id plus email key and return it.
     */
    private SecretKey setSecretKeyOnSession(final String sessionIdentifier,
                                            final TransferIdentifier identifier,
                                            final DownloadPassword downloadPassword) throws ResultException, EncryptionException {
        //derive the secret key from the password when no stored key exists for a hashed identifier
        if (identifier.isHashed() && !transferKeyFinder.hasKey(identifier)) {
            final SecretKey secretKey = KeyEncryption.getSecretKey(downloadPassword.getPassword(), salt);
            sessionHelper.setObjectForIdentifier(DownloadSessionAttribute.SECRET_KEY, sessionIdentifier, secretKey);
            return secretKey;
        }

        final String encryptedKey = transferKeyFinder.findKey(identifier).resolve();
        final SecretKey secretKey = KeyEncryption.decrypt(encryptedKey, downloadPassword.getPassword());
        sessionHelper.setObjectForIdentifier(DownloadSessionAttribute.SECRET_KEY, sessionIdentifier, secretKey);
        return secretKey;
    }

    /**
     * The transfer id comes from the session's available-file set, not from the request, so only
     * files listed by the last granted view for this download id can be fetched. When rate
     * limited, nothing is written to the response.
     */
    public void downloadFile(final DownloadModel downloadModel) throws ResultException {
        final String transferIdOfFile = getFileOrZipTransferId(downloadModel, false).resolve();
        final TransferIdentifier identifier = getTransferIdentifier(
                transferIdOfFile, downloadModel.getEmailAddress()).resolve();

        if (!RATE_LIMIT_CONTROLLER_DOWNLOAD_FILES.isRequestAllowed(identifier.getValue() + downloadModel.getFileId())) {
            LOGGER.warn("Too many failed download files attempts for transfer: {} and temp file id: {}. Access blocked for 1 minute.",
                    identifier.getValue(), downloadModel.getFileId());
            return;
        }

        final SecretKey secretKey = downloadModel.getSessionModel().getSecretKey();
        // No password is passed; validation relies on the download model and the session's secret
        // key.
        final DownloadValidationResponse validationResponse =
                downloadAccessValidator.validateAccess(downloadModel, identifier, null, secretKey);

        if (validationResponse == DownloadValidationResponse.VALID) {
            try {
                final FileDownloadData fileDownloadData = downloadFileProcessor.process(identifier, downloadModel,
                        secretKey).resolve();
                // Headers are set before the body is copied; Content-Length uses the size reported
                // by the file processor.
                response.setContentType(fileDownloadData.isEncryptedMessage() ? "application/pdf" : "application/octet-stream");
                response.setHeader("Content-Disposition", "attachment;filename=\"" + fileDownloadData.getFilename() + "\"");
                response.setHeader("Content-Length", String.valueOf(fileDownloadData.getSize()));
                ResponseUtil.writeToOutputStream(fileDownloadData.getInputStream(), response.getOutputStream());
            } catch (final IOException ioe) {
                LOGGER.info("File download request cancelled by: {}", downloadModel.getEmailAddress(), ioe);
            }
        } else {
            LOGGER.error("Download file request invalid: {}. {}", validationResponse, requestInfo.toString());
        }
    }

    /**
     * Unlike file and zip downloads, the transfer comes straight from the download id, and the
     * rate key is the identifier alone, sharing the file download controller.
     */
    public void downloadMessages(final DownloadModel downloadModel) throws ResultException {
        final TransferIdentifier identifier = getTransferIdentifier(
                downloadModel.getDownloadId(), downloadModel.getEmailAddress()).resolve();
        if (!RATE_LIMIT_CONTROLLER_DOWNLOAD_FILES.isRequestAllowed(identifier.getValue())) {
            LOGGER.warn("Too many failed download messages attempts for transfer: {}. Access blocked for 1 minute.",
                    identifier.getValue());
            return;
        }

        final SecretKey secretKey = downloadModel.getSessionModel().getSecretKey();
        final DownloadValidationResponse validationResponse =
                downloadAccessValidator.validateAccess(downloadModel, identifier, null, secretKey);

        if (validationResponse == DownloadValidationResponse.VALID) {
            // The messages processor received the response in its constructor and writes the
            // output itself.
            downloadMessagesProcessor.process(identifier, secretKey, downloadModel).resolve();
        } else {
            LOGGER.error("Download messages request invalid. {}", requestInfo.toString());
        }
    }

    /**
     * The zip is built while streaming, so no Content-Length is set and the filename is fixed. The
     * transfer id is looked up by zip id in the session's file set.
     */
    public void downloadAll(final DownloadModel downloadModel) throws Exception {
        final String transferIdOfZip = getFileOrZipTransferId(downloadModel, true).resolve();
        final TransferIdentifier identifier = getTransferIdentifier(
                transferIdOfZip, downloadModel.getEmailAddress()).resolve();

        if (!RATE_LIMIT_CONTROLLER_DOWNLOAD_FILES.isRequestAllowed(identifier.getValue() + downloadModel.getZipId())) {
            LOGGER.warn("Too many failed download zip attempts for transfer: {} and temp zip id: {}. Access blocked for 1 minute.",
                    identifier.getValue(), downloadModel.getZipId());
            return;
        }

        final SecretKey secretKey = downloadModel.getSessionModel().getSecretKey();
        final DownloadValidationResponse validationResponse =
                downloadAccessValidator.validateAccess(downloadModel, identifier, null, secretKey);

        if (validationResponse == DownloadValidationResponse.VALID) {
            try {
                final Set<FileDownloadData> zipDownloadData =
                        downloadZipProcessor.process(identifier, downloadModel, secretKey).resolve();
                response.setContentType("application/octet-stream");
                response.setHeader("Content-Disposition", "attachment;filename=GardaNia.zip");
                // Closing the ZipOutputStream finishes the archive and closes the response stream.
                // Each entry is opened, filled and closed before the next. Two files with the same
                // name make putNextEntry throw a ZipException, an IOException, which lands in the
                // cancel log below.
                try (final ZipOutputStream zipOutputStream = new ZipOutputStream(response.getOutputStream())) {
                    for (final FileDownloadData fileData : zipDownloadData) {
                        final ZipEntry zipEntry = new ZipEntry(fileData.getFilename());
                        zipOutputStream.putNextEntry(zipEntry);
                        ResponseUtil.addToOutputStream(fileData.getInputStream(), zipOutputStream);
                        zipOutputStream.closeEntry();
                    }
                }
            } catch (final IOException ioe) {
                LOGGER.info("File zip request cancelled by: {}", downloadModel.getEmailAddress(), ioe);
            }
        } else {
            LOGGER.error("Download zip request invalid: {}. {}", validationResponse, requestInfo.toString());
        }
    }

    /**
     * Any failure becomes an error result, including a missing session set, a null id in a stored
     * entry, and no match, where findFirst().get() throws. Example: the set holds only zip id "z1"
     * and "z2" is requested, so the error reads "Failed to get transfer id for requested file or
     * zip: " plus the exception message.
     */
    private Result<String> getFileOrZipTransferId(final DownloadModel downloadModel,
                                                  final boolean isZipDownload) {
        try {
            final Object fileSessionDataSetObject = sessionHelper.getObjectForIdentifier(DownloadSessionAttribute.AVAILABLE_FILES,
                    downloadModel.getDownloadId());
            if (fileSessionDataSetObject == null) {
                throw new InvalidDownloadRequestException("Session contains no available files for download");
            }

            @SuppressWarnings("unchecked")
            final Set<FileSessionData> fileSessionDataSet = (Set<FileSessionData>) fileSessionDataSetObject;
            if (isZipDownload) {
                return success(fileSessionDataSet.stream()
                        .filter(fileSessionData -> fileSessionData.getZipId().equals(downloadModel.getZipId()))
                        .findFirst().get().getTransferId());
            }
            return success(fileSessionDataSet.stream()
                    .filter(fileSessionData -> fileSessionData.getFileId().equals(downloadModel.getFileId()))
                    .findFirst().get().getTransferId());
        } catch (final Exception e) {
            return error("Failed to get transfer id for requested file or zip: " + e.getMessage());
        }
    }

    /**
     * A null or empty id fails without a lookup; any other id is checked by the transfer manager,
     * whose result is returned as is.
     */
    private Result<TransferIdentifier> getTransferIdentifier(final String id, final String emailAddress) {
        if (StringUtils.isEmpty(id)) {
            LOGGER.info("Download request for unknown download id from: {}", emailAddress);
            return error("Unknown download id");
        }

        return transferManager.exists(id);
    }

    /**
     * A password counts only when it is used and not generated. Example: password in use but
     * generated, with SMS on, gives "SMS authentication"; neither counting gives "none".
     */
    private String getUsedAuthenticationMethodsString(final TransferInfo transferInfo) {
        String usedAuthentication = "none";
        if (transferInfo.isUsePassword() && !TransferPasswordHash.isGenerated(transferInfo.getPassword())
                && transferInfo.isSmsAuthenticationUsed()) {
            usedAuthentication = "password and SMS authentication";
        } else if (transferInfo.isUsePassword() && !TransferPasswordHash.isGenerated(transferInfo.getPassword())) {
            usedAuthentication = "password";
        } else if (transferInfo.isSmsAuthenticationUsed()) {
            usedAuthentication = "SMS authentication";
        }
        return usedAuthentication;
    }
}
