/*
 * Holds one sender row as a mutable bean with a getter and setter for each of its thirteen fields,
 * plus a toString that lists them all so a failed save can be logged. fileId is read according to
 * the invited code, so the two belong together. Changing one without the other leaves the row
 * pointing at the wrong kind of id.
 */
package com.gardania.database.entity;

import java.time.LocalDateTime;

/**
 * Sender row. fileId holds a transfer id, a hashed invite or user id, or an upload-link id,
 * depending on the invited (sender type) code; valid is 1, 0 or -1.
 */
public class SenderEntity {
    private int id;
    private String fileId;
    private String name;
    private String email;
    private String mobileNr;
    /**
     * A byte rather than a boolean, so values other than 0 and 1 can be stored; nothing here
     * limits them.
     */
    private byte cookie;
    /**
     * setValid accepts any byte; nothing here limits the value to 1, 0 or -1, and a new instance
     * starts at 0.
     */
    private byte valid;
    private byte invited;
    /**
     * recipient and recipientMobileNr are plain strings, set independently of email and mobileNr.
     */
    private String recipient;
    private String recipientMobileNr;
    /**
     * A String, separate from the numeric row id.
     */
    private String senderId;
    private LocalDateTime registerDate;
    /**
     * Defaults to false, so a new instance counts as not deleted.
     */
    private boolean deleted;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNr() {
        return mobileNr;
    }

    public void setMobileNr(String mobileNr) {
        this.mobileNr = mobileNr;
    }

    public byte getCookie() {
        return cookie;
    }

    public void setCookie(byte cookie) {
        this.cookie = cookie;
    }

    public byte getValid() {
        return valid;
    }

    public void setValid(byte valid) {
        this.valid = valid;
    }

    public byte getInvited() {
        return invited;
    }

    public void setInvited(byte invited) {
        this.invited = invited;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getRecipientMobileNr() {
        return recipientMobileNr;
    }

    public void setRecipientMobileNr(String recipientMobileNr) {
        this.recipientMobileNr = recipientMobileNr;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public LocalDateTime getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(LocalDateTime registerDate) {
        this.registerDate = registerDate;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Logged when saving fails.
     */
    @Override
    public String toString() {
        // The byte fields print as numbers, such as valid=-1, and null Strings print as 'null' in
        // quotes, such as name='null'.
        return "SenderEntity{" +
                "id=" + id +
                ", fileId='" + fileId + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", mobileNr='" + mobileNr + '\'' +
                ", cookie=" + cookie +
                ", valid=" + valid +
                ", invited=" + invited +
                ", recipient='" + recipient + '\'' +
                ", recipientMobileNr='" + recipientMobileNr + '\'' +
                ", senderId='" + senderId + '\'' +
                ", registerDate=" + registerDate +
                ", deleted=" + deleted +
                '}';
    }
}
