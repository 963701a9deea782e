package com.gardania.portal.control.settings.model;

import java.io.Serializable;

/**
 * Body of the POST getPasswordPolicy call; only a valid API key gives access.
 */
public class PasswordPolicyRequest implements Serializable {
    /**
     * Left null when the body has no apiKey field; no check happens here.
     */
    private String apiKey;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
