/*
 * Decides whether a download request may go ahead, running checks in a fixed order and returning
 * the first failing DownloadValidationResponse: the downloader's email, the transfer's blocked or
 * expired status, the password, then the SMS token. Transfer info is loaded through
 * TransferManager, and password hashes are compared against it with the configured salt. The two
 * static helpers compare supplied tokens with hashes held on the download session model.
 */
package com.gardania.portal.logic.download;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.logic.security.hash.HashManager;
import com.gardania.portal.logic.security.hash.TransferPasswordHash;
import com.gardania.portal.logic.transfer.TransferManager;
import com.gardania.portal.shared.download.request.DownloadModel;
import com.gardania.portal.shared.download.request.DownloadSessionModel;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.portal.shared.transfer.TransferStatus;
import com.gardania.sys.ResultException;

import javax.crypto.SecretKey;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadAccessValidator {
    private static final Logger LOGGER = LoggerFactory.getLogger(DownloadAccessValidator.class);

    private final DownloadManager downloadManager;
    private final TransferManager transferManager;
    /**
     * Read once from Setting.SALT at construction and passed to every password hash comparison in
     * validateAccess.
     */
    private final String salt;

    public DownloadAccessValidator(Settings settings) {
        this.downloadManager = new DownloadManager(settings);
        this.transferManager = new TransferManager(settings);
        this.salt = settings.getSettings(Setting.SALT);
    }

    /**
     * Each check returns early, so the order decides which response wins: a blocked transfer
     * reports BLOCKED even when the password is also wrong. A ResultException from resolving the
     * transfer info is not caught here and reaches the caller.
     */
    public DownloadValidationResponse validateAccess(DownloadModel downloadModel, TransferIdentifier identifier, DownloadPassword downloadPassword, SecretKey secretKey) throws ResultException {
        if (StringUtils.isEmpty(downloadModel.getEmailAddress()) || !downloadManager.isValidDownloader(identifier, downloadModel.getEmailAddress())) {
            LOGGER.info("Download request for unknown or invalid email address: {}", downloadModel.getEmailAddress());
            return DownloadValidationResponse.INVALID_EMAIL_ADDRESS;
        }

        TransferInfo transferInfo = transferManager.getTransferInfo(identifier).resolve();
        if (TransferStatus.BLOCKED == transferInfo.getStatus()) {
            LOGGER.info("Download request received for blocked transfer from: {}", downloadModel.getEmailAddress());
            return DownloadValidationResponse.BLOCKED;
        }

        // Zero days available counts as expired even when the status is not DISABLED.
        if (TransferStatus.DISABLED == transferInfo.getStatus() || transferInfo.getDaysAvailable() == 0) {
            LOGGER.info("Download request received for expired transfer from: {}", downloadModel.getEmailAddress());
            return DownloadValidationResponse.EXPIRED;
        }

        DownloadSessionModel sessionModel = downloadModel.getSessionModel();
        // For a hashed identifier the password comes from the model and is only checked when the
        // transfer uses a password. A non-null secretKey lets the request pass even when the
        // password does not match.
        if (identifier.isHashed() && transferInfo.isUsePassword()) {
            boolean validPasswordSupplied = TransferPasswordHash.hasMatchingHash(downloadModel.getPassword(), transferInfo.getPassword(), salt);
            if (secretKey == null && !validPasswordSupplied) {
                LOGGER.info("Download request received but password not verified for transfer: {}", transferInfo.getTransferId());
                return DownloadValidationResponse.INVALID_PASSWORD;
            }
        }

        // For a non-hashed identifier a password is required whatever isUsePassword says, unless a
        // secretKey is present, in which case no hash comparison is made.
        if (!identifier.isHashed()) {
            if (downloadPassword == null && secretKey == null) {
                LOGGER.info("Download request received but no password present for transfer: {}", transferInfo.getTransferId());
                return DownloadValidationResponse.INVALID_PASSWORD;
            } else if (secretKey == null) {
                if (!TransferPasswordHash.hasMatchingHash(downloadPassword.getPassword(), transferInfo.getPassword(), salt)) {
                    LOGGER.info("Download request received but password not verified for transfer: {}", transferInfo.getTransferId());
                    return DownloadValidationResponse.INVALID_PASSWORD;
                }
            }
        }

        // The request fails when the session holds no SMS token. Otherwise it passes if either the
        // supplied token matches the session's hashed SMS token or the download id matches the
        // session's access token.
        if (transferInfo.isSmsAuthenticationUsed()) {
            if (StringUtils.isEmpty(downloadModel.getSessionModel().getSmsToken())) {
                LOGGER.info("Download request received for transfer that requires SMS authentication");
                return DownloadValidationResponse.INVALID_SMS_TOKEN;
            } else if (!hasValidSmsTokenOnSession(downloadModel.getSmsToken(), sessionModel) &&
                    !hasVerifiedAccessTokenOnSession(downloadModel.getDownloadId(), sessionModel)) {
                LOGGER.info("Download request received but no or invalid SMS token specified. Sending new SMS text to: {}", downloadModel.getEmailAddress());
                return DownloadValidationResponse.INVALID_SMS_TOKEN;
            }
        }

        return DownloadValidationResponse.VALID;
    }

    /**
     * An empty or null supplied token returns false without touching the session model.
     */
    public static boolean hasValidSmsTokenOnSession(String suppliedSmsToken, DownloadSessionModel sessionModel) {
        if (StringUtils.isEmpty(suppliedSmsToken)) {
            return false;
        } else {
            return HashManager.hasMatchingHash(suppliedSmsToken.toCharArray(), sessionModel.getSmsToken());
        }
    }

    /**
     * There is no empty check here, unlike the SMS helper, so verifyToken must be non-null.
     */
    public static boolean hasVerifiedAccessTokenOnSession(String verifyToken, DownloadSessionModel sessionModel) {
        return HashManager.hasMatchingHash(verifyToken.toCharArray(), sessionModel.getAccessToken());
    }
}
