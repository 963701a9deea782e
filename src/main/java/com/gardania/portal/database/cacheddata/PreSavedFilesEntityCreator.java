/*
 * Builds a new, unsaved pre-saved file entity for a transfer from the upload metadata. It adds a
 * freshly generated file id, a fixed checksum type and the current server time, and persisting it
 * is left to the caller.
 */
package com.gardania.portal.database.cacheddata;

import com.gardania.database.entity.PreSavedFilesEntity;
import com.gardania.portal.logic.security.TokenGenerator;
import com.gardania.portal.shared.files.PreSavedFileMetadataDetails;

import java.time.LocalDateTime;

public class PreSavedFilesEntityCreator {

    /**
     * Every entity created here gets checksum type 1, while the checksum value itself comes
     * straight from the metadata.
     */
    private static final byte checksumType = 1;

    public PreSavedFilesEntity createEntity(String transferId, String senderEmailAddress, PreSavedFileMetadataDetails metadata, String ip) {
        PreSavedFilesEntity entity = new PreSavedFilesEntity();
        entity.setTransferId(transferId);
        entity.setUniqueId(TokenGenerator.generateFileId());
        entity.setSenderEmailAddress(senderEmailAddress);
        entity.setLocation(metadata.getLocation());
        entity.setFilename(metadata.getFilename());
        entity.setSize(metadata.getSize());
        entity.setChecksum(metadata.getChecksum());
        entity.setChecksumType(checksumType);
        // The upload time uses the server's local clock, and PreSavedFilesFinder's expiry queries
        // compare against this stamp.
        entity.setUploadDateTime(LocalDateTime.now());
        entity.setUploadIp(ip);
        return entity;
    }
}
