package com.gardania.portal.shared.sender;

import java.io.Serializable;

/**
 * Name, email address and mobile number of the sender of a transfer. Unlike MailUser it is
 * mutable, and it is also read from JSON requests.
 */
public class SenderInfo implements Serializable {
    private String name;
    private String emailAddress;
    private String mobileNumber;

    /**
     * Leaves all three fields null until they are set.
     */
    public SenderInfo() {
    }

    /**
     * Takes name, email address and mobile number in that order; any of them may be null and
     * nothing is checked.
     */
    public SenderInfo(String name, String emailAddress, String mobileNumber) {
        this.name = name;
        this.emailAddress = emailAddress;
        this.mobileNumber = mobileNumber;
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

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
