package com.gardania.portal.shared.transfer;

import com.gardania.portal.shared.files.FileDetails;

import java.util.Set;

/**
 * A transfer with its stored secure message (null when there is none) and its files.
 */
public class TransferDetails extends TransferInfo {

    private SecureMessage secureMessage;
    /**
     * Entries can be user files or the message file; FileDetails.isFile tells them apart.
     */
    private Set<FileDetails> files;

    public SecureMessage getSecureMessage() {
        return secureMessage;
    }

    public void setSecureMessage(SecureMessage secureMessage) {
        this.secureMessage = secureMessage;
    }

    public Set<FileDetails> getFiles() {
        return files;
    }

    public void setFiles(Set<FileDetails> files) {
        this.files = files;
    }
}
