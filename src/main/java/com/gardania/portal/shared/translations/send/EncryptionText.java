/*
 * Plain string holder with one getter and setter per text and no validation; each value is stored
 * and returned exactly as given, null included.
 */
package com.gardania.portal.shared.translations.send;

import java.io.Serializable;

/**
 * Display strings for the message encryption section of the send screen; every field starts null.
 */
public class EncryptionText implements Serializable {
  /**
   * Getter names define the property names seen by bean-based tools, and with no declared
   * serialVersionUID any change to the field set also alters the serialization id.
   */
  private String title;
  private String encryptOption;
  private String mailSubject;
  private String mailBody;
  private String helpTitle;
  private String helpBody;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getEncryptOption() {
    return encryptOption;
  }

  public void setEncryptOption(String encryptOption) {
    this.encryptOption = encryptOption;
  }

  public String getMailSubject() {
    return mailSubject;
  }

  public void setMailSubject(String mailSubject) {
    this.mailSubject = mailSubject;
  }

  public String getMailBody() {
    return mailBody;
  }

  public void setMailBody(String mailBody) {
    this.mailBody = mailBody;
  }

  public String getHelpTitle() {
    return helpTitle;
  }

  public void setHelpTitle(String helpTitle) {
    this.helpTitle = helpTitle;
  }

  public String getHelpBody() {
    return helpBody;
  }

  public void setHelpBody(String helpBody) {
    this.helpBody = helpBody;
  }
}
