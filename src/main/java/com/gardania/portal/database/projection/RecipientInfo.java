package com.gardania.portal.database.projection;

import java.io.Serializable;

/**
 * Recipient row as read by the HQL "select new" of RecipientFinder. Unlike
 * com.gardania.portal.shared.recipient.RecipientInfo, the mobile number is kept unmasked.
 */
public class RecipientInfo implements Serializable {

    private final String name;
    private final String emailAddress;
    private final String mobileNr;

    /**
     * HQL select new passes values by position; all three are Strings, so changing this order
     * would silently swap them rather than fail.
     */
    public RecipientInfo(String name, String emailAddress, String mobileNr) {
        this.name = name;
        this.emailAddress = emailAddress;
        this.mobileNr = mobileNr;
    }

    public String getName() {
        return name;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getMobileNr() {
        return mobileNr;
    }
}
