/*
 * Serializable bean with a language, a sender address and a recipient address. It only stores and
 * returns the three strings, which stay null until set.
 */
package com.gardania.portal.control.transfers.model;

import java.io.Serializable;

public class TransferVerifyModel implements Serializable {

    private String lang;
    private String senderEmailAddress;
    private String recipientEmailAddress;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getSenderEmailAddress() {
        return senderEmailAddress;
    }

    public void setSenderEmailAddress(String senderEmailAddress) {
        this.senderEmailAddress = senderEmailAddress;
    }

    public String getRecipientEmailAddress() {
        return recipientEmailAddress;
    }

    public void setRecipientEmailAddress(String recipientEmailAddress) {
        this.recipientEmailAddress = recipientEmailAddress;
    }

    @Override
    public String toString() {
        // Includes all three fields, quoting each value; unset fields print as 'null'.
        return "TransferVerifyModel{" +
                "lang='" + lang + '\'' +
                ", senderEmailAddress='" + senderEmailAddress + '\'' +
                ", recipientEmailAddress='" + recipientEmailAddress + '\'' +
                '}';
    }

}
