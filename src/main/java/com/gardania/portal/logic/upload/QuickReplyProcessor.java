/*
 * Turns a quick reply to a downloaded transfer into a new transfer whose only recipient is the
 * sender of the replied-to transfer. process builds the transfer record from the replied-to
 * transfer and the user input, encrypts the subject and message with the given key, moves the
 * uploaded files, and stores the transfer and its key. It then registers the original recipient as
 * reply sender and the original sender as recipient, and sends the notifications. Any exception
 * thrown along the way is logged and turned into a general upload error result instead of
 * propagating.
 */
package com.gardania.portal.logic.upload;

import com.gardania.configuration.Settings;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.recipient.RecipientManager;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.security.encryption.TextEncryption;
import com.gardania.portal.logic.transfer.TransferManager;
import com.gardania.portal.sender.SenderCruds;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.download.DownloadInfo;
import com.gardania.portal.shared.files.FileDetails;
import com.gardania.portal.shared.files.FileInfo;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.transfer.SecureMessage;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.portal.shared.transfer.TransferStatus;
import com.gardania.portal.shared.upload.UploadError;
import com.gardania.portal.shared.upload.reply.ReplyDatabaseModel;
import com.gardania.portal.shared.upload.reply.ReplyModel;
import com.gardania.portal.shared.upload.reply.ReplyUserInput;
import com.gardania.portal.upload.mail.UploadMailModel;
import com.gardania.sys.Result;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.crypto.SecretKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuickReplyProcessor extends UploadProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(QuickReplyProcessor.class);

    /**
     * Request, user input and stored replied-to data all come from the same ReplyModel; the user
     * input supplies files, message, download limit and storage days.
     */
    private final RequestInfo requestInfo;
    private final ReplyUserInput userInput;
    private final ReplyDatabaseModel databaseModel;

    /**
     * Collaborators are built per processor from the same Settings; none are shared with other
     * instances.
     */
    private final TransferManager transferManager;
    private final SenderCruds senderManager;
    private final RecipientManager recipientManager;
    private final UploadNotificationManager uploadMailSender;

    public QuickReplyProcessor(Settings settings, ReplyModel uploadModel) {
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
     * The same secretKey encrypts the message text and is stored as the transfer key protected by
     * this upload's password. All storage steps run before any mail is sent, so a storage failure
     * stops processing before notifications go out.
     */
    public Result<Void> process(SecretKey secretKey) {
        try {
            TransferInfo transferInfo = createTransferInfo();
            SecureMessage secureMessage = this.createSecureMessage(secretKey);
            // The returned FileDetails set is used twice: once to store the transfer and later to
            // build the file list for the sender notification.
            Set<FileDetails> fileDetails = this.moveFiles(this.userInput.getFiles());

            // Each storage step's Result is resolved before the next step starts, so the steps run
            // strictly in this order.
            this.transferManager.create(transferInfo, secureMessage, fileDetails).resolve();
            // Unlike ReplyProcessor, a new key entry is always created here from secretKey and the
            // current password, whether or not the password is reused.
            this.transferManager.createTransferKey(transferInfo.getTransferId(), secretKey, this.getPassword()).resolve();

            DownloadInfo downloadInfo = this.databaseModel.getDownloadInfo();
            Recipient downloadRecipient = downloadInfo.getRecipient();
            SenderInfo downloadSender = downloadInfo.getSender();

            // Roles swap for the reply: the person who received the original transfer becomes the
            // sender, and their email address fills both of the first two SenderInfo arguments.
            SenderInfo replySender = new SenderInfo(downloadRecipient.getEmailAddress(), downloadRecipient.getEmailAddress(), downloadRecipient.getMobileNr());
            Recipient previousSenderRecipient = new Recipient(downloadSender.getEmailAddress(), downloadSender.getMobileNumber());

            // The sender is stored under the transfer id string and the recipients under the
            // identifier object; both name the same transfer because createTransferInfo set the id
            // from getIdentifier().getValue().
            this.senderManager.createReplySender(transferInfo.getTransferId(), replySender).resolve();
            this.recipientManager.addRecipientsToTransfer(this.getIdentifier(), Collections.singleton(previousSenderRecipient)).resolve();

            UploadMailModel uploadMailModel = this.createUploadMailModel(transferInfo, replySender, Collections.singleton(previousSenderRecipient));
            // This Result is resolved, so a failed recipient notification makes the whole reply
            // return an error even though the transfer is already stored.
            this.uploadMailSender.sendNotificationToRecipients(uploadMailModel).resolve();

            // Only entries whose isFile is true are listed, each reduced to name, checksum and
            // size for the sender notification.
            List<FileInfo> fileInfoList = fileDetails.stream()
                    .filter(FileDetails::isFile)
                    .map(details -> new FileInfo(details.getFilename(), details.getChecksum(), details.getSize()))
                    .collect(Collectors.toList());

            this.uploadMailSender.sendNotificationToSenderWhenNeeded(uploadMailModel, fileInfoList);

            // The log records both the new transfer id and the id of the transfer being replied
            // to.
            LOGGER.info("Sender '{}' has sent quick reply message with id '{}' to transfer '{}'.", replySender.getEmailAddress(),
                transferInfo.getTransferId(), downloadInfo.getTransferInfo().getTransferId());
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to process quick reply", e);
            return Result.error(UploadError.GENERAL_ERROR.getValue());
        }
    }

    /**
     * Conversation id and secure flag are copied from the replied-to transfer so the reply joins
     * the same conversation with the same protection; the id, block password and password hash
     * come from UploadProcessor state, and the download limit and storage days from the user
     * input.
     */
    private TransferInfo createTransferInfo() {
        TransferInfo replyToTransferInfo = this.databaseModel.getDownloadInfo().getTransferInfo();

        TransferInfo transferInfo = new TransferInfo();
        transferInfo.setTransferId(this.getIdentifier().getValue());
        transferInfo.setConversationId(replyToTransferInfo.getConversationId());
        transferInfo.setDate(LocalDateTime.now());
        transferInfo.setSenderIP(this.requestInfo.getIp());
        transferInfo.setBlockPassword(this.getBlockPassword());
        transferInfo.setBlockedBy(null);
        transferInfo.setSecure(replyToTransferInfo.isSecure());
        transferInfo.setPassword(this.getPassword().getHash());
        // A quick reply never uses SMS authentication, whatever the replied-to transfer used.
        transferInfo.setSmsAuthenticationUsed(false);
        transferInfo.setTimesDownloadable(this.userInput.getTimesDownloadable());
        transferInfo.setDaysToStore(this.userInput.getDaysToStore());
        transferInfo.setStatus(TransferStatus.VALID);

        return transferInfo;
    }

    /**
     * Subject and body are encrypted separately with the same key into a new SecureMessage,
     * leaving the user input's message untouched; an EncryptionException ends up in process's
     * catch block.
     */
    private SecureMessage createSecureMessage(SecretKey secretKey) throws EncryptionException {
        SecureMessage unencryptedMessage = this.userInput.getMessage();
        SecureMessage secureMessage = new SecureMessage();
        secureMessage.setSubject(TextEncryption.encrypt(unencryptedMessage.getSubject(), secretKey));
        secureMessage.setMessage(TextEncryption.encrypt(unencryptedMessage.getMessage(), secretKey));

        return secureMessage;
    }

    /**
     * The mail model carries the unencrypted subject and message from the user input, while the
     * stored transfer holds only the encrypted ones; useEncryption follows the transfer's secure
     * flag.
     */
    private UploadMailModel createUploadMailModel(TransferInfo transferInfo, SenderInfo replySender, Set<Recipient> recipients) {
        UploadMailModel uploadMailModel = new UploadMailModel();
        uploadMailModel.setTransferInfo(transferInfo);
        uploadMailModel.setIdentifier(this.getIdentifier());
        uploadMailModel.setBlockId(this.getBlockId());
        uploadMailModel.setPassword(this.getPassword());
        uploadMailModel.setSenderInfo(replySender);
        uploadMailModel.setSenderType(SenderType.FROM_REPLY);
        uploadMailModel.setRecipients(recipients);
        uploadMailModel.setSubject(this.userInput.getMessage().getSubject());
        uploadMailModel.setMessage(this.userInput.getMessage().getMessage());
        uploadMailModel.setUseEncryption(transferInfo.isSecure());
        uploadMailModel.setFromEmailClient(false);

        return uploadMailModel;
    }
}
