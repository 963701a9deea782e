package com.gardania.portal.database.transferkeys;

import com.gardania.database.entity.TransferKeysEntity;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferKeyInfo;

import java.util.List;
import java.util.stream.Collectors;

/**
 * This converter converts a transfer key database entity
 *
 */

public class TransferKeyConverter {

    /**
     * Converts a {@link List} of {@link TransferKeysEntity}'s to {@link List} of {@link TransferKeyInfo}
     * @param entityList that contains the {@link TransferKeysEntity}'s to be converted
     * @return a {@link List} of {@link TransferKeyInfo}
     */
    static List<TransferKeyInfo> convertToInfoList(List<TransferKeysEntity> entityList) {
        // Each entity becomes one info holding its encoded key and destination id; the source id
        // is dropped, so the result cannot be turned back into entities without the original
        // identifier. An empty list yields an empty list.
        return entityList.stream().map(entity -> new TransferKeyInfo(
                entity.getEncodedKey(),
                entity.getTransferIdTo()
        )).collect(Collectors.toList());
    }

    /**
     * Converts a {@link TransferIdentifier} and a {@link TransferKeyInfo} into a {@link TransferKeysEntity}
     * @param identifier of the transfer
     * @param transferKeyInfo that contains the {@link String} encodedKey
     * @return a complete {@link TransferKeysEntity} with all the necessary field set
     */
    static TransferKeysEntity convertToEntity(TransferIdentifier identifier, TransferKeyInfo transferKeyInfo) {
        final TransferKeysEntity entity = new TransferKeysEntity();
        entity.setEncodedKey(transferKeyInfo.getEncodedKey());
        // The source id always comes from the identifier argument, not from the info, so every
        // entity built for one call shares the same source transfer.
        entity.setTransferIdFrom(identifier.getValue());
        entity.setTransferIdTo(transferKeyInfo.getTransferIdTo());

        return entity;
    }


}
