/*
 * Serializable bean carrying the values of a metadata save request: API key, language, transfer
 * id, sender address and two separate password values. It has no toString override or checks, and
 * every field is null until set.
 */
package com.gardania.portal.control.transfers.model;

import java.io.Serializable;

public class SaveMetadataRequest implements Serializable {

    private String apiKey;
    private String lang;

    private String transferId;

    /**
     * transferPassword and password are separate fields; setting one does not affect the other.
     */
    private String transferPassword;
    private String senderEmailAddress;
    private String password;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public String getTransferPassword() {
        return transferPassword;
    }

    public void setTransferPassword(String transferPassword) {
        this.transferPassword = transferPassword;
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

}
