/*
 * Lets the sender of a transfer, identified by email address and a block id, view what the
 * transfer contains and then block it. Both public methods first resolve the transfer id through
 * TransferManager, hash the block id with TransferHashCreator and run validateAccess. That check
 * compares the hash with the transfer's stored block password, confirms the email belongs to the
 * sender and rejects expired or already blocked transfers. Failures come back as Result errors
 * whose message is a localized text from the LanguageBundle.
 */
package com.gardania.portal.logic.block;

import com.gardania.configuration.Settings;
import com.gardania.portal.database.recipient.RecipientFinder;
import com.gardania.portal.database.sender.SenderFinder;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.hash.TransferHashCreator;
import com.gardania.portal.logic.transfer.TransferManager;
import com.gardania.portal.shared.files.FileDetails;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.transfer.TransferBlockInfo;
import com.gardania.portal.shared.transfer.TransferDetails;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.portal.shared.transfer.TransferStatus;
import com.gardania.sys.Result;
import com.gardania.sys.ValidationResult;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlockProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(BlockProcessor.class);


    private final TransferManager transferManager;
    private final SenderFinder senderFinder;
    private final RecipientFinder recipientFinder;
    private final TransferHashCreator hashCreator;

    private final LanguageBundle languageBundle;

    /**
     * Takes ready-made collaborators; the Settings constructor below builds each one from the same
     * settings instead.
     */
    public BlockProcessor(TransferManager transferManager,
                          SenderFinder senderFinder,
                          RecipientFinder recipientFinder,
                          TransferHashCreator hashCreator,
                          LanguageBundle languageBundle) {
        this.transferManager = transferManager;
        this.senderFinder = senderFinder;
        this.recipientFinder = recipientFinder;
        this.hashCreator = hashCreator;
        this.languageBundle = languageBundle;
    }

    public BlockProcessor(Settings settings, LanguageBundle languageBundle) {
        this.transferManager = new TransferManager(settings);
        this.senderFinder = new SenderFinder(settings);
        this.recipientFinder = new RecipientFinder(settings);
        this.hashCreator = new TransferHashCreator(settings);
        this.languageBundle = languageBundle;
    }

    public Result<TransferBlockInfo> getBlockInfo(String transferId, String blockId, String emailAddress) {

        // An unknown transfer id stops here with the not-found text, before any hashing or any
        // check on the block id.
        final Result<TransferIdentifier> existsResult = transferManager.exists(transferId);

        if (existsResult.isError()) {
            return Result.error(languageBundle.getText("PORTAL_BLOCK_TRANSFER_NOT_FOUND"));
        }

        final TransferIdentifier identifier = existsResult.getValue();
        // The block id from the request is hashed the same way as the stored block password before
        // validateAccess compares the two.
        final String blockPassword = hashCreator.getIdHash(blockId);

        final ValidationResult validationResult = validateAccess(identifier, blockPassword, emailAddress);

        if (validationResult.isInvalid()) {
            return Result.error(validationResult.getErrorMessage());
        }

        // Details are read only after access is validated, so a caller who fails the checks learns
        // nothing about files or recipients.
        final Result<TransferDetails> transferDetailsResult = transferManager.getTransferDetails(identifier);

        if (transferDetailsResult.isError()) {
            LOGGER.error("Failed to find transfer details");
            return Result.error(languageBundle.getText("PORTAL_BLOCK_TRANSFER_NOT_FOUND"));
        }

        final TransferDetails transferDetails = transferDetailsResult.getValue();
        // Filenames are collected into a set, so files that share a name show up once.
        final Set<String> files = transferDetails.getFiles().stream().map(FileDetails::getFilename).collect(Collectors.toSet());

        final Result<List<Recipient>> recipientsResult = recipientFinder.findRecipients(identifier);

        if (recipientsResult.isError()) {
            LOGGER.error("Failed to find transfer recipients");
            return Result.error(languageBundle.getText("PORTAL_BLOCK_TRANSFER_NOT_FOUND"));
        }

        // Recipients likewise collapse to distinct email addresses.
        final Set<String> recipients = recipientsResult.getValue().stream().map(Recipient::getEmailAddress).collect(Collectors.toSet());

        final TransferBlockInfo blockInfo = new TransferBlockInfo();
        blockInfo.setFiles(files);
        blockInfo.setRecipients(recipients);
        // Whether the transfer has an encrypted message is taken from its secure flag.
        blockInfo.setHasEncryptedMessage(transferDetails.isSecure());

        return Result.success(blockInfo);
    }

    public Result<Void> block(String transferId, String blockId, String emailAddress) {

        final Result<TransferIdentifier> existsResult = transferManager.exists(transferId);

        if (existsResult.isError()) {
            return Result.error(languageBundle.getText("PORTAL_BLOCK_TRANSFER_NOT_FOUND"));
        }

        final TransferIdentifier identifier = existsResult.getValue();
        final String blockPassword = hashCreator.getIdHash(blockId);

        final ValidationResult validationResult = validateAccess(identifier, blockPassword, emailAddress);

        if (validationResult.isInvalid()) {
            return Result.error(validationResult.getErrorMessage());
        }

        // A second block call for the same transfer never reaches this point, because
        // validateAccess already rejects a transfer whose status is BLOCKED.
        final Result<Void> blockTransferResult = transferManager.blockTransfer(identifier, emailAddress);


        if (blockTransferResult.isSuccess()) {
            LOGGER.info("User: {} blocked transfer with identifier: {}", emailAddress, identifier.getValue());

            // Success
            return Result.success();
        } else {
            // The message inside blockTransferResult is not passed on; the caller gets the generic
            // block error text.
            LOGGER.error("User: {} failed to block transfer with identifier: {}", emailAddress, identifier.getValue());

            // Error
            return Result.error(languageBundle.getText("PORTAL_BLOCK_TRANSFER_ERROR"));
        }

    }

    /**
     * This method validates the access to a transfer: the given block password must match the block password of the
     * transfer, the user who wants to block this transfer must be the sender, and the transfer must be neither
     * expired nor already blocked.
     * @param identifier of the transfer
     * @param blockPassword hash of the block id
     * @param emailAddress of the user who wants to block the transfer
     * @return a {@link ValidationResult} with the error message type
     */
    private ValidationResult validateAccess(TransferIdentifier identifier, String blockPassword, String emailAddress) {

        // Transfer info is fetched on each validation, separately from the exists lookup, and a
        // failed fetch is reported as not found.
        final Result<TransferInfo> transferInfoResult = transferManager.getTransferInfo(identifier);

        if (transferInfoResult.isError()) {
            return ValidationResult.error(languageBundle.getText("PORTAL_BLOCK_TRANSFER_NOT_FOUND"));
        }
        final TransferInfo transferInfo = transferInfoResult.getValue();


            // Check if the given block token matches the transfer block token
            if (!transferInfo.getBlockPassword().equals(blockPassword)) {
                // A wrong block id and a wrong sender both return the same not-found text as a
                // missing transfer, so the response does not show which check failed.
                LOGGER.error("Given block id does not match transfer block id");

                return ValidationResult.error(languageBundle.getText("PORTAL_BLOCK_TRANSFER_NOT_FOUND"));
            }

            // Check if the given sender matches the transfer sender
            if (!senderFinder.isSender(identifier, emailAddress)) {

                LOGGER.error("Given sender does not match transfer sender");
                return ValidationResult.error(languageBundle.getText("PORTAL_BLOCK_TRANSFER_NOT_FOUND"));
            }


            // The status checks run last, so a request with a bad block id or sender gets
            // not-found even for an expired or blocked transfer. A DISABLED status is reported
            // with the download portal's expired text.
            if(transferInfo.getStatus().equals(TransferStatus.DISABLED)) {
                LOGGER.error("Transfer is expired");

                return ValidationResult.error(languageBundle.getText("PORTAL_DOWNLOAD_TRANSFER_EXPIRED"));
            } else if(transferInfo.getStatus().equals(TransferStatus.BLOCKED)) {

                // An already blocked transfer is logged as a warning rather than an error and gets
                // its own message, so getBlockInfo also refuses a transfer once it has been
                // blocked.
                LOGGER.warn("Transfer is already blocked");

                // Transfer is already blocked here!
                return ValidationResult.error(languageBundle.getText("PORTAL_BLOCK_TRANSFER_ALREADY_BLOCKED"));
            }


            return ValidationResult.success();
    }

}
