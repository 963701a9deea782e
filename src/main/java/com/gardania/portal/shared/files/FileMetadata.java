/*
 * Serializable, mutable description of a file: its name, MIME type, size and a flag marking it as
 * an encrypted message file. It has a three-argument constructor and a no-argument one for filling
 * by setters, and a toString that prints all four fields.
 */
package com.gardania.portal.shared.files;

import java.io.Serializable;

public class FileMetadata implements Serializable {
    private String filename;
    private String mimetype;
    private long size;
    private boolean isEncryptedMessageFile;

    /**
     * The encrypted-message flag is not a parameter here, so it stays false until
     * setEncryptedMessageFile is called.
     */
    public FileMetadata(String filename, String mimetype, long size) {
        this.filename = filename;
        this.mimetype = mimetype;
        this.size = size;
    }

    /**
     * Leaves every field at its default: null strings, size 0 and the flag false.
     */
    public FileMetadata() {
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getMimetype() {
        return mimetype;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isEncryptedMessageFile() {
        return isEncryptedMessageFile;
    }

    public void setEncryptedMessageFile(boolean encryptedMessageFile) {
        isEncryptedMessageFile = encryptedMessageFile;
    }

    @Override
    public String toString() {
        return "FileMetadata{" +
                "filename='" + filename + '\'' +
                ", mimetype='" + mimetype + '\'' +
                ", size=" + size +
                ", isEncryptedMessageFile=" + isEncryptedMessageFile +
                '}';
    }
}
