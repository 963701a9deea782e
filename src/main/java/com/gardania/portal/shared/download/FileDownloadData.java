/*
 * Pairs a file's name, size and encrypted-message flag, copied from FileSessionData, with the
 * InputStream that supplies the file's content.
 */
package com.gardania.portal.shared.download;

import com.gardania.portal.shared.download.session.FileSessionData;

import java.io.InputStream;

public class FileDownloadData {
    private String filename;
    private long size;
    private boolean encryptedMessage;
    private InputStream inputStream;

    /**
     * Reads the session data once, so later changes to it do not reach this object; a null
     * fileSessionData throws NullPointerException.
     */
    public FileDownloadData(FileSessionData fileSessionData, InputStream inputStream) {
        this.filename = fileSessionData.getFilename();
        this.size = fileSessionData.getSize();
        this.encryptedMessage = fileSessionData.isEncryptedMessage();
        this.inputStream = inputStream;
    }

    public String getFilename() {
        return filename;
    }

    public long getSize() {
        return size;
    }

    public boolean isEncryptedMessage() {
        return encryptedMessage;
    }

    public InputStream getInputStream() {
        return inputStream;
    }
}
