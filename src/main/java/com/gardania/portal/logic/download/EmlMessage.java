/*
 * Holds a created MIME message together with the transfer id, sender, attached file names and
 * generated name that EmlCreator produced for it.
 */
package com.gardania.portal.logic.download;

import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.transfer.TransferDetails;

import java.util.Set;

import javax.mail.Message;

public class EmlMessage {

    private String transferId;
    private SenderInfo sender;
    /**
     * Names of the files attached with content; placeholders for files no longer downloadable are
     * not included.
     */
    private Set<String> filenames;
    /**
     * Generated base name built from the transfer date and a random suffix.
     */
    private String name;
    private Message message;

    public EmlMessage(TransferDetails transferDetails,
                      SenderInfo sender,
                      Set<String> filenames,
                      String name,
                      Message message) {
        this.transferId = transferDetails.getTransferId();
        this.sender = sender;
        this.filenames = filenames;
        this.name = name;
        this.message = message;
    }

    public String getTransferId() {
        return transferId;
    }

    public SenderInfo getSender() {
        return sender;
    }

    public Set<String> getFilenames() {
        return filenames;
    }

    public String getName() {
        return name;
    }

    public Message getMessage() {
        return message;
    }
}
