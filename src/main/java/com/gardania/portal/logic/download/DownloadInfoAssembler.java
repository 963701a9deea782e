/*
 * Builds DownloadInfo for one downloader of a transfer, combining sender info, a Recipient
 * describing the downloader, and the transfer info. Any failure in the sender or transfer lookup
 * is logged and returned as an error Result.
 */
package com.gardania.portal.logic.download;

import com.gardania.configuration.Settings;
import com.gardania.portal.database.projection.RecipientInfo;
import com.gardania.portal.database.recipient.RecipientFinder;
import com.gardania.portal.database.sender.SenderFinder;
import com.gardania.portal.logic.transfer.TransferManager;
import com.gardania.portal.shared.download.DownloadInfo;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.sys.Result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadInfoAssembler {
    private static final Logger LOGGER = LoggerFactory.getLogger(DownloadInfoAssembler.class);
    private final SenderFinder senderFinder;
    private final RecipientFinder recipientFinder;
    private final TransferManager transferManager;

    public DownloadInfoAssembler(Settings settings) {
        this.senderFinder = new SenderFinder(settings);
        this.recipientFinder = new RecipientFinder(settings);
        this.transferManager = new TransferManager(settings);
    }

    /**
     * Delegates using the identifier's value as the transfer id.
     */
    public Result<DownloadInfo> assemble(TransferIdentifier identifier, String email) {
        return assemble(identifier.getValue(), email);
    }

    public Result<DownloadInfo> assemble(String transferId, String email) {
        LOGGER.debug("Assembling download info for transfer: {} and downloader: {}", transferId, email);
        try {
            SenderInfo senderInfo = senderFinder.findSenderInfoForDownload(transferId).resolve();
            Recipient recipient;
            // The comparison ignores case, so a sender downloading their own transfer gets a
            // Recipient built from the sender's name, address and mobile number.
            if (senderInfo.getEmailAddress().equalsIgnoreCase(email)) {
                recipient = new Recipient(senderInfo.getName(), senderInfo.getEmailAddress(), senderInfo.getMobileNumber());
            } else {
                recipient = new Recipient(email, null);
                Result<RecipientInfo> recipientResult = recipientFinder.findRecipientInfo(transferId, email);
                // A missing recipient record only leaves the mobile number unset; it does not fail
                // the assembly.
                if (recipientResult.isSuccess()) {
                    recipient.setMobileNr(recipientResult.getValue().getMobileNr());
                }
            }

            TransferInfo transferInfo = transferManager.getTransferInfo(transferId).resolve();
            DownloadInfo downloadInfo = new DownloadInfo(recipient, senderInfo, transferInfo);
            return Result.success(downloadInfo);
        } catch (Exception e) {
            LOGGER.error("Failed to assemble download info for transfer: {} and downloader: {}", transferId, email);
            return Result.error("Failed to assemble download info");
        }
    }
}
