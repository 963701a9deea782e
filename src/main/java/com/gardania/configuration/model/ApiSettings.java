package com.gardania.configuration.model;

import java.io.Serializable;

/**
 * Serializable bean with the values the Outlook web manifest needs; both are null until set.
 */
public class ApiSettings implements Serializable {

    /**
     * Both values are null until set. This bean does no checks, so whoever builds the manifest
     * must handle a missing value.
     */
    private String hostname;

    private String apiKey;

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
