/*
 * Groups the sender, the To and Cc address lists and the transfer details of one download. The
 * constructor stores the given references as they are, and only getters follow.
 */
package com.gardania.portal.shared.download;

import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.transfer.TransferDetails;

import java.util.List;

public class DownloadDetails {
    private SenderInfo sender;
    /**
     * Addresses are plain strings, and the lists are returned as stored, so a caller that changes
     * a list changes this object too.
     */
    private List<String> toRecipients;
    private List<String> ccRecipients;
    private TransferDetails transferDetails;

    public DownloadDetails(SenderInfo sender, List<String> toRecipients,
                           List<String> ccRecipients, TransferDetails transferDetails) {
        this.sender = sender;
        this.toRecipients = toRecipients;
        this.ccRecipients = ccRecipients;
        this.transferDetails = transferDetails;
    }

    public SenderInfo getSender() {
        return sender;
    }

    public List<String> getToRecipients() {
        return toRecipients;
    }

    public List<String> getCcRecipients() {
        return ccRecipients;
    }

    public TransferDetails getTransferDetails() {
        return transferDetails;
    }
}
