/*
 * Serializable set of flags that records whether a download is authenticated or needs an email
 * address, a password or SMS authentication, plus where an SMS token was sent. All flags start
 * false and smsTokenSentTo starts null. Each setter stores only its own value, so several flags
 * can be true at once.
 */
package com.gardania.portal.shared.download.response;

import java.io.Serializable;

public class DownloadAuthenticationStatus implements Serializable {
    private boolean authenticated;
    private boolean requiresEmailAddress;
    private boolean requiresPassword;
    private boolean requiresSmsAuthentication;
    /**
     * DownloadResponseModel fills this with the value it receives as maskedMobileNr.
     */
    private String smsTokenSentTo;

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public boolean isRequiresEmailAddress() {
        return requiresEmailAddress;
    }

    public void setRequiresEmailAddress(boolean requiresEmailAddress) {
        this.requiresEmailAddress = requiresEmailAddress;
    }

    public boolean isRequiresPassword() {
        return requiresPassword;
    }

    public void setRequiresPassword(boolean requiresPassword) {
        this.requiresPassword = requiresPassword;
    }

    public boolean isRequiresSmsAuthentication() {
        return requiresSmsAuthentication;
    }

    public void setRequiresSmsAuthentication(boolean requiresSmsAuthentication) {
        this.requiresSmsAuthentication = requiresSmsAuthentication;
    }

    public String getSmsTokenSentTo() {
        return smsTokenSentTo;
    }

    public void setSmsTokenSentTo(String smsTokenSentTo) {
        this.smsTokenSentTo = smsTokenSentTo;
    }
}
