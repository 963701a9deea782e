/*
 * Builds the TransferInfo record stored for a new upload from the send model, the password
 * container, the request details and a block id. The hash creator and availability helper are
 * built once from the settings and reused on every call. Each record starts as VALID with no
 * blocker, the current time and a new conversation id.
 */
package com.gardania.portal.logic.upload;

import com.gardania.configuration.Settings;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.security.TokenGenerator;
import com.gardania.portal.logic.security.hash.TransferHashCreator;
import com.gardania.portal.shared.outlookweb.OutlookWebSendModel;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.portal.shared.transfer.TransferStatus;

import java.time.LocalDateTime;

public class TransferInfoCreator
{
    private final TransferHashCreator transferHashCreator;
    private final AvailabilitySettingsUtil availabilitySettingsUtil;

    public TransferInfoCreator(final Settings settings)
    {
        transferHashCreator = new TransferHashCreator(settings);
        availabilitySettingsUtil = new AvailabilitySettingsUtil(settings);
    }

    public TransferInfo create(final OutlookWebSendModel sendModel, final TransferPassword password, final RequestInfo requestInfo,
                               final String blockId)
    {
        final TransferInfo transferInfo = new TransferInfo();
        transferInfo.setTransferId(sendModel.getIdentifier().getValue());
        transferInfo.setConversationId(TokenGenerator.generateConversationId());
        transferInfo.setDate(LocalDateTime.now());
        transferInfo.setSenderIP(requestInfo.getIp());
        // Only the hash of the block id is stored. It uses the same settings-based hashing as
        // UploadProcessor.getBlockPassword, so both give the same value for the same id.
        transferInfo.setBlockPassword(transferHashCreator.getIdHash(blockId));
        transferInfo.setBlockedBy(null);
        transferInfo.setSecure(sendModel.isUseMailEncryption());
        // The stored value depends on the password kind: a reused password returns its string
        // unchanged, a secure one goes through TransferPasswordHash, and an insecure one is hashed
        // with its own salt.
        transferInfo.setPassword(password.getHash());
        transferInfo.setSmsAuthenticationUsed(sendModel.isUseSmsAuthentication());
        // The requested download limit and storage days are converted by the availability helper
        // rather than copied.
        transferInfo.setTimesDownloadable(availabilitySettingsUtil.getTimesDownloadable(sendModel.getMaxDownloads()));
        transferInfo.setDaysToStore(availabilitySettingsUtil.getDaysAvailable(sendModel.getMaxDaysToStore()));
        transferInfo.setStatus(TransferStatus.VALID);
        return transferInfo;
    }
}
