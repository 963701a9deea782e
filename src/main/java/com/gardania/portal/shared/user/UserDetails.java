package com.gardania.portal.shared.user;

import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.recipient.Recipient;

import java.io.Serializable;

/**
 * A registered portal sender as loaded for login, invites and portal uploads. The recipient is set
 * only for senders bound to one recipient, such as upload-link senders.
 */
public class UserDetails implements Serializable {
    private String id;
    private String name;
    private String emailAddress;
    private String mobileNr;
    private boolean useCookie;
    /**
     * May be null until set; toString then prints "null".
     */
    private SenderType senderType;
    /**
     * Null for senders not bound to one recipient, so check it before use.
     */
    private Recipient recipient;

    /**
     * Leaves every field null or false; the values come in through the setters.
     */
    public UserDetails() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getMobileNr() {
        return mobileNr;
    }

    public void setMobileNr(String mobileNr) {
        this.mobileNr = mobileNr;
    }

    public boolean isUseCookie() {
        return useCookie;
    }

    public void setUseCookie(boolean useCookie) {
        this.useCookie = useCookie;
    }

    public SenderType getSenderType() {
        return senderType;
    }

    public void setSenderType(SenderType senderType) {
        this.senderType = senderType;
    }

    public Recipient getRecipient() {
        return recipient;
    }

    public void setRecipient(Recipient recipient) {
        this.recipient = recipient;
    }

    /**
     * Leaves out the id, which works as the login key, and the mobile number, so neither shows in
     * the logs.
     */
    @Override
    public String toString() {
        // The recipient is left out as well, so its details never show in this output.
        return "UserDetails{" +
                "name='" + name + '\'' +
                ", emailAddress='" + emailAddress + '\'' +
                ", useCookie=" + useCookie +
                ", senderType=" + senderType +
                '}';
    }
}
