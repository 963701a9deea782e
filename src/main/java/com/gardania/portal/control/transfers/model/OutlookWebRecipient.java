package com.gardania.portal.control.transfers.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * A recipient as sent by the Outlook web client. Types are the plain strings "to", "cc" and
 * "bcc"; the converter ignores values it does not know.
 */
public class OutlookWebRecipient implements Serializable {

    private String emailAddress;
    private String mobileNr;
    /**
     * Starts empty, so a body without types gives no types rather than null; a type sent twice is
     * kept once. setTypes stores the caller's set itself.
     */
    private Set<String> types = new HashSet<>();

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getMobileNr() {
        return mobileNr;
    }

    public void setMobileNr(String mobileNr) {
        this.mobileNr = mobileNr;
    }

    public Set<String> getTypes() {
        return types;
    }

    public void setTypes(Set<String> types) {
        this.types = types;
    }

}
