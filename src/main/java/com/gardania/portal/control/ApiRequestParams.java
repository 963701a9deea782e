package com.gardania.portal.control;

import java.io.Serializable;

/**
 * JSON body of the add-in calls that need only an API key and a language; lang may be left empty
 * to use the host default.
 */
public class ApiRequestParams implements Serializable {
    private String apiKey;
    /**
     * Null or empty means the host default. The value is not checked here.
     */
    private String lang;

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
}
