/*
 * Handles one upload made through the API. From the model's request info and user input, it builds
 * the transfer record and the encrypted message and moves the uploaded files. It then stores the
 * transfer, its encrypted key, the sender and the recipients in that order before sending
 * notifications. Identifier, password, block password and file moving come from the
 * UploadProcessor base class. Any exception along the way is logged and turned into a general
 * upload error. On success, the caller receives the identifier or password text, plus the password
 * if it was generated.
 */
package com.gardania.portal.logic.upload;

import com.gardania.configuration.Settings;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.control.transfers.response.ApiUploadValue;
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
import com.gardania.portal.shared.transfer.SecureMessage;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.portal.shared.transfer.TransferStatus;
import com.gardania.portal.shared.upload.UploadError;
import com.gardania.portal.shared.upload.api.ApiUploadModel;
import com.gardania.portal.shared.upload.api.ApiUploadUserInput;
import com.gardania.portal.upload.mail.UploadMailModel;
import com.gardania.sys.Result;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.crypto.SecretKey;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApiUploadProcessor extends UploadProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(ApiUploadProcessor.class);
    private final RequestInfo requestInfo;
    private final ApiUploadUserInput userInput;
    private final TransferManager transferManager;
    private final SenderCruds senderManager;
    private final RecipientManager recipientManager;
    private final UploadNotificationManager uploadMailSender;

    public ApiUploadProcessor(Settings settings, ApiUploadModel uploadModel) {
        super(settings, uploadModel);

        this.requestInfo = uploadModel.getRequestInfo();
        this.userInput = uploadModel.getUserInput();
        this.transferManager = new TransferManager(settings);
        this.senderManager = new SenderCruds(settings);
        this.recipientManager = new RecipientManager(settings);
        this.uploadMailSender = new UploadNotificationManager(settings, uploadModel.getLanguageBundle());
    }

    /**
     * The same secretKey encrypts the message subject and body and is stored, encrypted with the
     * transfer password, as the transfer key, so that stored key is what decrypts the message
     * later.
     */
    public Result<ApiUploadValue> process(SecretKey secretKey)
    {
        try {
            TransferInfo transferInfo = createTransferInfo();
            // Null when the message is neither encrypted nor sent to recipients.
            SecureMessage secureMessage = createSecureMessage(secretKey);

            Set<FileDetails> fileDetails = moveFiles(userInput.getFiles(), userInput.getEncryptedMessageFilename());

            // Each resolve() throws on a failed Result, so every later step runs only if all
            // earlier ones succeeded. The transfer row is created before the key, sender and
            // recipients are attached to it.
            transferManager.create(transferInfo, secureMessage, fileDetails).resolve();
            transferManager.createTransferKey(transferInfo.getTransferId(), secretKey, getPassword()).resolve();
            senderManager.addApiSenderToTransfer(getIdentifier(), userInput.getSender()).resolve();
            recipientManager.addRecipientsToTransfer(getIdentifier(), userInput.getRecipients()).resolve();

            UploadMailModel uploadMailModel = createUploadMailModel(transferInfo, userInput);

            // Recipients are notified unless the input opts out; a failed send throws here and the
            // call returns the general error.
            if(!userInput.isDontNotifyRecipients()){
                uploadMailSender.sendNotificationToRecipients(uploadMailModel).resolve();
            }

            // Only entries flagged as files are listed, with name, checksum and size, for the
            // sender notification.
            List<FileInfo> fileNames = fileDetails.stream()
                    .filter(FileDetails::isFile)
                    .map(details -> new FileInfo(details.getFilename(), details.getChecksum(), details.getSize()))
                    .collect(Collectors.toList());

            // The notification manager itself decides whether the sender gets a notification.
            uploadMailSender.sendNotificationToSenderWhenNeeded(uploadMailModel, fileNames);

            Set<String> recipientEmailAddressSet = userInput.getRecipients().stream().map(Recipient::getEmailAddress).collect(Collectors.toSet());
            // The log calls it a plain transfer only when neither message encryption nor an
            // encrypted message file is used; every other case is logged as a secure message.
            if(!userInput.isEncryptMessage() && StringUtils.isEmpty(userInput.getEncryptedMessageFilename())){
                LOGGER.info("Sender '{}' has sent transfer with id '{}' to '{}'.",
                        userInput.getSender().getEmailAddress(),
                        transferInfo.getTransferId(),
                        String.join("; ", recipientEmailAddressSet));
            }
            else{
                LOGGER.info("Sender '{}' has sent secure message with id '{}' to '{}'.",
                        userInput.getSender().getEmailAddress(),
                        transferInfo.getTransferId(),
                        String.join("; ", recipientEmailAddressSet));
            }

            // When the identifier is hashed, the first value is the password text instead of the
            // identifier value; the second value is the password only when it was generated,
            // otherwise null.
            ApiUploadValue apiUploadValue = new ApiUploadValue(
                    getIdentifier().isHashed() ? new String(getPassword().getPassword()) : getIdentifier().getValue(),
                    getPassword().isGenerated() ? new String(getPassword().getPassword()) : null
            );

            return Result.success(apiUploadValue);

        } catch (Exception e){

            // The full exception is logged here, while the caller only sees the general error
            // code.
            LOGGER.error("Failed to process upload", e);
            return Result.error(UploadError.GENERAL_ERROR.getValue());
        }
    }

    private TransferInfo createTransferInfo()
    {
        TransferInfo transferInfo = new TransferInfo();

        transferInfo.setTransferId(getIdentifier().getValue());
        String conversationId = userInput.getConversationId();
        // An empty or null conversation id starts a new conversation with a generated id; a given
        // id adds this transfer to that conversation.
        transferInfo.setConversationId(StringUtils.isEmpty(conversationId) ? TokenGenerator.generateConversationId() : conversationId);
        transferInfo.setDate(LocalDateTime.now());
        transferInfo.setSenderIP(requestInfo.getIp());
        transferInfo.setBlockPassword(getBlockPassword());
        transferInfo.setBlockedBy(null);
        transferInfo.setSecure(userInput.isEncryptMessage());
        // Only a secure password's hash is stored; otherwise the password field stays unset.
        if(getPassword().isSecure()){
            transferInfo.setPassword(getPassword().getHash());
        }
        transferInfo.setSmsAuthenticationUsed(userInput.isUseSmsAuthentication());
        // Stored as given in the input; TransferManager caps these against the settings when the
        // transfer is read back.
        transferInfo.setTimesDownloadable(userInput.getTimesDownloadable());
        transferInfo.setDaysToStore(userInput.getDaysToStore());
        transferInfo.setStatus(TransferStatus.VALID);

        return transferInfo;
    }

    private SecureMessage createSecureMessage(SecretKey secretKey) throws EncryptionException
    {
        // Returns null only when the message is not encrypted and recipients are not notified; in
        // every other case subject and body are encrypted with the secret key, even when
        // encryption was not requested.
        if(!userInput.isEncryptMessage() && userInput.isDontNotifyRecipients()){
            return null;
        }

        SecureMessage unencryptedMessage = userInput.getMessage();

        SecureMessage secureMessage = new SecureMessage();
        secureMessage.setSubject(TextEncryption.encrypt(unencryptedMessage.getSubject(), secretKey));
        secureMessage.setMessage(TextEncryption.encrypt(unencryptedMessage.getMessage(), secretKey));

        return secureMessage;
    }


    /**
     * Subject and message are passed in plain text from the input, unlike the stored
     * SecureMessage. useEncryption is true when the message is encrypted or an encrypted message
     * file name is present, and fromEmailClient mirrors the don't-notify flag.
     */
    private UploadMailModel createUploadMailModel(TransferInfo transferInfo, ApiUploadUserInput inputModel)
    {
        UploadMailModel uploadMailModel = new UploadMailModel();

        uploadMailModel.setTransferInfo(transferInfo);
        uploadMailModel.setIdentifier(getIdentifier());
        uploadMailModel.setBlockId(getBlockId());
        uploadMailModel.setPassword(getPassword());
        uploadMailModel.setSenderInfo(inputModel.getSender());
        uploadMailModel.setSenderType(SenderType.FROM_API);
        uploadMailModel.setRecipients(inputModel.getRecipients());
        uploadMailModel.setSubject(inputModel.getMessage().getSubject());
        uploadMailModel.setMessage(inputModel.getMessage().getMessage());
        uploadMailModel.setNrOrFilesInTransfer(inputModel.getNrOfFilesInTransfer());
        uploadMailModel.setUseEncryption(inputModel.isEncryptMessage() || !StringUtils.isEmpty(inputModel.getEncryptedMessageFilename()));
        uploadMailModel.setFromEmailClient(inputModel.isDontNotifyRecipients());

        return uploadMailModel;
    }

}
