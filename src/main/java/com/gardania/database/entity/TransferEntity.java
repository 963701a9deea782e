/*
 * Mutable record for one transfer. It holds ids, block details, a secure flag, the date, the
 * sender IP, download and storage limits, a password, an SMS flag and a status. It also holds the
 * transfer's set of files and an optional secure message. setFiles points every file back at this
 * transfer before storing the set, so both sides of that link stay consistent. equals and hashCode
 * are not overridden, so two instances are equal only if they are the same object.
 */
package com.gardania.database.entity;

import java.time.LocalDateTime;
import java.util.Set;

public class TransferEntity {
    private int id;

    private String transferId;
    private String conversationId;
    private String blockId;                // If transfer belongs to block, this holds the id of that block
    private String blockedBy;        // If transfer is blocked, indicates who blocked it
    private boolean secure;
    private LocalDateTime date;
    private String senderIP;
    /**
     * A short holds values from -32768 to 32767; the setter does not check sign or range.
     */
    private short timesDownloadable;
    private short daysToStore;
    private String password;
    private boolean smsAuthenticationUsed; // Indicates if the transfer was  protected with SMS authentication
    private byte status;

    private Set<FilesEntity> files;

    /**
     * Unlike files, setting this does not give the message a link back to this transfer.
     */
    private SecureMessageEntity secureMessage;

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

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getBlockedBy() {
        return blockedBy;
    }

    public void setBlockedBy(String blockedBy) {
        this.blockedBy = blockedBy;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public void setDate(LocalDateTime date) {
        this.date = date;
    }

    public String getSenderIP() {
        return senderIP;
    }

    public void setSenderIP(String senderIP) {
        this.senderIP = senderIP;
    }

    public short getTimesDownloadable() {
        return timesDownloadable;
    }

    public void setTimesDownloadable(short timesDownloadable) {
        this.timesDownloadable = timesDownloadable;
    }

    public short getDaysToStore() {
        return daysToStore;
    }

    public void setDaysToStore(short daysToStore) {
        this.daysToStore = daysToStore;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isSmsAuthenticationUsed() {
        return smsAuthenticationUsed;
    }

    public void setSmsAuthenticationUsed(boolean smsAuthenticationUsed) {
        this.smsAuthenticationUsed = smsAuthenticationUsed;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    /**
     * Returns the stored set itself, so callers that change it change this entity's files
     * directly.
     */
    public Set<FilesEntity> getFiles() {
        return files;
    }

    public void setFiles(Set<FilesEntity> files) {
        // Each file gets this transfer as its parent before the set is kept. A null set throws
        // NullPointerException here, and the old set stays in place. The set is kept by reference,
        // so files added to it later get no back-link.
        files.forEach(filesEntity -> filesEntity.setTransfer(this));
        this.files = files;
    }

    public SecureMessageEntity getSecureMessage() {
        return secureMessage;
    }

    public void setSecureMessage(SecureMessageEntity secureMessage) {
        this.secureMessage = secureMessage;
    }
}
