/*
 * Builds an unsaved metadata entity for a transfer from the caller's PreSavedMetadata and the
 * request IP, stamping the current server time.
 */
package com.gardania.portal.database.cacheddata;

import com.gardania.database.entity.PreSavedMetadataEntity;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.shared.outlookweb.PreSavedMetadata;

import java.time.LocalDateTime;

public class PreSavedMetadataEntityCreator {

    public static PreSavedMetadataEntity createEntity(RequestInfo requestInfo, String transferId, PreSavedMetadata metadata) {
        PreSavedMetadataEntity entity = new PreSavedMetadataEntity();
        entity.setTransferId(transferId);
        entity.setSenderEmailAddress(metadata.getSenderEmailAddress());
        entity.setPassword(metadata.getPassword());
        // The enum's numeric value is narrowed to a byte for storage, so only values from -128 to
        // 127 survive unchanged. PreSavedMetadataConverter reverses this with
        // PasswordType.getEnum.
        entity.setPasswordType((byte) metadata.getPasswordType().getValue());
        entity.setUploadDateTime(LocalDateTime.now());
        entity.setUploadIp(requestInfo.getIp());
        return entity;
    }

}
