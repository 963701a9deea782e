/*
 * Records one download as a mutable bean with a getter and setter per field. Its toString lists
 * all seven fields, so a failed save can be logged with the full content.
 */
package com.gardania.database.entity;

import java.sql.Timestamp;

/**
 * One download of a file (or of the encrypted message) of a transfer; fileId holds the transfer
 * id.
 */
public class DownloadsEntity {
    private int id;
    private String fileId;
    private String filename;
    private String email;
    private String ip;
    /**
     * A java.sql.Timestamp, unlike the LocalDateTime used for the date of SecureMessageViewEntity.
     */
    private Timestamp date;
    /**
     * Defaults to false, so an instance counts as a file download until this is set to true.
     */
    private boolean encryptedMessage;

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

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Timestamp getDate() {
        return date;
    }

    public void setDate(Timestamp date) {
        this.date = date;
    }

    public boolean isEncryptedMessage() {
        return encryptedMessage;
    }

    public void setEncryptedMessage(boolean encryptedMessage) {
        this.encryptedMessage = encryptedMessage;
    }

    /**
     * Logged when saving fails.
     */
    @Override
    public String toString() {
        // Null Strings print as the text null inside quotes, so an unset fileId appears as
        // fileId='null', while an unset date prints as date=null.
        return "DownloadsEntity{" +
                "id=" + id +
                ", fileId='" + fileId + '\'' +
                ", filename='" + filename + '\'' +
                ", email='" + email + '\'' +
                ", ip='" + ip + '\'' +
                ", date=" + date +
                ", encryptedMessage=" + encryptedMessage +
                '}';
    }
}
