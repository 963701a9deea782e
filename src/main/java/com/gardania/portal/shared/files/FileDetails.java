package com.gardania.portal.shared.files;

import java.io.Serializable;

/**
 * One stored file of a transfer: the directory it lives in (with trailing separator), its name in
 * that directory, the SHA-256 checksum and size of its plain content, and whether it is the file
 * that carries an encrypted message rather than a user file. The full path is location + filename.
 */
public class FileDetails implements Serializable {

    /**
     * Kept fixed so serialized forms stay readable when fields are added; change it only when
     * older forms must be rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Ends with a separator, so the full path is plain concatenation; a location without it would
     * run directory and filename together.
     */
    private String location;
    private String filename;
    private String checksum;
    private long size;
    /**
     * isFile returns the negation of this flag, so every entry is exactly one of user file or
     * message file.
     */
    private boolean encryptedMessage;

    public FileDetails() {
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isEncryptedMessage() {
        return encryptedMessage;
    }

    public void setEncryptedMessage(boolean encryptedMessage) {
        this.encryptedMessage = encryptedMessage;
    }

    /**
     * True for a user file, false for the file that carries the encrypted message.
     */
    public boolean isFile() {
        return !encryptedMessage;
    }
}
