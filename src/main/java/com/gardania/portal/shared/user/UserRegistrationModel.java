package com.gardania.portal.shared.user;

/**
 * Shared contract for registration forms; implementations do not validate or normalize any of
 * these values.
 */
public interface UserRegistrationModel {
    void setUUID(String uuid);
    String getUUID();

    void setName(String name);
    String getName();

    void setEmailAddress(String emailAddress);
    String getEmailAddress();

    void setMobileNumber(String mobileNumber);
    String getMobileNumber();

    boolean isUseCookie();
    void setUseCookie(boolean useCookie);
}
