/*
 * Maps persisted pre-saved file rows to PreSavedFile transfer objects by streaming the list
 * through the private per-entity mapper. The output has one object per input, in the same order.
 */
package com.gardania.portal.database.cacheddata;

import com.gardania.database.entity.PreSavedFilesEntity;
import com.gardania.portal.shared.outlookweb.DataStatus;
import com.gardania.portal.shared.outlookweb.PreSavedFile;

import java.util.List;
import java.util.stream.Collectors;

public class PreSavedFileConverter {

    public static List<PreSavedFile> convert(List<PreSavedFilesEntity> entities) {
        return entities.stream()
                .map(PreSavedFileConverter::convert)
                .collect(Collectors.toList());
    }

    /**
     * The entity's transfer id and checksum type are not carried over. Every other field shown is
     * copied as-is except the status.
     */
    private static PreSavedFile convert(PreSavedFilesEntity entity) {
        PreSavedFile preSavedFile = new PreSavedFile();
        preSavedFile.setUniqueId(entity.getUniqueId());
        preSavedFile.setSenderEmailAddress(entity.getSenderEmailAddress());
        preSavedFile.setLocation(entity.getLocation());
        preSavedFile.setFilename(entity.getFilename());
        preSavedFile.setSize(entity.getSize());
        preSavedFile.setUploadDateTime(entity.getUploadDateTime());
        preSavedFile.setChecksum(entity.getChecksum());
        preSavedFile.setUploadIp(entity.getUploadIp());
        // The status is stored as a raw value and turned back into its enum through
        // DataStatus.getEnum.
        preSavedFile.setStatus(DataStatus.getEnum(entity.getStatus()));
        return preSavedFile;
    }
}
