/*
 * Builds the download response model for each outcome of a download request, from blocked or
 * expired transfers through password and SMS challenges to an authenticated download. Every
 * for-method writes into the one DownloadResponseModel created in the constructor and returns that
 * same instance, so a builder serves a single response and fields set by an earlier call stay set.
 * Challenge responses carry only minimal content (type and sender). forAuthenticatedDownload also
 * fills in the downloader and either the secure conversation or the file list and message, and
 * returns the file session data alongside the model.
 */
package com.gardania.portal.logic.download;

import com.gardania.configuration.Settings;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.shared.download.DownloadInfo;
import com.gardania.portal.shared.download.NormalDownloadData;
import com.gardania.portal.shared.download.SecureDownloadData;
import com.gardania.portal.shared.download.response.DownloadAuthenticationStatusEnum;
import com.gardania.portal.shared.download.response.DownloadAvailabilityStatusEnum;
import com.gardania.portal.shared.download.response.DownloadResponseBuilderResult;
import com.gardania.portal.shared.download.response.DownloadResponseModel;
import com.gardania.portal.shared.download.response.content.DownloadContent;
import com.gardania.portal.shared.download.response.content.DownloadSender;
import com.gardania.portal.shared.download.response.content.DownloadType;
import com.gardania.portal.shared.download.session.FileSessionData;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferInfo;

import java.util.Set;

import javax.crypto.SecretKey;

class DownloadResponseBuilder {

    /**
     * Shared, mutable result: all for-methods set fields on this one object, so calling two of
     * them on the same builder merges their fields; for example, a message set by
     * forFailedPassword stays on a later response.
     */
    private final DownloadResponseModel responseModel;

    private final NormalDownloadBuilder normalDownloadBuilder;
    private final SecureConversationBuilder secureConversationBuilder;

    DownloadResponseBuilder(Settings settings, LanguageBundle languageBundle) {
        this.responseModel = new DownloadResponseModel();

        // Only one of the two builders is used per authenticated download, chosen by whether the
        // transfer is secure.
        this.normalDownloadBuilder = new NormalDownloadBuilder(settings);
        this.secureConversationBuilder = new SecureConversationBuilder(settings, languageBundle);
    }

    DownloadResponseModel forBlockedTransfer() {
        responseModel.setAvailabilityStatus(DownloadAvailabilityStatusEnum.BLOCKED);
        return responseModel;
    }

    DownloadResponseModel forExpiredTransfer() {
        responseModel.setAvailabilityStatus(DownloadAvailabilityStatusEnum.EXPIRED);
        return responseModel;
    }

    /**
     * Sets only the message; availability and authentication status are left as they already are
     * on the shared model.
     */
    DownloadResponseModel forFailedDownload(String errorMessage) {
        responseModel.setMessage(errorMessage);
        return responseModel;
    }

    /**
     * Reports AVAILABLE with an email-address requirement and sets no content, so nothing about
     * the transfer itself is placed in this response.
     */
    DownloadResponseModel forUnknownTransferOrDownloader() {
        responseModel.setAvailabilityStatus(DownloadAvailabilityStatusEnum.AVAILABLE);
        responseModel.setAuthenticationStatus(DownloadAuthenticationStatusEnum.REQUIRED_EMAIL_ADDRESS);
        return responseModel;
    }

    /**
     * Minimal content lets the password prompt show the sender and whether the transfer holds
     * files or a message before authentication succeeds.
     */
    DownloadResponseModel forMissingPassword(DownloadInfo downloadInfo) {
        responseModel.setAvailabilityStatus(DownloadAvailabilityStatusEnum.AVAILABLE);
        responseModel.setAuthenticationStatus(DownloadAuthenticationStatusEnum.REQUIRES_PASSWORD);

        DownloadContent minimalContent = buildMinimalContent(downloadInfo);
        responseModel.setContent(minimalContent);

        return responseModel;
    }

    DownloadResponseModel forFailedPassword(DownloadInfo downloadInfo, String errorMessage) {
        responseModel.setAvailabilityStatus(DownloadAvailabilityStatusEnum.AVAILABLE);
        responseModel.setAuthenticationStatus(DownloadAuthenticationStatusEnum.REQUIRES_PASSWORD);

        DownloadContent minimalContent = buildMinimalContent(downloadInfo);
        responseModel.setContent(minimalContent);
        responseModel.setMessage(errorMessage);

        return responseModel;
    }

