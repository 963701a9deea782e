/*
 * Serializable mutable bean that carries a download id, an email address, a secret key, an SMS
 * token and an access token. Every field starts null and is set through a plain setter.
 */
package com.gardania.portal.shared.download.request;

import java.io.Serializable;

import javax.crypto.SecretKey;

public class DownloadSessionModel implements Serializable {
    private String downloadId;
    private String emailAddress;
    /**
     * SecretKey is an interface, so serializing this model succeeds only if the key's own class is
     * Serializable.
     */
    private SecretKey secretKey;
    private String smsToken;
    private String accessToken;

    public String getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public SecretKey getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(SecretKey secretKey) {
        this.secretKey = secretKey;
    }

    public String getSmsToken() {
        return smsToken;
    }

    public void setSmsToken(String smsToken) {
        this.smsToken = smsToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
