package com.gardania.portal.control.user;

import java.io.Serializable;

/**
 * JSON body of the register request; fromUploadLink selects registration from an upload link
 * (whose id is taken from the session) instead of self-registration.
 */
public class RegisterUserInput implements Serializable {

  /**
   * The three text fields stay null when omitted and are not checked here.
   */
  private String name;

  private String emailAddress;

  private String mobileNumber;

  /**
   * Primitive, so a body without this flag leaves it false, which means self-registration.
   */
  private boolean fromUploadLink;

  /**
   * Also a primitive, defaulting to false when the body omits it.
   */
  private boolean useCookie;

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

  public boolean isFromUploadLink() {
    return fromUploadLink;
  }

  public void setFromUploadLink(boolean fromUploadLink) {
    this.fromUploadLink = fromUploadLink;
  }

  public boolean isUseCookie() {
    return useCookie;
  }

  public void setUseCookie(boolean useCookie) {
    this.useCookie = useCookie;
  }

  /**
   * Leaves mobileNumber out, so the number never shows in the logs.
   */
  @Override
  public String toString() {
    return "RegisterUserInput{" +
        "name='" + name + '\'' +
        ", emailAddress='" + emailAddress + '\'' +
        ", fromUploadLink=" + fromUploadLink +
        ", useCookie=" + useCookie +
        '}';
  }
}
