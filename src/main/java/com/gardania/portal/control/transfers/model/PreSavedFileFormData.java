/*
 * Carries three String form fields whose setters store values unchanged; all start null, and this
 * bean does no validation, so any check on the API key, language or sender address belongs to the
 * code that reads it.
 */
package com.gardania.portal.control.transfers.model;

import java.io.Serializable;

/**
 * Form fields sent along with a pre-saved file: API key, language and sender address.
 */
public class PreSavedFileFormData implements Serializable {

    private String apiKey;
    private String language;
    private String senderEmailAddress;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSenderEmailAddress() {
        return senderEmailAddress;
    }

    public void setSenderEmailAddress(String senderEmailAddress) {
        this.senderEmailAddress = senderEmailAddress;
    }

}
