/*
 * Holds the JSON body of a recipient-validation request: an API key, a sender domain and the
 * recipient domains to check, exposed through plain getters and setters.
 */
package com.gardania.portal.control.nta7516;

import java.util.List;

public class ValidateRecipientsModel {
    private String apiKey;

    private String senderDomain;

    private List<String> recipientDomains;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getSenderDomain() {
        return senderDomain;
    }

    public void setSenderDomain(String senderDomain) {
        this.senderDomain = senderDomain;
    }

    public List<String> getRecipientDomains() {
        return recipientDomains;
    }

    public void setRecipientDomains(List<String> recipientDomains) {
        this.recipientDomains = recipientDomains;
    }

    /**
     * apiKey is left out, so logging the model, as the validation orchestrator does, never writes
     * the key.
     */
    @Override
    public String toString() {
        return "ValidateRecipientsModel{" +
                "senderDomain='" + senderDomain + '\'' +
                ", recipientDomains=" + recipientDomains +
                '}';
    }
}
