/*
 * Mutable, serializable holder for the security-options texts, grouped as input placeholders,
 * option and section labels, help title/body pairs and error messages. Each field is an
 * independent string property read and written through its own getter and setter. No field has a
 * default, and no setter checks or transforms its argument. Unset texts therefore read back as
 * null, and a caller must supply every text it shows.
 */
package com.gardania.portal.shared.translations.send;

import java.io.Serializable;

public class SecurityOptionsText implements Serializable {

  /**
   * Placeholders for the password and mobile number inputs.
   */
  private String passwordPlaceholder;
  private String mobileNrPlaceholder;

  /**
   * Option and section labels; the reuse options sit beside the use options, and
   * securityOptionsMandatoryText is a standalone text with no tie to the error fields below.
   */
  private String usePasswordOption;
  private String reusePasswordOption;
  private String senderTitle;
  private String recipientsTitle;
  private String useSmsAuthenticationOption;
  private String reuseMobileNrOption;
  private String securityOptionsMandatoryText;

  /**
   * Help texts as title/body pairs, one pair for the password and one for encryption.
   */
  private String helpPasswordTitle;
  private String helpPasswordBody;
  private String helpEncryptionTitle;
  private String helpEncryptionBody;

  /**
   * Error texts; the class only stores them, so deciding when each applies, such as an invalid
   * number or an empty password, is up to the caller.
   */
  private String errorMobileNrInvalid;
  /**
   * errorPasswordMandatory and errorPasswordEmpty are separate properties, so a caller can show a
   * different text for each of these two cases.
   */
  private String errorPasswordMandatory;
  private String errorPasswordEmpty;
  private String errorSmsAuthenticationMandatory;

  public String getPasswordPlaceholder() {
    return passwordPlaceholder;
  }

  public void setPasswordPlaceholder(String passwordPlaceholder) {
    this.passwordPlaceholder = passwordPlaceholder;
  }

  public String getMobileNrPlaceholder() {
    return mobileNrPlaceholder;
  }

  public void setMobileNrPlaceholder(String mobileNrPlaceholder) {
    this.mobileNrPlaceholder = mobileNrPlaceholder;
  }

  public String getUsePasswordOption() {
    return usePasswordOption;
  }

  public void setUsePasswordOption(String usePasswordOption) {
    this.usePasswordOption = usePasswordOption;
  }

  public String getReusePasswordOption() {
    return reusePasswordOption;
  }

  public void setReusePasswordOption(String reusePasswordOption) {
    this.reusePasswordOption = reusePasswordOption;
  }

  public String getSenderTitle() {
    return senderTitle;
  }

  public void setSenderTitle(String senderTitle) {
    this.senderTitle = senderTitle;
  }

  public String getRecipientsTitle() {
    return recipientsTitle;
  }

  public void setRecipientsTitle(String recipientsTitle) {
    this.recipientsTitle = recipientsTitle;
  }

  public String getUseSmsAuthenticationOption() {
    return useSmsAuthenticationOption;
  }

  public void setUseSmsAuthenticationOption(String useSmsAuthenticationOption) {
    this.useSmsAuthenticationOption = useSmsAuthenticationOption;
  }

  public String getReuseMobileNrOption() {
    return reuseMobileNrOption;
  }

  public void setReuseMobileNrOption(String reuseMobileNrOption) {
    this.reuseMobileNrOption = reuseMobileNrOption;
  }

  public String getSecurityOptionsMandatoryText() {
    return securityOptionsMandatoryText;
  }

  public void setSecurityOptionsMandatoryText(String securityOptionsMandatoryText) {
    this.securityOptionsMandatoryText = securityOptionsMandatoryText;
  }

  public String getHelpPasswordTitle() {
    return helpPasswordTitle;
  }

  public void setHelpPasswordTitle(String helpPasswordTitle) {
    this.helpPasswordTitle = helpPasswordTitle;
  }

  public String getHelpPasswordBody() {
    return helpPasswordBody;
  }

  public void setHelpPasswordBody(String helpPasswordBody) {
    this.helpPasswordBody = helpPasswordBody;
  }

  public String getHelpEncryptionTitle() {
    return helpEncryptionTitle;
  }

  public void setHelpEncryptionTitle(String helpEncryptionTitle) {
    this.helpEncryptionTitle = helpEncryptionTitle;
  }

  public String getHelpEncryptionBody() {
    return helpEncryptionBody;
  }

  public void setHelpEncryptionBody(String helpEncryptionBody) {
    this.helpEncryptionBody = helpEncryptionBody;
  }

  public String getErrorMobileNrInvalid() {
    return errorMobileNrInvalid;
  }

  public void setErrorMobileNrInvalid(String errorMobileNrInvalid) {
    this.errorMobileNrInvalid = errorMobileNrInvalid;
  }

  public String getErrorPasswordMandatory() {
    return errorPasswordMandatory;
  }

  public void setErrorPasswordMandatory(String errorPasswordMandatory) {
    this.errorPasswordMandatory = errorPasswordMandatory;
  }

  public String getErrorPasswordEmpty() {
    return errorPasswordEmpty;
  }

  /**
   * Stores the value as given; an empty string is kept as is and is not replaced with null.
   */
  public void setErrorPasswordEmpty(String errorPasswordEmpty) {
    this.errorPasswordEmpty = errorPasswordEmpty;
  }

  public String getErrorSmsAuthenticationMandatory() {
    return errorSmsAuthenticationMandatory;
  }

  public void setErrorSmsAuthenticationMandatory(String errorSmsAuthenticationMandatory) {
    this.errorSmsAuthenticationMandatory = errorSmsAuthenticationMandatory;
  }
}
