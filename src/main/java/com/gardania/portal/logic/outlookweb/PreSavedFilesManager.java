package com.gardania.portal.logic.outlookweb;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.entity.PreSavedFilesEntity;
import com.gardania.portal.database.cacheddata.PreSavedFileConverter;
import com.gardania.portal.database.cacheddata.PreSavedFilesCreator;
import com.gardania.portal.database.cacheddata.PreSavedFilesEntityCreator;
import com.gardania.portal.database.cacheddata.PreSavedFilesFinder;
import com.gardania.portal.database.cacheddata.PreSavedFilesUpdater;
import com.gardania.portal.logic.files.FilesUtil;
import com.gardania.portal.shared.files.PreSavedFileMetadataDetails;
import com.gardania.portal.shared.outlookweb.DataStatus;
import com.gardania.portal.shared.outlookweb.PreSavedFile;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreSavedFilesManager {
	private static final Logger LOGGER = LoggerFactory.getLogger(PreSavedFilesManager.class);

    private final PreSavedFilesEntityCreator entityCreator = new PreSavedFilesEntityCreator();
    private final PreSavedFilesCreator creator;
    private final PreSavedFilesFinder finder;
    private final PreSavedFilesUpdater updater;
    private final int preSavedFilesDaysToStore;

    /**
     * Constructor
     *
     * @param settings Configuration settings
     */
    public PreSavedFilesManager(Settings settings) {
        creator = new PreSavedFilesCreator(settings);
        finder = new PreSavedFilesFinder(settings);
        updater = new PreSavedFilesUpdater(settings);

        // Number of days a pre-saved file is kept before it counts as expired; used by
        // getExpiredTransfers.
        preSavedFilesDaysToStore = settings.getIntSetting(Setting.WEB_PLUGIN_DAYS_TO_STORE_PRE_SAVED_FILES);
    }

    /**
     * Method for saving a pre-saved file
     *
     * @param transferId          Transfer ID
     * @param senderEmailAddress  Sender e-mail address
     * @param metadata            File metadata
     * @param uploadIp            IP address of uploader
     * @return Unique ID identifying saved file if successful, error otherwise
     */
    public Result<String> save(String transferId, String senderEmailAddress, PreSavedFileMetadataDetails metadata,
                               String uploadIp) {
        PreSavedFilesEntity preSavedFilesEntity = entityCreator.createEntity(transferId, senderEmailAddress, metadata,
                                                                             uploadIp);
        Result<Void> saveResult = creator.save(preSavedFilesEntity);
        if (saveResult.isSuccess()) {
            // The unique ID comes from the entity built before saving, and it is returned only
            // when the save succeeds.
            return Result.success(preSavedFilesEntity.getUniqueId());
        } else {
            return Result.error(saveResult.getErrorMessage());
        }
    }

    /**
     * Method for removing a pre-saved file. Both the file and the database entry will be removed
     *
     * @param transferId Transfer ID
     * @param uniqueId   ID identifying pre-saved file
     * @return Success if removal succeeded, error otherwise
     */
    public Result<Void> remove(String transferId, String uniqueId) {
        Result<PreSavedFilesEntity> findResult = finder.findPreSavedFile(transferId, uniqueId);
        if (findResult.isError()) {
            return Result.error(findResult.getErrorMessage());
        }
        PreSavedFilesEntity entity = findResult.getValue();

        // Remove files from file system
        if (FilesUtil.eraseDirectory(entity.getLocation())) {
            return updater.remove(entity, DataStatus.DELETED);
        } else {
            return Result.error("Failed to remove file from storage");
        }
    }

    /**
     * Method for removing all pre-saved files
     *
     * @param transferId Transfer ID
     * @param status     New status
     * @return Success result if successful, error otherwise
     */
    public Result<Void> removeAll(String transferId, DataStatus status) {

        Result<List<PreSavedFilesEntity>> findResult = finder.findPreSavedFiles(transferId);
        if (findResult.isError()) {
            return Result.error(findResult.getErrorMessage());
        }
        List<PreSavedFilesEntity> entities = findResult.getValue();

        return removePreSavedFiles(entities, status);
    }

    /**
     * Method for removing pre-saved files
     *
     * @param entities File entities
     * @param status   New status
     * @return Success if removal succeeded, error otherwise
     */
    private Result<Void> removePreSavedFiles(List<PreSavedFilesEntity> entities, DataStatus status) {
        // Stops at the first failure; entities processed before it stay removed, and the rest stay
        // untouched.
        for (PreSavedFilesEntity entity : entities) {
            // Remove files from file system
            if (FilesUtil.eraseDirectory(entity.getLocation())) {
                Result<Void> removeResult = updater.remove(entity, status);
                if (removeResult.isError()) {
                    return removeResult;
                }
            } else {
                return Result.error("Failed to remove file from storage");
            }
        }

        return Result.success();
    }

    /**
     * Method for checking if pre-saved files are available
     *
     * @param transferId Transfer ID
     * @return True if files available, false otherwise
     * @throws ResultException If an error occurred
     */
    public Boolean getFilesAvailable(String transferId) throws ResultException {
        List<PreSavedFile> preSavedFiles = findAll(transferId);
        // True when at least one file is found; a failed lookup throws instead of returning false.
        return !preSavedFiles.isEmpty();
    }

    /**
     * Method for finding all pre-saved files
     *
     * @param transferId Transfer ID
     * @return List of pre-saved files
     * @throws ResultException If an error occurred
     */
    public List<PreSavedFile> findAll(String transferId) throws ResultException {
        List<PreSavedFilesEntity> preSavedFilesEntities = finder.findPreSavedFiles(transferId).resolve();
        return PreSavedFileConverter.convert(preSavedFilesEntities);
    }

    /**
     * Method for getting transfer IDs of expired pre-saved files
     *
     * @return Set of transfer IDs for expired pre-saved files
     * @throws ResultException If an error occurred
     */
    public Set<String> getExpiredTransfers() throws ResultException {
        Set<String> expiredTransfers = new HashSet<>();

        // Cut-off point: with 7 days to store and a current time of the 10th at 12:00, files older
        // than the 3rd at 12:00 count as expired.
        LocalDateTime expireDateTime = LocalDateTime.now().minus(preSavedFilesDaysToStore, ChronoUnit.DAYS);
        List<PreSavedFilesEntity> expiredPreSavedFiles = finder.findExpiredPreSavedFiles(expireDateTime).resolve();
        // Collected into a set so each transfer is checked only once, even when it has several
        // expired files.
        Set<String> expiredFileEntityTransferIds = expiredPreSavedFiles.stream()
                                                                       .map(PreSavedFilesEntity::getTransferId)
                                                                       .collect(Collectors.toSet());

        for (String transferId : expiredFileEntityTransferIds) {
            // A transfer is reported only when none of its files is newer than the cut-off, so a
            // transfer with one recent upload keeps all its files.
            if (!finder.hasActivePreSavedFiles(transferId, expireDateTime)) {
                expiredTransfers.add(transferId);
            }
        }
        return expiredTransfers;
    }
}
