/*
 * Mutable holder for one upload's metadata: a transfer id, sender email, password with a
 * byte-sized type, upload time and IP, and a byte status. Getters and setters store values as
 * given, with no checks. equals and hashCode both cover all eight fields, so instances with the
 * same values count as equal and share a hash code. Changing any field after putting an instance
 * in a hash-based set or map changes its hash code, so that collection can then fail to find it.
 */
package com.gardania.database.entity;

import java.time.LocalDateTime;
import java.util.Objects;

/**
 * Only instances of exactly this class can compare equal, because equals uses getClass rather than
 * instanceof.
 */
public class PreSavedMetadataEntity {
    private int id;
    private String transferId;
    private String senderEmailAddress;
    private String password;
    /**
     * Any byte value is accepted; nothing here limits the range.
     */
    private byte passwordType;
    private LocalDateTime uploadDateTime;
    private String uploadIp;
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

    public String getSenderEmailAddress() {
        return senderEmailAddress;
    }

    public void setSenderEmailAddress(String senderEmailAddress) {
        this.senderEmailAddress = senderEmailAddress;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public byte getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(byte passwordType) {
        this.passwordType = passwordType;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes keeps equals symmetric when subclasses exist: a subclass instance is
        // never equal to a base instance, and the reverse also holds.
        if (o == null || getClass() != o.getClass()) return false;

        PreSavedMetadataEntity that = (PreSavedMetadataEntity) o;

        // Primitive fields are checked first because they are cheap to compare.
        if (id != that.id) return false;
        if (passwordType != that.passwordType) return false;
        if (status != that.status) return false;
        // The String and date fields are compared null-safely, so an unset field equals only
        // another unset field.
        if (!Objects.equals(transferId, that.transferId)) return false;
        if (!Objects.equals(senderEmailAddress, that.senderEmailAddress)) return false;
        if (!Objects.equals(password, that.password)) return false;
        if (!Objects.equals(uploadDateTime, that.uploadDateTime)) return false;
        return Objects.equals(uploadIp, that.uploadIp);
    }

    @Override
    public int hashCode() {
        // Combines fields in the same order as equals with the usual multiplier of 31; a null
        // String or date field contributes 0, so keep it in step with equals.
        int result = id;
        result = 31 * result + Objects.hashCode(transferId);
        result = 31 * result + Objects.hashCode(senderEmailAddress);
        result = 31 * result + Objects.hashCode(password);
        // The cast sign-extends, so a negative byte such as -1 adds -1 rather than 255.
        result = 31 * result + (int) passwordType;
        result = 31 * result + Objects.hashCode(uploadDateTime);
        result = 31 * result + Objects.hashCode(uploadIp);
        result = 31 * result + (int) status;
        return result;
    }
}
