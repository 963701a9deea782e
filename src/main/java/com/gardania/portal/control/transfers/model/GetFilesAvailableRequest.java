/*
 * Fields start null and the setters store values as given, with no checks, so a missing API key,
 * language or transfer id stays null and is left for the caller to handle.
 */
package com.gardania.portal.control.transfers.model;

import java.io.Serializable;

/**
 * Request body asking whether a transfer has pre-saved files available.
 */
public class GetFilesAvailableRequest implements Serializable {

    private String apiKey;
    private String lang;

    private String transferId;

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

}
