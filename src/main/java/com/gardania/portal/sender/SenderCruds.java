/*
 * Creates sender records for transfers. Each method has SenderEntityCreator build a SenderEntity
 * for one kind of sender, then has SenderCreator save it. The first three methods return the save
 * Result unchanged. addApiSenderToTransfer resolves that Result itself and turns any exception,
 * from building or saving, into an error Result.
 */
package com.gardania.portal.sender;

import com.gardania.configuration.Settings;
import com.gardania.database.entity.SenderEntity;
import com.gardania.portal.database.sender.SenderCreator;
import com.gardania.portal.database.sender.SenderEntityCreator;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.uploadlink.UploadLinkInfo;
import com.gardania.portal.shared.user.UserDetails;
import com.gardania.sys.Result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SenderCruds {
    private static final Logger LOGGER = LoggerFactory.getLogger(SenderCruds.class);

    private final SenderEntityCreator senderEntityCreator;
    private final SenderCreator senderCreator;

    public SenderCruds(Settings settings) {
        this.senderEntityCreator = new SenderEntityCreator(settings);
        this.senderCreator = new SenderCreator(settings);
    }

    /**
     * Works on the hashed transfer id and builds the entity from the logged-in user's details.
     */
    public Result<Void> createSender(String hashedTransferId, UserDetails user) {
        SenderEntity newSenderEntity = senderEntityCreator.createTransferSender(hashedTransferId, user);
        return senderCreator.save(newSenderEntity);
    }

    public Result<Void> createUploadLinkTransferSender(String hashedTransferId, UploadLinkInfo uploadLinkInfo, SenderInfo senderInfo) {
        SenderEntity newSenderEntity = senderEntityCreator.createUploadLinkTransferSender(hashedTransferId, uploadLinkInfo, senderInfo);
        return senderCreator.save(newSenderEntity);
    }

    public Result<Void> createReplySender(String transferId, SenderInfo senderInfo) {
        SenderEntity senderEntity = senderEntityCreator.createReplySender(transferId, senderInfo);
        return senderCreator.save(senderEntity);
    }

    public Result<Void> addApiSenderToTransfer( TransferIdentifier identifier, SenderInfo sender) {
        try {
            // Builds the entity with SenderType.FROM_API, the only method here that passes a
            // sender type explicitly.
            SenderEntity entity = senderEntityCreator.create(identifier, sender, SenderType.FROM_API);
            senderCreator.save(entity).resolve();
        } catch (Exception e) {
            LOGGER.error("Failed to add sender to transfer", e);
            // The error Result carries only the exception message; the stack trace goes to the
            // log.
            return Result.error(e.getMessage());
        }
        return Result.success();
    }
}
