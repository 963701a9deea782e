/*
 * Turns the stored draft data of an Outlook web send into a finished transfer. process loads the
 * stored data and validates the request against it. It then gets a secret key, either by
 * decrypting the stored one or by creating a new one, and derives the transfer password from it.
 * Next it builds the transfer info and an optional encrypted message, moves the pre-saved files
 * into a new upload directory, and records the transfer, its key, the sender and the recipients.
 * Only after that is the draft data marked as sent and the sender notified. Any exception is
 * logged and turned into GENERAL_ERROR.
 */
package com.gardania.portal.logic.upload;

import com.gardania.configuration.Settings;
import com.gardania.configuration.model.UploadSettings;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.control.transfers.model.TransferResult;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.outlookweb.PreSavedFilesManager;
import com.gardania.portal.logic.outlookweb.PreSavedMetadataManager;
import com.gardania.portal.logic.recipient.RecipientManager;
import com.gardania.portal.logic.security.SecretKeyCreator;
import com.gardania.portal.logic.security.TokenGenerator;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.security.encryption.KeyEncryption;
import com.gardania.portal.logic.security.encryption.TextEncryption;
import com.gardania.portal.logic.transfer.TransferManager;
import com.gardania.portal.logic.upload.validation.OutlookWebValidator;
import com.gardania.portal.sender.SenderCruds;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.files.FileDetails;
import com.gardania.portal.shared.files.FileInfo;
import com.gardania.portal.shared.outlookweb.DataStatus;
import com.gardania.portal.shared.outlookweb.OutlookWebDatabaseModel;
import com.gardania.portal.shared.outlookweb.OutlookWebSendModel;
import com.gardania.portal.shared.outlookweb.PreSavedFile;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.transfer.SecureMessage;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.portal.shared.upload.MailText;
import com.gardania.portal.shared.upload.UploadError;
import com.gardania.portal.upload.mail.UploadMailModel;
import com.gardania.sys.PartialResult;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;
import com.gardania.sys.TypedValidationResult;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.crypto.SecretKey;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OutlookWebSendProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(OutlookWebSendProcessor.class);

    private final PreSavedFilesManager preSavedFilesManager;
    private final PreSavedMetadataManager preSavedMetadataManager;
    private final SenderCruds senderManager;
    private final RecipientManager recipientManager;
    private final OutlookWebDataFinder outlookWebDataFinder;
    private final OutlookWebValidator outlookWebValidator;
    private final TransferInfoCreator transferInfoCreator;
    private final TransferManager transferManager;
    private final UploadNotificationManager uploadNotificationManager;
    private final UploadSettings uploadSettings;

    /**
     * Every collaborator is built from the same Settings; the language bundle goes only to the
     * notification manager, which writes the mails.
     */
    public OutlookWebSendProcessor(Settings settings, LanguageBundle languageBundle) {
        uploadSettings = settings.getUploadSettings();
        preSavedFilesManager = new PreSavedFilesManager(settings);
        preSavedMetadataManager = new PreSavedMetadataManager(settings);
        senderManager = new SenderCruds(settings);
        recipientManager = new RecipientManager(settings);
        outlookWebDataFinder = new OutlookWebDataFinder(settings);
        outlookWebValidator = new OutlookWebValidator(settings);
        transferInfoCreator = new TransferInfoCreator(settings);
        transferManager = new TransferManager(settings);
        uploadNotificationManager = new UploadNotificationManager(settings, languageBundle);
    }

    public PartialResult<TransferResult, UploadError> process(RequestInfo requestInfo, OutlookWebSendModel sendModel) {

        try {
            // A failed lookup gives only GENERAL_ERROR, while a failed validation below returns
            // the validator's own error.
            Result<OutlookWebDatabaseModel> databaseModelResult = outlookWebDataFinder.findDatabaseData(sendModel);
            if (databaseModelResult.isError()) {
                return PartialResult.error(UploadError.GENERAL_ERROR);
            }

            OutlookWebDatabaseModel databaseModel = databaseModelResult.getValue();

            TypedValidationResult<UploadError> validationResult = outlookWebValidator.validate(sendModel, databaseModel);
            if (validationResult.isInvalid()) {
                return PartialResult.error(validationResult.getError());
            }

            String blockId = TokenGenerator.generateBlockId();
            // The upload directory is created on disk only when there are pre-saved files; with
            // none, the path is still computed but stays unused, because both the details set and
            // the move loop are empty.
            boolean hasFiles = !databaseModel.getPreSavedFiles().isEmpty();
            String uploadPath = createUploadLocation(hasFiles);
            // The key comes before the password, because getTransferPassword decrypts the stored
            // password with this key.
            SecretKey secretKey = getSecretKey(databaseModel.getEncryptedSecretKey(), sendModel.getTransferPassword());
            TransferPassword transferPassword = getTransferPassword(sendModel, databaseModel, secretKey);
            TransferInfo transferInfo = transferInfoCreator.create(sendModel, transferPassword, requestInfo, blockId);
            SecureMessage secureMessage = createSecureMessage(sendModel, secretKey);
            // The file details point at the new upload path before the files are moved there;
            // uploadPath ends in "/", so the move target below is simply directory plus filename.
            Set<FileDetails> fileDetailsSet = createFileDetailsSet(databaseModel.getPreSavedFiles(), uploadPath);

            for (PreSavedFile preSavedFile : databaseModel.getPreSavedFiles()) {
                // FileUtils.moveFile throws an IOException when the target already exists or the
                // move fails, which ends in the outer catch.
                FileUtils.moveFile(new File(preSavedFile.getFilePath()), new File(uploadPath + preSavedFile.getFilename()));
            }

            // resolve() turns a failed Result into an exception (a ResultException), so a failed
            // create skips every later step.
            transferManager.create(transferInfo, secureMessage, fileDetailsSet).resolve();
            // A newly created key (no stored encrypted key) is saved for the first time; an
            // existing key is re-saved only when password protection is on, so it is bound to that
            // password; otherwise the stored key stays as it is.
            if (StringUtils.isEmpty(databaseModel.getEncryptedSecretKey())) {
                transferManager.createTransferKey(sendModel.getIdentifier().getValue(), secretKey, transferPassword).resolve();
            } else if (sendModel.isUsePassword()) {
                transferManager.updateTransferKey(sendModel.getIdentifier(), secretKey, transferPassword).resolve();
            }

            // A ResultException from these two calls returns GENERAL_ERROR directly, without the
            // error log that the outer catch writes.
            try {
                senderManager.addApiSenderToTransfer(sendModel.getIdentifier(), sendModel.getSender()).resolve();
                recipientManager.addRecipientsToTransfer(sendModel.getIdentifier(), sendModel.getRecipients()).resolve();
            } catch (ResultException re) {
                return PartialResult.error(UploadError.GENERAL_ERROR);
            }

            // The draft data is marked SENT only after the transfer, key, sender and recipients
            // have been stored, and the metadata only when some was stored.
            preSavedFilesManager.removeAll(sendModel.getIdentifier().getValue(), DataStatus.SENT);
            if (databaseModel.getPreSavedMetadata() != null) {
                this.preSavedMetadataManager.remove(sendModel.getIdentifier().getValue(), DataStatus.SENT);
            }

            List<FileInfo> fileInfoList = fileDetailsSet
                    .stream()
                    .map(file -> new FileInfo(file.getFilename(), file.getChecksum(), file.getSize()))
                    .collect(Collectors.toList());

            uploadNotificationManager.sendNotificationToSenderWhenNeeded(createUploadMailModel(transferInfo, sendModel, transferPassword, blockId), fileInfoList);

            // Collecting into a set means an address given twice appears once in the log line.
            Set<String> recipientEmailAddressSet = sendModel
                    .getRecipients()
                    .stream()
                    .map(Recipient::getEmailAddress)
                    .collect(Collectors.toSet());

            if (sendModel.isUseMailEncryption()) {
                LOGGER.info("Sender '{}' has sent secure message with id '{}' to '{}'.", sendModel.getSender().getEmailAddress(),
                        transferInfo.getTransferId(), String.join("; ", recipientEmailAddressSet));
            } else {
                LOGGER.info("Sender '{}' has sent transfer with id '{}' to '{}'.", sendModel.getSender().getEmailAddress(),
                        transferInfo.getTransferId(), String.join("; ", recipientEmailAddressSet));
            }

            // The conversation id comes from the TransferInfo that TransferInfoCreator built, and
            // it is returned together with the identifier.
            return PartialResult.success(new TransferResult(sendModel.getIdentifier().getValue(), transferInfo.getConversationId()));
        } catch (Exception e) {
            LOGGER.error("Failed to process Outlook web request", e);
            return PartialResult.error(UploadError.GENERAL_ERROR);
        }
    }

    /**
     * StringUtils.isEmpty treats null as empty, so both null and "" lead to a new key. A non-empty
     * value is decrypted with the password the caller sent, and a wrong password surfaces as an
     * EncryptionException.
     */
    private SecretKey getSecretKey(String encryptedSecretKey, char[] transferPassword) throws EncryptionException {
        if (!StringUtils.isEmpty(encryptedSecretKey)) {
            LOGGER.info("Decrypting secret key");
            return KeyEncryption.decrypt(encryptedSecretKey, transferPassword);
        }

        LOGGER.info("Creating new secret key");
        return SecretKeyCreator.createTransferKey();
    }

    /**
     * With password protection, the password is taken from the pre-saved metadata, where it is
     * stored encrypted under the secret key, so that metadata must be present. Otherwise the
     * password from the request is wrapped as a generated one.
     */
    private TransferPassword getTransferPassword(OutlookWebSendModel sendModel, OutlookWebDatabaseModel databaseModel, SecretKey secretKey) throws EncryptionException {
        if (sendModel.isUsePassword() ) {
            String databasePassword = databaseModel.getPreSavedMetadata().getPassword();
            return TransferPassword.createSecure(TextEncryption.decrypt(databasePassword, secretKey).toCharArray());
        }

        return TransferPassword.createGenerated(sendModel.getTransferPassword());
    }

    /**
     * Every entry shares the one upload location and is marked as not being an encrypted message;
     * checksum and size are taken from the pre-saved records.
     */
    private Set<FileDetails> createFileDetailsSet(List<PreSavedFile> preSavedFiles, String uploadLocation) {
        Set<FileDetails> fileDetailsSet = new HashSet<>();

        for (PreSavedFile preSavedFile : preSavedFiles) {
            FileDetails fileDetails = new FileDetails();
            fileDetails.setLocation(uploadLocation);
            fileDetails.setFilename(preSavedFile.getFilename());
            fileDetails.setChecksum(preSavedFile.getChecksum());
            fileDetails.setSize(preSavedFile.getSize());
            fileDetails.setEncryptedMessage(false);
            fileDetailsSet.add(fileDetails);
        }

        return fileDetailsSet;
    }

    /**
     * Returns null when mail encryption is off, so the transfer is stored without a message. An
     * empty subject or body is left unset rather than encrypted, and mail text with a null subject
     * or body would throw here.
     */
    private SecureMessage createSecureMessage(OutlookWebSendModel sendModel, SecretKey secretKey) throws EncryptionException {
        if (sendModel.isUseMailEncryption()) {
            MailText mailText = sendModel.getMailText();
            SecureMessage secureMessage = new SecureMessage();
            if (!mailText.getSubject().isEmpty()) {
                secureMessage.setSubject(TextEncryption.encrypt(mailText.getSubject(), secretKey));
            }
            if (!mailText.getBody().isEmpty()) {
                secureMessage.setMessage(TextEncryption.encrypt(mailText.getBody(), secretKey));
            }
            return secureMessage;
        }

        return null;
    }

    /**
     * The directory name is the first 15 characters of a random UUID, for example
     * "3f2a9c1e-7b4d-4", plus "/". This name is appended directly to the configured directory, so
     * that directory needs a trailing separator. mkdir creates only the last level and fails if it
     * already exists.
     */
    private String createUploadLocation(boolean createDirectory) {
        String randomDirName = UUID.randomUUID().toString().substring(0, 15) + "/";
        String directoryPath = uploadSettings.getUploadDirectory() + randomDirName;

        if (createDirectory) {
            if (!new File(directoryPath).mkdir()) {
                throw new RuntimeException("Cannot create upload directory");
            }
        }

        return directoryPath;
    }

    /**
     * The mail model always has an empty message and a null subject when there is no mail text. It
     * marks the sender as FROM_API and the mail as coming from the email client. The file count is
     * taken from the request's file list.
     */
    private UploadMailModel createUploadMailModel(TransferInfo transferInfo, OutlookWebSendModel sendModel, TransferPassword transferPassword, String blockId) {
        UploadMailModel uploadMailModel = new UploadMailModel();
        uploadMailModel.setTransferInfo(transferInfo);
        uploadMailModel.setIdentifier(sendModel.getIdentifier());
        uploadMailModel.setPassword(transferPassword);
        uploadMailModel.setBlockId(blockId);
        uploadMailModel.setSenderInfo(sendModel.getSender());
        uploadMailModel.setSenderType(SenderType.FROM_API);
        uploadMailModel.setRecipients(sendModel.getRecipients());
        uploadMailModel.setSubject(sendModel.getMailText() != null ? sendModel.getMailText().getSubject() : null);
        uploadMailModel.setMessage("");
        uploadMailModel.setNrOrFilesInTransfer(sendModel.getFiles().size());
        uploadMailModel.setUseEncryption(sendModel.isUseMailEncryption());
        uploadMailModel.setFromEmailClient(true);
        return uploadMailModel;
    }

}
