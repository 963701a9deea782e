/*
 * Holds one message recipient: an optional name, an email address, a mobile number and the set of
 * address fields it was placed in. Identity rests on the email address alone, because equals and
 * hashCode both use only that field. Two recipients with the same address but different numbers or
 * types therefore count as duplicates in a set. Both methods throw NullPointerException when this
 * recipient's address is null.
 */
package com.gardania.portal.shared.recipient;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class Recipient implements Serializable {
    private String name;
    private String emailAddress;
    private String mobileNr;
    /**
     * getTypes returns this live set, so callers can add or remove types directly; setTypes swaps
     * in the caller's set by reference.
     */
    private Set<RecipientType> types = new HashSet<>();

    public Recipient(String email, String mobileNr) {
        this(null, email, mobileNr);
    }

    public Recipient(String name, String email, String mobileNr) {
        this.types.add(RecipientType.TO); // Every recipient is added to TO by default
        this.name = name;
        this.emailAddress = email;
        this.mobileNr = mobileNr;
    }

    public String getName() {
        return name;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Changing the address of a recipient already held in a hash set changes its hash code, so
     * that set will no longer find it.
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEmailDomain() {
        return emailAddress.substring(emailAddress.lastIndexOf("@")+1);
    }

    public String getMobileNr() {
        return mobileNr;
    }

    public boolean hasMobileNr() {
        // Null, empty and whitespace-only numbers all count as absent.
        return !StringUtils.isBlank(mobileNr);
    }

    public void setMobileNr(String mobileNr) {
        this.mobileNr = mobileNr;
    }

    public Set<RecipientType> getTypes() {
        return types;
    }

    public void setTypes(Set<RecipientType> types) {
        this.types = types;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Recipient recipient = (Recipient) o;

        return emailAddress.equals(recipient.emailAddress);
    }

    @Override
    public int hashCode() {
        return emailAddress.hashCode();
    }

    @Override
    public String toString() {
        return "Recipient{" +
                "emailAddress='" + emailAddress + '\'' +
                ", mobileNr='" + mobileNr + '\'' +
                ", types=" + types.stream().map(RecipientType::getValue).collect(Collectors.joining(", ")) +
                '}';
    }
}
