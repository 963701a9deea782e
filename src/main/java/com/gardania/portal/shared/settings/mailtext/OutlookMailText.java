/*
 * Mutable serializable bean of five text strings, read and written through plain getters and
 * setters. Every field starts null until set, and no value is checked or trimmed.
 */
package com.gardania.portal.shared.settings.mailtext;

import java.io.Serializable;

public class OutlookMailText implements Serializable {

  private String mailDownloadText;
  private String checksumFileText;
  private String inviteText;
  /**
   * Subject and body are separate fields set independently, so setting one leaves the other as it
   * was, possibly still null.
   */
  private String mailEncryptionSubject;
  private String mailEncryptionBody;

  public String getMailDownloadText() {
    return mailDownloadText;
  }

  public void setMailDownloadText(String mailDownloadText) {
    this.mailDownloadText = mailDownloadText;
  }

  public String getChecksumFileText() {
    return checksumFileText;
  }

  public void setChecksumFileText(String checksumFileText) {
    this.checksumFileText = checksumFileText;
  }

  public String getInviteText() {
    return inviteText;
  }

  public void setInviteText(String inviteText) {
    this.inviteText = inviteText;
  }

  public String getMailEncryptionSubject() {
    return mailEncryptionSubject;
  }

  public void setMailEncryptionSubject(String mailEncryptionSubject) {
    this.mailEncryptionSubject = mailEncryptionSubject;
  }

  public String getMailEncryptionBody() {
    return mailEncryptionBody;
  }

  public void setMailEncryptionBody(String mailEncryptionBody) {
    this.mailEncryptionBody = mailEncryptionBody;
  }
}
