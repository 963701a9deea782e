/*
 * Holds the details of one transfer as a mutable bean. Each field is read and written through a
 * plain getter and setter with no checks, so nulls and any int values are stored as given. Until a
 * setter is called, reference fields are null, the flags false and the counters 0. The only
 * derived value is whether a password is in use, which is worked out from the password field on
 * every call.
 */
package com.gardania.portal.shared.transfer;

import java.time.LocalDateTime;

import org.apache.commons.lang3.StringUtils;

public class TransferInfo {

    private String transferId;
    private String conversationId;
    private LocalDateTime date;
    private String senderIP;
    private String blockPassword;
    private String blockedBy;
    private boolean secure;
    private String password;
    private boolean smsAuthenticationUsed;
    /**
     * The three counters are plain ints with no range checks, so negative values are kept as set.
     */
    private int timesDownloadable;
    private int daysToStore;
    private int daysAvailable;
    /**
     * Stays null until setStatus is called; nothing here derives it from blockPassword or
     * blockedBy.
     */
    private TransferStatus status;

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

    public String getBlockPassword() {
        return blockPassword;
    }

    public void setBlockPassword(String blockPassword) {
        this.blockPassword = blockPassword;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * True when password is neither null nor empty, and blanks count: " " gives true, while "" or
     * null gives false. It does not read the secure flag, so only setPassword changes the result.
     */
    public boolean isUsePassword() {
        return !StringUtils.isEmpty(this.password);
    }

    public boolean isSmsAuthenticationUsed() {
        return smsAuthenticationUsed;
    }

    public void setSmsAuthenticationUsed(boolean smsAuthenticationUsed) {
        this.smsAuthenticationUsed = smsAuthenticationUsed;
    }

    public int getTimesDownloadable() {
        return timesDownloadable;
    }

    public void setTimesDownloadable(int timesDownloadable) {
        this.timesDownloadable = timesDownloadable;
    }

    public int getDaysToStore() {
        return daysToStore;
    }

    public void setDaysToStore(int daysToStore) {
        this.daysToStore = daysToStore;
    }

    public int getDaysAvailable() {
        return daysAvailable;
    }

    public void setDaysAvailable(int daysAvailable) {
        this.daysAvailable = daysAvailable;
    }

    public TransferStatus getStatus() {
        return status;
    }

    public void setStatus(TransferStatus status) {
        this.status = status;
    }

}
