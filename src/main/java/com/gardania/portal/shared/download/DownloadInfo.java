/*
 * Bundles one recipient, the sender and the transfer info of a download into an object filled once
 * through its constructor and read through getters.
 */
package com.gardania.portal.shared.download;

import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.transfer.TransferInfo;

public class DownloadInfo {
    /**
     * Holds a single Recipient object, where DownloadDetails holds lists of address strings.
     */
    private Recipient recipient;
    private SenderInfo sender;
    private TransferInfo transferInfo;

    public DownloadInfo(Recipient recipient, SenderInfo sender,
                        TransferInfo transferInfo) {
        this.recipient = recipient;
        this.sender = sender;
        this.transferInfo = transferInfo;
    }

    public Recipient getRecipient() {
        return recipient;
    }

    public SenderInfo getSender() {
        return sender;
    }

    public TransferInfo getTransferInfo() {
        return transferInfo;
    }
}