    DownloadResponseModel forMissingSmsToken(DownloadInfo downloadInfo) {
        // Delegates with a null masked number, so smsTokenSentTo is cleared and the response does
        // not say where a token went.
        return forMissingSmsToken(null, downloadInfo);
    }

    DownloadResponseModel forMissingSmsToken(String maskedMobileNr, DownloadInfo downloadInfo) {
        responseModel.setAvailabilityStatus(DownloadAvailabilityStatusEnum.AVAILABLE);
        responseModel.setAuthenticationStatus(DownloadAuthenticationStatusEnum.REQUIRES_SMS_AUTHENTICATION);
        responseModel.setSmsTokenSentTo(maskedMobileNr);

        DownloadContent minimalContent = buildMinimalContent(downloadInfo);
        responseModel.setContent(minimalContent);

        return responseModel;
    }

    DownloadResponseModel forFailedSmsToken(DownloadInfo downloadInfo, String errorMessage) {
        responseModel.setAvailabilityStatus(DownloadAvailabilityStatusEnum.AVAILABLE);
        responseModel.setAuthenticationStatus(DownloadAuthenticationStatusEnum.REQUIRES_SMS_AUTHENTICATION);
        responseModel.setSmsTokenSentTo(null); // Token failed so do not tell it was sent

        DownloadContent minimalContent = buildMinimalContent(downloadInfo);
        responseModel.setContent(minimalContent);
        responseModel.setMessage(errorMessage);

        return responseModel;
    }

    /**
     * Requires downloadInfo to carry transfer info and a recipient; the recipient's email address
     * is used both as the shown downloader and to build the per-downloader file or conversation
     * data. Exceptions from either builder propagate to the caller.
     */
    DownloadResponseBuilderResult forAuthenticatedDownload(String downloadId,
                                                           TransferIdentifier transferIdentifier,
                                                           DownloadInfo downloadInfo,
                                                           SecretKey transferKey) throws Exception {
        responseModel.setDownloadId(downloadId);
        responseModel.setAvailabilityStatus(DownloadAvailabilityStatusEnum.AVAILABLE);
        responseModel.setAuthenticationStatus(DownloadAuthenticationStatusEnum.AUTHENTICATED);

        DownloadContent downloadContent = buildMinimalContent(downloadInfo);

        TransferInfo transferInfo = downloadInfo.getTransferInfo();
        Recipient downloader = downloadInfo.getRecipient();
        downloadContent.setDownloader(downloader.getEmailAddress());

        Set<FileSessionData> filesSessionDataSet;
        // Secure transfers are shown as a conversation, matching type MESSAGE from
        // buildMinimalContent; other transfers get a file list plus the optional decrypted
        // message, matching type FILES.
        if (transferInfo.isSecure()) {
            // Build conversation model
            SecureDownloadData conversationData = secureConversationBuilder.build(transferIdentifier, transferKey, downloader.getEmailAddress());

            downloadContent.setConversation(conversationData.getConversationMessages());
            downloadContent.setConversationId(conversationData.getConversationId());

            filesSessionDataSet = conversationData.getFilesSessionDataSet();
        } else {
            // Build download model
            NormalDownloadData filesData = normalDownloadBuilder.build(downloadId, transferIdentifier, transferKey, downloader.getEmailAddress());

            downloadContent.setFiles(filesData.getDownloadFiles());
            downloadContent.setMessage(filesData.getDownloadMessage());

            filesSessionDataSet = filesData.getFilesSessionDataSet();
        }

        responseModel.setContent(downloadContent);

        // The file session data is returned beside the model rather than inside it, so it does not
        // become part of the response content.
        return new DownloadResponseBuilderResult(responseModel, filesSessionDataSet);
    }

    /**
     * Builds the content shared by every response that has content: the type, taken from the
     * transfer's secure flag, and the sender; downloader, files and conversation are left unset.
     */
    private DownloadContent buildMinimalContent(DownloadInfo downloadInfo) {
        DownloadContent downloadContent = new DownloadContent();

        // Set type
        if (downloadInfo.getTransferInfo().isSecure()) {
            downloadContent.setType(DownloadType.MESSAGE);
        } else {
            downloadContent.setType(DownloadType.FILES);
        }

        // Set sender
        DownloadSender sender = new DownloadSender(downloadInfo.getSender());
        downloadContent.setSender(sender);

        return downloadContent;
    }
}
