/*
 * Mutable serializable holder that pairs a transfer identifier with download information. It is
 * filled field by field through setters after the no-argument constructor, and both fields stay
 * null until they are set.
 */
package com.gardania.portal.shared.upload.reply;

import com.gardania.portal.shared.download.DownloadInfo;
import com.gardania.portal.shared.transfer.TransferIdentifier;

import java.io.Serializable;

public class ReplyDatabaseModel implements Serializable {

    private TransferIdentifier identifier;
    private DownloadInfo downloadInfo;

    public ReplyDatabaseModel() {
    }

    public TransferIdentifier getIdentifier() {
        return identifier;
    }

    public void setIdentifier(TransferIdentifier identifier) {
        this.identifier = identifier;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }
}
