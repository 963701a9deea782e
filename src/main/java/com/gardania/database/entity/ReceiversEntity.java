/*
 * Holds one recipient row as a mutable bean; the email address, mobile number and recipient types
 * are plain strings, each with a getter and setter.
 */
package com.gardania.database.entity;

/**
 * Recipient row of a transfer; uniqueId holds the transfer id and type the recipient types
 * joined with ';'.
 */
public class ReceiversEntity {
    private int id;
    private String uniqueId;
    private String emailAddress;
    private String mobileNr;
    /**
     * Several types share this one string, so types A and B are stored as A;B, and a reader must
     * split on ';' to get them back.
     */
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getMobileNr() {
        return mobileNr;
    }

    public void setMobileNr(String mobileNr) {
        this.mobileNr = mobileNr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
