/*
 * Builds DownloadDetails for a transfer by looking up its sender and all its recipients by
 * transfer id, then splitting the recipients' email addresses into TO and CC lists. Any failure,
 * including a lookup that does not resolve, is logged and returned as an error Result rather than
 * thrown.
 */
package com.gardania.portal.logic.download;

import com.gardania.configuration.Settings;
import com.gardania.portal.database.recipient.RecipientFinder;
import com.gardania.portal.database.sender.SenderFinder;
import com.gardania.portal.shared.download.DownloadDetails;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.recipient.RecipientType;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.transfer.TransferDetails;
import com.gardania.sys.Result;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadDetailsAssembler {
    private static final Logger LOGGER = LoggerFactory.getLogger(DownloadDetailsAssembler.class);
    private final SenderFinder senderFinder;
    private final RecipientFinder recipientFinder;

    public DownloadDetailsAssembler(Settings settings) {
        this.senderFinder = new SenderFinder(settings);
        this.recipientFinder = new RecipientFinder(settings);
    }

    public Result<DownloadDetails> assemble(TransferDetails transferDetails) {
        LOGGER.debug("Assembling download details for transfer: {}", transferDetails.getTransferId());
        try {
            SenderInfo sender = senderFinder.findSenderInfoForDownload(transferDetails.getTransferId()).resolve();
            List<Recipient> recipients = recipientFinder.findRecipients(transferDetails.getTransferId()).resolve();
            // A recipient whose types contain both TO and CC appears in both lists. Order follows
            // the list returned by the finder.
            List<String> toRecipients = recipients.stream()
                    .filter(recipient -> recipient.getTypes().contains(RecipientType.TO))
                    .map(Recipient::getEmailAddress).collect(Collectors.toList());
            List<String> ccRecipients = recipients.stream()
                    .filter(recipient -> recipient.getTypes().contains(RecipientType.CC))
                    .map(Recipient::getEmailAddress).collect(Collectors.toList());
            DownloadDetails downloadDetails = new DownloadDetails(sender, toRecipients, ccRecipients, transferDetails);
            return Result.success(downloadDetails);
        } catch (Exception e) {
            LOGGER.error("Failed to assemble download details for transfer: {}", transferDetails.getTransferId());
            return Result.error("Failed to assemble download details");
        }
    }
}
