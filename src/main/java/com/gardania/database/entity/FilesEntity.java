/*
 * Holds one stored file as a mutable bean with getters and setters only; the transfer field links
 * it back to its owning TransferEntity.
 */
package com.gardania.database.entity;

/**
 * One stored file of a transfer; the transfer link is set by TransferEntity.setFiles.
 */
public class FilesEntity {
    private int id;
    /**
     * setTransfer only stores the reference and does not add this file to any collection of the
     * transfer, so the caller must keep both sides in step.
     */
    private TransferEntity transfer;
    private String location;
    private String filename;
    /**
     * A long, so sizes above Integer.MAX_VALUE fit; it starts at 0.
     */
    private long size;
    private String checksum;
    private boolean encryptedMessage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public TransferEntity getTransfer() {
        return transfer;
    }

    public void setTransfer(TransferEntity transfer) {
        this.transfer = transfer;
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

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public boolean isEncryptedMessage() {
        return encryptedMessage;
    }

    public void setEncryptedMessage(boolean encryptedMessage) {
        this.encryptedMessage = encryptedMessage;
    }
}
