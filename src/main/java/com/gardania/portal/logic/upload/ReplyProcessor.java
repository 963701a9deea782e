/*
 * Turns a full reply to a downloaded transfer into a new transfer in the same conversation,
 * addressed to the original sender and the original TO and CC recipients, minus the person
 * replying. process builds the record, encrypts the message with the given key, moves the files
 * and stores the transfer. It then stores a key, copying the original transfer's encrypted key
 * when the password is reused or creating one from secretKey and the password otherwise. After
 * that it works out the recipient set, registers sender and recipients, and sends reply and sender
 * notifications. Exceptions are logged and returned as a general upload error.
 */
package com.gardania.portal.logic.upload;

import com.gardania.configuration.Settings;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.database.recipient.RecipientFinder;
import com.gardania.portal.database.transferkeys.TransferKeyFinder;
import com.gardania.portal.logic.recipient.RecipientManager;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.security.encryption.TextEncryption;
import com.gardania.portal.logic.transfer.TransferManager;
import com.gardania.portal.sender.SenderCruds;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.files.FileDetails;
import com.gardania.portal.shared.files.FileInfo;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.recipient.RecipientType;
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

/**
 * Compared with QuickReplyProcessor, this variant also reuses the original key when the password
 * is reused, and it reads the original recipient list.
 */
