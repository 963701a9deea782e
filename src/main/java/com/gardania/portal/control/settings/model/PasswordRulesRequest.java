/*
 * Mutable JSON body for the POST password rules endpoint. Every field may be null, and a caller
 * supplies an API key or a file ID, with lang optional.
 */
package com.gardania.portal.control.settings.model;

import java.io.Serializable;

public class PasswordRulesRequest implements Serializable {
    private String apiKey;
    private String fileId;
    private String lang;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
