/*
 * Rejects uploads above the maximum transfer size stored in the global admin database for this
 * portal's host name. A single upload is compared on its own. When a transfer id is given, chunks
 * from several threads are also summed in a static map keyed by transfer id and shared by all
 * instances. Entries in that map are dropped after two hours without growth. A maximum of zero or
 * less disables both checks.
 */
package com.gardania.portal.logic.upload.validation;

import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.shared.user.SystemUserContext;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.sys.ValidationResult;

import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransferSizeValidator {

    private static final Logger LOGGER = LoggerFactory.getLogger(TransferSizeValidator.class);
    private static final GlobalAdminDB globalAdminDB = new GlobalAdminDB(new SystemUserContext());
    private static final ConcurrentHashMap<String, TransferObject> transferSizeMap = new ConcurrentHashMap<>();

    private final String portalUrl;

    public TransferSizeValidator(Settings settings) {
        this.portalUrl = settings.getSettings(Setting.HOSTNAME);
    }

    /**
     * Validate the size of the upload
     *
     * @param uploadSize the size to validate in bytes
     * @return ValidationResult
     */
    public ValidationResult validate(long uploadSize) {
        // With no transfer id, only the single-upload check applies.
        return validateMultiThreaded(null, uploadSize);
    }

    /**
     * Validate the size of the upload where the transfer is supplied by multiple threads
     *
     * @param transferId the id reference of the transfer
     * @param uploadSize the size to validate in bytes
     * @return ValidationResult
     */
    public ValidationResult validateMultiThreaded(String transferId, long uploadSize) {
        // The limit is read on every call, so a changed limit applies from the next chunk.
        int maxTransferSize = globalAdminDB.getMaxTransferSize(portalUrl);
        if (maxTransferSize > 0) {
            if (isUploadLargerThanMaxTransferSize(maxTransferSize, uploadSize)) {
                return ValidationResult.error("Max transfer size reached");
            }
            if (!StringUtils.isEmpty(transferId) && isTotalTransferSizeLargerThanMax(maxTransferSize, transferId, uploadSize)) {
                return ValidationResult.error("Max transfer size reached");
            }
        }
        return ValidationResult.success();
    }

    private boolean isUploadLargerThanMaxTransferSize(int maxTransferSize, long uploadSize) {
        // The limit is in megabytes. The cast to long keeps the product from overflowing int; for
        // example, 4096 becomes 4,294,967,296 bytes.
        return uploadSize > (long) maxTransferSize * 1024 * 1024;
    }

    private boolean isTotalTransferSizeLargerThanMax(int maxTransferSize, String transferId, long uploadSize) {
        cleanTransferSizeMap();
        // The first chunk only creates the entry and passes, because its size was already checked
        // alone. Later chunks add their size and the new total is compared. For example, with a 10
        // MB limit, chunks of 6 MB and then 5 MB fail on the second.
        TransferObject transferObject = transferSizeMap.putIfAbsent(transferId, new TransferObject(uploadSize));
        if (transferObject != null) {
            transferObject.addSize(uploadSize);
            return isUploadLargerThanMaxTransferSize(maxTransferSize, transferObject.getSize());
        }
        return false;
    }

    private void cleanTransferSizeMap() {
        for (Map.Entry<String, TransferObject> entry : transferSizeMap.entrySet()) {
            // On each summed check, entries whose last update is more than two hours old are
            // removed.
            if (entry.getValue().getDateTime().plusHours(2).isBefore(LocalDateTime.now())) {
                transferSizeMap.remove(entry.getKey());
            }
        }
    }
}
