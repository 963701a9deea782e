/*
 * Mutable implementation of the registration model interface that adds the caller's IP address to
 * the shared fields. Each accessor only stores or returns its field without validation, and
 * toString builds a one-line summary for logs.
 */
package com.gardania.portal.shared.user;

/**
 * Self-registration from the portal: the common registration fields plus the IP address the request
 * came from, which is checked against the allowed networks.
 */
public class UserSelfRegistrationModel implements UserRegistrationModel {

    /**
     * Held as a plain string; null until setUUID is called, and its format is not checked here.
     */
    private String UUID;
    private String name;
    private String emailAddress;
    private String mobileNumber;
    private boolean useCookie;

    /**
     * Stored as the string the caller passes, with no parsing or format check.
     */
    private String ipAddress;

    public UserSelfRegistrationModel() {
    }

    @Override
    public String getUUID() {
        return UUID;
    }

    @Override
    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getEmailAddress() {
        return emailAddress;
    }

    @Override
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @Override
    public String getMobileNumber() {
        return mobileNumber;
    }

    @Override
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @Override
    public boolean isUseCookie() {
        return useCookie;
    }

    @Override
    public void setUseCookie(boolean useCookie) {
        this.useCookie = useCookie;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Lists UUID, name, email, cookie flag and IP address but leaves out the mobile number, so
     * that number never appears in this string. Any field added to the class must be added here by
     * hand to show up.
     */
    @Override
    public String toString() {
        return "UserSelfRegistrationModel{" +
                "UUID='" + UUID + '\'' +
                ", name='" + name + '\'' +
                ", emailAddress='" + emailAddress + '\'' +
                ", useCookie=" + useCookie +
                ", ipAddress='" + ipAddress + '\'' +
                '}';
    }
}
