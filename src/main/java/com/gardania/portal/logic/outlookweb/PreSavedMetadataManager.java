package com.gardania.portal.logic.outlookweb;

import com.gardania.configuration.Settings;
import com.gardania.database.entity.PreSavedMetadataEntity;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.database.cacheddata.PreSavedMetadataConverter;
import com.gardania.portal.database.cacheddata.PreSavedMetadataCreator;
import com.gardania.portal.database.cacheddata.PreSavedMetadataEntityCreator;
import com.gardania.portal.database.cacheddata.PreSavedMetadataFinder;
import com.gardania.portal.database.cacheddata.PreSavedMetadataUpdater;
import com.gardania.portal.shared.outlookweb.DataStatus;
import com.gardania.portal.shared.outlookweb.PreSavedMetadata;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;

import java.time.LocalDateTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreSavedMetadataManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(PreSavedMetadataManager.class);

    private final PreSavedMetadataCreator creator;
    private final PreSavedMetadataFinder finder;
    private final PreSavedMetadataUpdater updater;

    /**
     * Constructor
     *
     * @param settings Configuration settings
     */
    public PreSavedMetadataManager(Settings settings) {
        creator = new PreSavedMetadataCreator(settings);
        finder = new PreSavedMetadataFinder(settings);
        updater = new PreSavedMetadataUpdater(settings);
    }

    /**
     * Method for checking if pre-saved metadata exists for a specific transfer ID
     *
     * @param transferId Transfer ID
     * @return Boolean result, error otherwise
     */
    public Result<Boolean> exists(String transferId) {
        return finder.exists(transferId);
    }

    /**
     * Method for saving pre-saved metadata
     *
     * @param requestInfo RequestInfo object
     * @param transferId  Transfer ID
     * @param metadata    PreSavedMetadata
     * @return Success if save succeeded, error otherwise
     */
    public Result<Void> save(RequestInfo requestInfo, String transferId, PreSavedMetadata metadata) {
        try {
            PreSavedMetadataEntity entity = PreSavedMetadataEntityCreator.createEntity(requestInfo, transferId,
                                                                                       metadata);
            creator.save(entity).resolve();
            return Result.success();
        } catch (Exception e) {
            return Result.error("Failed to save pre-saved metadata");
        }
    }

    /**
     * Method for updating pre-saved metadata
     *
     * @param requestInfo RequestInfo object
     * @param transferId  Transfer ID
     * @param metadata    File metadata
     * @return Success if save succeeded, error otherwise
     */
    public Result<Void> update(RequestInfo requestInfo, String transferId, PreSavedMetadata metadata) {
        try {
            PreSavedMetadataEntity entity = finder.find(transferId).resolve();

            // Check that the e-mail address is correct
            if (!metadata.getSenderEmailAddress().equals(entity.getSenderEmailAddress())) {
                return Result.error("Invalid e-mail address");
            }

            // Each update refreshes the upload IP and time, and replaces the password and its
            // type.
            entity.setUploadIp(requestInfo.getIp());
            entity.setUploadDateTime(LocalDateTime.now());
            entity.setPassword(metadata.getPassword());
            // The password type is stored as a byte, so its value must fit in the byte range.
            entity.setPasswordType((byte) metadata.getPasswordType().getValue());

            // Update pre-saved metadata in database
            updater.update(entity).resolve();
        } catch (Exception e) {
            return Result.error("Failed to update metadata");
        }

        return Result.success();
    }

    /**
     * Method for removing pre-saved metadata. The database entry will be marked as removed
     *
     * @param transferId  Transfer ID
     * @param status      New status
     * @return Success if removal succeeded, error otherwise
     */
    public Result<Void> remove(String transferId, DataStatus status) {
        try {
            // Get pre-saved metadata entity
            PreSavedMetadataEntity entity = finder.find(transferId).resolve();
            // Only the status changes; the entry stays in the database.
            entity.setStatus(status.getValue());

            // Mark database entry as removed
            updater.update(entity).resolve();
        } catch (Exception e) {
            return Result.error("Failed to remove metadata");
        }

        return Result.success();
    }

    /**
     * Method for marking expired pre-saved metadata as expired
     *
     * @param transferId Transfer ID
     * @return Success if removals succeeded, error otherwise
     */
    public Result<Void> removeExpired(String transferId) {
        try {
            // The existence check means a transfer without metadata still succeeds, because
            // expired files can exist without a metadata entry.
            if (finder.exists(transferId).resolve()) {
                // Get pre-saved metadata entity
                PreSavedMetadataEntity entity = finder.find(transferId).resolve();
                entity.setStatus(DataStatus.EXPIRED.getValue());

                // Mark database entry as expired
                updater.update(entity).resolve();
            }

            LOGGER.info("Successfully removed pre-saved metadata");
        } catch (Exception e) {
            return Result.error("Failed to remove metadata");
        }

        return Result.success();
    }

    /**
     * Method for finding pre-saved metadata for a specific transfer ID
     *
     * @param transferId         Transfer ID
     * @param senderEmailAddress Sender e-mail address
     * @return PreSavedMetadata object
     * @throws ResultException If an error occurred or the sender e-mail address does not match
     */
    public PreSavedMetadata find(String transferId, String senderEmailAddress) throws ResultException {
        PreSavedMetadataEntity preSavedMetadataEntity = finder.find(transferId).resolve();

        // The call is made on the given address, so a null senderEmailAddress throws
        // NullPointerException instead of ResultException.
        if (!senderEmailAddress.equals(preSavedMetadataEntity.getSenderEmailAddress())) {
            throw new ResultException("Invalid sender e-mail address specified for metadata");
        }

        return PreSavedMetadataConverter.convert(preSavedMetadataEntity);
    }
}