public class ReplyProcessor extends UploadProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(ReplyProcessor.class);

    private final RequestInfo requestInfo;
    private final ReplyUserInput userInput;
    private final ReplyDatabaseModel databaseModel;

    private final TransferManager transferManager;
    private final TransferKeyFinder transferKeyFinder;
    private final SenderCruds senderManager;
    private final RecipientFinder recipientFinder;
    private final RecipientManager recipientManager;
    private final UploadNotificationManager uploadMailSender;

    public ReplyProcessor(Settings settings, ReplyModel uploadModel) {
        // The replied-to TransferInfo goes to UploadProcessor as a third argument; the getter
        // chain throws a NullPointerException if the database model has no download info.
        super(settings, uploadModel, uploadModel.getDatabaseModel().getDownloadInfo().getTransferInfo());
        this.requestInfo = uploadModel.getRequestInfo();
        this.userInput = uploadModel.getUserInput();
        this.databaseModel = uploadModel.getDatabaseModel();

        this.transferManager = new TransferManager(settings);
        this.transferKeyFinder = new TransferKeyFinder(settings);
        this.senderManager = new SenderCruds(settings);
        this.recipientFinder = new RecipientFinder(settings);
        this.recipientManager = new RecipientManager(settings);
        this.uploadMailSender = new UploadNotificationManager(settings, uploadModel.getLanguageBundle());
    }

    public Result<Void> process(SecretKey secretKey) {
        try {
            TransferInfo transferInfo = createTransferInfo();
            SecureMessage secureMessage = this.createSecureMessage(secretKey);
            Set<FileDetails> fileDetails = this.moveFiles(this.userInput.getFiles());

            this.transferManager.create(transferInfo, secureMessage, fileDetails).resolve();

            // With a reused password, the original transfer's stored key string is passed on
            // unchanged rather than wrapping secretKey again.
            if (this.getPassword().isReUsed()) {
                // The lookup uses the identifier in the database model, not this upload's own
                // identifier.
                String encryptedKey = this.transferKeyFinder.findKey(this.databaseModel.getIdentifier()).resolve();
                this.transferManager.createTransferKey(transferInfo.getTransferId(), encryptedKey).resolve();
            } else {
                this.transferManager.createTransferKey(transferInfo.getTransferId(), secretKey, this.getPassword()).resolve();
            }

            Recipient downloadRecipient = this.databaseModel.getDownloadInfo().getRecipient();
            SenderInfo downloadSender = this.databaseModel.getDownloadInfo().getSender();

            SenderInfo replySender = new SenderInfo(downloadRecipient.getEmailAddress(), downloadRecipient.getEmailAddress(), downloadRecipient.getMobileNr());
            // Only recipients of the replied-to transfer whose types include TO or CC are kept;
            // any other recipient is dropped.
            Set<Recipient> recipients = this.recipientFinder.findRecipients(this.databaseModel.getIdentifier()).resolve().stream()
                    .filter(recipient -> recipient.getTypes().contains(RecipientType.TO) || recipient.getTypes().contains(RecipientType.CC))
                    .collect(Collectors.toSet());
            Recipient previousSenderRecipient = new Recipient(downloadSender.getEmailAddress(), downloadSender.getMobileNumber());
            // Whether this adds a new entry or matches an existing one depends on Recipient's
            // equality, since recipients is a Set.
            recipients.add(previousSenderRecipient);
            // Removes the replier by case-insensitive address match. For example, if A sent to B
            // and C with D on CC and B replies, the result is A, C and D. If the replier is also
            // the original sender, that entry is removed too.
            recipients.removeIf(recipient -> recipient.getEmailAddress().equalsIgnoreCase(downloadRecipient.getEmailAddress()));
            // Every remaining recipient, including former CC recipients, becomes a TO recipient of
            // the reply; this changes the objects returned by findRecipients.
            recipients.forEach(recipient -> recipient.setTypes(Collections.singleton(RecipientType.TO)));

            this.senderManager.createReplySender(transferInfo.getTransferId(), replySender).resolve();
            this.recipientManager.addRecipientsToTransfer(this.getIdentifier(), recipients).resolve();

            // The mail model gets the same filtered recipient set that was stored for the
            // transfer.
            UploadMailModel uploadMailModel = this.createUploadMailModel(transferInfo, replySender, recipients);
            this.uploadMailSender.sendReplyNotifications(uploadMailModel);

            // Only entries whose isFile is true are listed, each reduced to name, checksum and
            // size.
            List<FileInfo> fileInfoList = fileDetails.stream()
                .filter(FileDetails::isFile)
                .map(details -> new FileInfo(details.getFilename(), details.getChecksum(), details.getSize()))
                .collect(Collectors.toList());
            this.uploadMailSender.sendNotificationToSenderWhenNeeded(uploadMailModel, fileInfoList);

            // The log names the conversation rather than the replied-to transfer id.
            LOGGER.info("Sender '{}' has sent reply message with id '{}' in conversation '{}'.", replySender.getEmailAddress(),
                transferInfo.getTransferId(), transferInfo.getConversationId());
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to process reply", e);
            return Result.error(UploadError.GENERAL_ERROR.getValue());
        }
    }

    /**
     * Conversation id, secure flag and SMS authentication flag are copied from the replied-to
     * transfer; the id, block password and password hash come from UploadProcessor state, and the
     * limits come from the user input.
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
        // Unlike a quick reply, the SMS authentication setting of the original transfer carries
        // over to the reply.
        transferInfo.setSmsAuthenticationUsed(replyToTransferInfo.isSmsAuthenticationUsed());
        transferInfo.setTimesDownloadable(this.userInput.getTimesDownloadable());
        transferInfo.setDaysToStore(this.userInput.getDaysToStore());
        transferInfo.setStatus(TransferStatus.VALID);

        return transferInfo;
    }

    /**
     * Subject and body are encrypted separately with the same key into a new object; an
     * EncryptionException propagates to process's catch block.
     */
    private SecureMessage createSecureMessage(SecretKey secretKey) throws EncryptionException {
        SecureMessage unencryptedMessage = this.userInput.getMessage();
        SecureMessage secureMessage = new SecureMessage();
        secureMessage.setSubject(TextEncryption.encrypt(unencryptedMessage.getSubject(), secretKey));
        secureMessage.setMessage(TextEncryption.encrypt(unencryptedMessage.getMessage(), secretKey));

        return secureMessage;
    }

    /**
     * The subject and message stay unencrypted in the mail model; the recipients are the filtered
     * set built in process.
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
