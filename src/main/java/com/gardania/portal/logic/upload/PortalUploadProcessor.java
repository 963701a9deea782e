/*
 * Finishes a portal upload whose key, identifier, password, block data and file moving come from
 * UploadProcessor. process builds the transfer record and the encrypted message and moves the
 * uploaded files. It stores the transfer and then its key. It records either the logged-in account
 * or the upload-link sender, and the recipients, replaced by the account's stored recipient for
 * invited senders. It mails the recipients and, when needed, the sender. Any exception is logged
 * and returned as GENERAL_ERROR.
 */
package com.gardania.portal.logic.upload;

import com.gardania.configuration.Settings;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.recipient.RecipientManager;
import com.gardania.portal.logic.security.TokenGenerator;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.security.encryption.TextEncryption;
import com.gardania.portal.logic.transfer.TransferManager;
import com.gardania.portal.sender.SenderCruds;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.files.FileDetails;
import com.gardania.portal.shared.files.FileInfo;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.transfer.SecureMessage;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.portal.shared.transfer.TransferStatus;
import com.gardania.portal.shared.upload.UploadError;
import com.gardania.portal.shared.upload.portal.PortalUploadDatabaseModel;
import com.gardania.portal.shared.upload.portal.PortalUploadModel;
import com.gardania.portal.shared.upload.portal.PortalUploadUserInput;
import com.gardania.portal.shared.user.UserDetails;
import com.gardania.portal.token.Token;
import com.gardania.portal.upload.mail.UploadMailModel;
import com.gardania.sys.Result;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.crypto.SecretKey;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PortalUploadProcessor extends UploadProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(PortalUploadProcessor.class);

    /**
     * These three are taken once from the upload model in the constructor and read throughout
     * process.
     */
    private final RequestInfo requestInfo;
    private final PortalUploadUserInput userInput;
    private final PortalUploadDatabaseModel databaseModel;

    private final TransferManager transferManager;
    private final SenderCruds senderManager;
    private final RecipientManager recipientManager;
    private final UploadNotificationManager uploadMailSender;

    public PortalUploadProcessor(Settings settings, PortalUploadModel uploadModel) {
        super(settings, uploadModel);
        this.requestInfo = uploadModel.getRequestInfo();
        this.userInput = uploadModel.getUserInput();
        this.databaseModel = uploadModel.getDatabaseModel();

        this.transferManager = new TransferManager(settings);
        this.senderManager = new SenderCruds(settings);
        this.recipientManager = new RecipientManager(settings);
        this.uploadMailSender = new UploadNotificationManager(settings, uploadModel.getLanguageBundle());
    }

    /**
     * The transfer is stored first, so that the key, the sender and the recipients can then be
     * attached to its id, which is the same value as getIdentifier().
     */
    public Result<Void> process(SecretKey secretKey) {
        try {
            TransferInfo transferInfo = createTransferInfo();
            SecureMessage secureMessage = createSecureMessage(secretKey);

            LOGGER.debug("Start moving files to new location");
            Set<FileDetails> fileDetails = moveFiles(userInput.getFiles());

            LOGGER.debug("Creating transfer in database");
            transferManager.create(transferInfo, secureMessage, fileDetails).resolve();
            // The key is stored under the transfer id and bound to the password the base class
            // holds.
            transferManager.createTransferKey(transferInfo.getTransferId(), secretKey, getPassword()).resolve();

            SenderInfo senderInfo;

            LOGGER.debug("Creating sender in database");
            // A user in the database means an account sender; without one, the upload came through
            // an upload link.
            if (databaseModel.getUser() != null) {
                UserDetails sender = databaseModel.getUser();

                // With SMS authentication, an invalid stored mobile number is replaced by the one the sender entered
                if (userInput.isUseSmsAuthentication() && Token.validateMsisdn(sender.getMobileNr()).isInvalid()) {
                    sender.setMobileNr(userInput.getSender().getMobileNumber());
                }

                // The sender row and senderInfo are both built from the account details, including
                // any mobile number just replaced, not from what was typed.
                senderManager.createSender(transferInfo.getTransferId(), sender).resolve();
                senderInfo = new SenderInfo(sender.getName(), sender.getEmailAddress(), sender.getMobileNr());
            } else {
                // For upload-link uploads, the sender is recorded from the link info plus the
                // entered sender, and the entered sender is used for the mails.
                senderManager.createUploadLinkTransferSender(
                        transferInfo.getTransferId(), databaseModel.getUploadLinkInfo(), userInput.getSender());
                senderInfo = userInput.getSender();
            }

            LOGGER.debug("Creating recipients in database");
            Set<Recipient> recipients = userInput.getRecipients();

            // Invited senders always send to the recipient stored with their account.
            if (this.databaseModel.getUser() != null && this.databaseModel.getUser().getSenderType().isInvitedSender()) {
                Recipient recipient = this.databaseModel.getUser().getRecipient();

                // The stored recipient takes the first entered recipient's mobile number only when
                // it has none itself. An empty recipient set makes next() throw, so the upload
                // fails with the general error.
                if (StringUtils.isEmpty(recipient.getMobileNr()) && this.userInput.getRecipients().iterator().next().hasMobileNr()) {
                    recipient.setMobileNr(this.userInput.getRecipients().iterator().next().getMobileNr());
                }

                recipients = Collections.singleton(recipient);
            }

            recipientManager.addRecipientsToTransfer(getIdentifier(), recipients).resolve();

            LOGGER.debug("Sending mail to recipients");
            // Without an account, the sender type is UPLOAD_LINK, which decides how the mails are
            // written.
            SenderType senderType = databaseModel.getUser() != null ? databaseModel.getUser().getSenderType() : SenderType.UPLOAD_LINK;
            UploadMailModel uploadMailModel = createUploadMailModel(transferInfo, senderType, senderInfo, recipients, this.userInput);
            // The recipient mail is resolved, so if it fails the upload is reported as failed even
            // though the transfer is already stored.
            uploadMailSender.sendNotificationToRecipients(uploadMailModel).resolve();

            LOGGER.debug("Sending notification mail to sender");
            // Only entries for which isFile holds are listed in the sender's notification.
            List<FileInfo> fileInfoList = fileDetails
                    .stream()
                    .filter(FileDetails::isFile)
                    .map(file -> new FileInfo(file.getFilename(), file.getChecksum(), file.getSize()))
                    .collect(Collectors.toList());
            uploadMailSender.sendNotificationToSenderWhenNeeded(uploadMailModel, fileInfoList);

            Set<String> recipientEmailAddressSet = recipients.
                    stream()
                    .map(Recipient::getEmailAddress)
                    .collect(Collectors.toSet());

            if (userInput.isEncryptMessage()) {
                LOGGER.info("Sender '{}' has sent secure message with id '{}' to '{}'.", senderInfo.getEmailAddress(),
                        transferInfo.getTransferId(), String.join("; ", recipientEmailAddressSet));
            } else {
                LOGGER.info("Sender '{}' has sent transfer with id '{}' to '{}'.", senderInfo.getEmailAddress(),
                        transferInfo.getTransferId(), String.join("; ", recipientEmailAddressSet));
            }

            // The password is cleared only after both mails are built and sent, because the mail
            // model refers to the same object; the exception path does not clear it.
            this.getPassword().clear();
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to process upload", e);
            return Result.error(UploadError.GENERAL_ERROR.getValue());
        }
    }

    /**
     * The conversation id is generated fresh, the date is the current time, and only the password
     * hash is stored. The record starts as VALID with no blocker.
     */
    private TransferInfo createTransferInfo() {
        TransferInfo transferInfo = new TransferInfo();
        transferInfo.setTransferId(getIdentifier().getValue());
        transferInfo.setConversationId(TokenGenerator.generateConversationId());
        transferInfo.setDate(LocalDateTime.now());
        transferInfo.setSenderIP(requestInfo.getIp());
        transferInfo.setBlockPassword(this.getBlockPassword());
        transferInfo.setBlockedBy(null);
        transferInfo.setSecure(this.userInput.isEncryptMessage());
        transferInfo.setPassword(getPassword().getHash());
        transferInfo.setSmsAuthenticationUsed(this.userInput.isUseSmsAuthentication());
        transferInfo.setTimesDownloadable(this.userInput.getTimesDownloadable());
        transferInfo.setDaysToStore(this.userInput.getDaysToStore());
        transferInfo.setStatus(TransferStatus.VALID);

        return transferInfo;
    }

    /**
     * The subject and the message are both always encrypted, so the user input must carry a
     * message with a non-null subject and body.
     */
    private SecureMessage createSecureMessage(SecretKey secretKey) throws EncryptionException {
        SecureMessage unencryptedMessage = this.userInput.getMessage();
        SecureMessage secureMessage = new SecureMessage();
        secureMessage.setSubject(TextEncryption.encrypt(unencryptedMessage.getSubject(), secretKey));
        secureMessage.setMessage(TextEncryption.encrypt(unencryptedMessage.getMessage(), secretKey));

        return secureMessage;
    }

    /**
     * Unlike the stored message, the mail model holds the plain subject and message, and it marks
     * the mail as not coming from the email client.
     */
    private UploadMailModel createUploadMailModel(TransferInfo transferInfo, SenderType senderType, SenderInfo senderInfo,
                                                  Set<Recipient> recipients, PortalUploadUserInput inputModel) {
        UploadMailModel uploadMailModel = new UploadMailModel();
        uploadMailModel.setTransferInfo(transferInfo);
        uploadMailModel.setIdentifier(getIdentifier());
        uploadMailModel.setPassword(getPassword());
        uploadMailModel.setBlockId(getBlockId());
        uploadMailModel.setSenderInfo(senderInfo);
        uploadMailModel.setSenderType(senderType);
        uploadMailModel.setRecipients(recipients);
        uploadMailModel.setSubject(inputModel.getMessage().getSubject());
        uploadMailModel.setMessage(inputModel.getMessage().getMessage());
        uploadMailModel.setUseEncryption(inputModel.isEncryptMessage());
        uploadMailModel.setFromEmailClient(false);
        return uploadMailModel;
    }

}
