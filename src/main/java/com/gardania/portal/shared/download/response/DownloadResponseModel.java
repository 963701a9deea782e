/*
 * Serializable response for one download id, carrying authentication flags, availability flags,
 * content and a message. The status objects and the content start as fresh empty instances, so
 * their getters return non-null values unless setContent is given null. The enum setters turn one
 * enum constant into one true flag on the held status object.
 */
package com.gardania.portal.shared.download.response;

import com.gardania.portal.shared.download.response.content.DownloadContent;

import java.io.Serializable;

public class DownloadResponseModel implements Serializable {
    private String downloadId;
    /**
     * Created eagerly so the enum setters can write flags without a null check.
     */
    private DownloadAuthenticationStatus authenticationStatus = new DownloadAuthenticationStatus();
    private DownloadAvailabilityStatus availabilityStatus = new DownloadAvailabilityStatus();
    private DownloadContent content = new DownloadContent();
    private String message;

    public String getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public DownloadAuthenticationStatus getAuthenticationStatus() {
        return authenticationStatus;
    }

    /**
     * Only sets a flag to true and never clears the others, so calling it with REQUIRES_PASSWORD
     * and then AUTHENTICATED leaves both flags true; a null argument throws NullPointerException
     * at the switch.
     */
    public void setAuthenticationStatus(DownloadAuthenticationStatusEnum authenticationStatusEnum) {
        switch (authenticationStatusEnum) {
            case AUTHENTICATED:
                authenticationStatus.setAuthenticated(true);
                break;
            case REQUIRED_EMAIL_ADDRESS:
                authenticationStatus.setRequiresEmailAddress(true);
                break;
            case REQUIRES_PASSWORD:
                authenticationStatus.setRequiresPassword(true);
                break;
            case REQUIRES_SMS_AUTHENTICATION:
                authenticationStatus.setRequiresSmsAuthentication(true);
                break;
        }
    }

    /**
     * Stores the number in the nested authentication status, not in a field of this model.
     */
    public void setSmsTokenSentTo(String maskedMobileNr) {
        authenticationStatus.setSmsTokenSentTo(maskedMobileNr);
    }

    public DownloadAvailabilityStatus getAvailabilityStatus() {
        return availabilityStatus;
    }

    /**
     * Works like setAuthenticationStatus: flags build up, so BLOCKED followed by EXPIRED leaves
     * both true, and a null argument throws NullPointerException.
     */
    public void setAvailabilityStatus(DownloadAvailabilityStatusEnum availabilityStatusEnum) {
        switch (availabilityStatusEnum) {
            case BLOCKED:
                availabilityStatus.setBlocked(true);
                break;
            case EXPIRED:
                availabilityStatus.setExpired(true);
                break;
            case AVAILABLE:
                availabilityStatus.setAvailable(true);
                break;
        }

    }

    public DownloadContent getContent() {
        return content;
    }

    /**
     * Replaces the default empty content; passing null makes getContent return null.
     */
    public void setContent(DownloadContent content) {
        this.content = content;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
