/*
 * Same fields as RemoveFilesRequest plus uniqueId, which picks a single file inside the transfer
 * named by transferId; every field is a String that stays null until set, and none is checked
 * here.
 */
package com.gardania.portal.control.transfers.model;

import java.io.Serializable;

/**
 * Request body for removing one pre-saved file, named by its unique id, from a transfer.
 */
public class RemoveFileRequest implements Serializable {

    private String apiKey;
    private String lang;

    private String transferId;
    /**
     * Identifies a file within the transfer given by transferId, not a transfer itself.
     */
    private String uniqueId;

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

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

}
