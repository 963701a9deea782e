/*
 * Mutable registration form for signing up through an upload link. It holds the shared
 * registration fields plus the id of the upload link. The setters store values unchanged, and each
 * field starts as null or false until it is set.
 */
package com.gardania.portal.shared.user;

public class UserUploadLinkRegistrationModel implements UserRegistrationModel {

    private String UUID;
    private String name;
    private String emailAddress;
    private String mobileNumber;
    private boolean useCookie;

    /**
     * Extra field beyond the shared interface; it identifies the upload link that the registration
     * comes through.
     */
    private String uploadLinkId;

    public UserUploadLinkRegistrationModel() {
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

    public String getUploadLinkId() {
        return uploadLinkId;
    }

    public void setUploadLinkId(String uploadLinkId) {
        this.uploadLinkId = uploadLinkId;
    }

    /**
     * Prints the UUID, name, email address, cookie flag and upload link id. The mobile number is
     * not part of the text.
     */
    @Override
    public String toString() {
        return "UserUploadLinkRegistrationModel{" +
                "UUID='" + UUID + '\'' +
                ", name='" + name + '\'' +
                ", emailAddress='" + emailAddress + '\'' +
                ", useCookie=" + useCookie +
                ", uploadLinkId='" + uploadLinkId + '\'' +
                '}';
    }
}
