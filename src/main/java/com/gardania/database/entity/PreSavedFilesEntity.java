/*
 * Holds one file saved before its transfer exists as a mutable bean with a getter and setter per
 * field. Unlike FilesEntity it has no TransferEntity reference and names its transfer only through
 * the transferId string. It also records who uploaded the file, from which IP and when.
 */
package com.gardania.database.entity;

import java.time.LocalDateTime;

/**
 * File stored ahead of a transfer (Outlook web add-in); status holds a DataStatus value and
 * stays 0 (valid) unless changed.
 */
public class PreSavedFilesEntity {
    private int id;
    private String transferId;
    private String uniqueId;
    private String senderEmailAddress;
    private String location;
    private String filename;
    private long size;
    private String checksum;
    /**
     * A raw byte whose meaning this class does not define; it is only stored and returned beside
     * checksum.
     */
    private byte checksumType;
    /**
     * A LocalDateTime carries no time zone or offset, so writer and reader must agree on the zone
     * it was taken in.
     */
    private LocalDateTime uploadDateTime;
    private String uploadIp;
    /**
     * Stored as a raw byte rather than a DataStatus, so setStatus accepts any byte and the caller
     * must map it to DataStatus.
     */
    private byte status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getSenderEmailAddress() {
        return senderEmailAddress;
    }

    public void setSenderEmailAddress(String senderEmailAddress) {
        this.senderEmailAddress = senderEmailAddress;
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

    public byte getChecksumType() {
        return checksumType;
    }

    public void setChecksumType(byte checksumType) {
        this.checksumType = checksumType;
    }

    public LocalDateTime getUploadDateTime() {
        return uploadDateTime;
    }

    public void setUploadDateTime(LocalDateTime uploadDateTime) {
        this.uploadDateTime = uploadDateTime;
    }

    public String getUploadIp() {
        return uploadIp;
    }

    public void setUploadIp(String uploadIp) {
        this.uploadIp = uploadIp;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }
}
