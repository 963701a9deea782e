package com.gardania.portal.shared.transfer;

import java.io.Serializable;
import java.util.Set;

/**
 * What the sender sees before blocking a transfer: file names, recipient addresses and whether a
 * secure message is part of it.
 */
public class TransferBlockInfo implements Serializable {
    /**
     * Only names are kept, and the Set drops duplicates, so two files with the same name show
     * once.
     */
    private Set<String> files;
    private Set<String> recipients;
    private boolean hasEncryptedMessage;

    public Set<String> getFiles() {
        return files;
    }

    public void setFiles(Set<String> files) {
        this.files = files;
    }

    public Set<String> getRecipients() {
        return recipients;
    }

    public void setRecipients(Set<String> recipients) {
        this.recipients = recipients;
    }

    /**
     * Bean tools map this accessor to the property hasEncryptedMessage.
     */
    public boolean isHasEncryptedMessage() {
        return hasEncryptedMessage;
    }

    public void setHasEncryptedMessage(boolean hasEncryptedMessage) {
        this.hasEncryptedMessage = hasEncryptedMessage;
    }
}
