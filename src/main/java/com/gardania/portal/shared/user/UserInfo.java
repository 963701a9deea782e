/*
 * Serializable bean of user details: a name, an email address, recipient info, a masked mobile
 * number and three boolean flags. Every field is set through setters after the no-argument
 * constructor. The strings and the recipient info start as null, and the booleans start as false.
 */
package com.gardania.portal.shared.user;

import com.gardania.portal.shared.recipient.RecipientInfo;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String name;
    private String emailAddress;
    private RecipientInfo recipientInfo;
    /**
     * Stores the number exactly as it is passed in. This class does no masking of its own, so
     * callers must hand over an already masked value.
     */
    private String maskedMobileNr;
    /**
     * All three flags default to false. A fresh instance therefore reports that inviting is not
     * allowed, that no SMS authentication is required and that secure sending is not available
     * until the setters say otherwise.
     */
    private boolean inviteAllowed;
    private boolean requiresSmsAuthentication;
    private boolean canUseSecureSending;

    public UserInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public RecipientInfo getRecipientInfo() {
        return recipientInfo;
    }

    public void setRecipientInfo(RecipientInfo recipientInfo) {
        this.recipientInfo = recipientInfo;
    }

    public String getMaskedMobileNr() {
        return maskedMobileNr;
    }

    public void setMaskedMobileNr(String maskedMobileNr) {
        this.maskedMobileNr = maskedMobileNr;
    }

    public boolean isInviteAllowed() {
        return inviteAllowed;
    }

    public void setInviteAllowed(boolean inviteAllowed) {
        this.inviteAllowed = inviteAllowed;
    }

    public boolean isRequiresSmsAuthentication() {
        return requiresSmsAuthentication;
    }

    public void setRequiresSmsAuthentication(boolean requiresSmsAuthentication) {
        this.requiresSmsAuthentication = requiresSmsAuthentication;
    }

    public boolean isCanUseSecureSending() {
        return canUseSecureSending;
    }

    public void setCanUseSecureSending(boolean canUseSecureSending) {
        this.canUseSecureSending = canUseSecureSending;
    }
}
