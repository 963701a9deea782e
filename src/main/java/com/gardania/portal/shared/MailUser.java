/*
 * Holds a mail recipient's name, email address and mobile number, all set once in a constructor,
 * with no setters.
 */
package com.gardania.portal.shared;

public class MailUser {
    private String name;
    private String emailAddress;
    private String mobileNr;

    public MailUser(String name, String emailAddress, String mobileNr) {
        this.name = name;
        this.emailAddress = emailAddress;
        this.mobileNr = mobileNr;
    }

    /**
     * When no name is given, the email address is also used as the name.
     */
    public MailUser(String emailAddress, String mobileNr) {
        this(emailAddress, emailAddress, mobileNr);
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
