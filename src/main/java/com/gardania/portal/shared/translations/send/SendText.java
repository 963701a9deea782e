/*
 * Root holder for the send-page texts: three plain strings plus four nested text objects, each
 * replaced as a whole through its setter. Nothing is created up front, so every nested getter
 * returns null until its setter runs.
 */
package com.gardania.portal.shared.translations.send;

import java.io.Serializable;

public class SendText implements Serializable {

  private String title;
  private String mailText;
  private String indicationText;

  /**
   * Nested groups are kept by reference: each getter returns the stored object, so changes made
   * through it are seen by this SendText and by anyone else holding that object.
   */
  private EncryptionText encryptionText;
  private FileUploadText fileUploadText;

  /**
   * The nested beans also implement Serializable, so a SendText graph can be serialized.
   */
  private DownloadOptionsText downloadOptionsText;
  private SecurityOptionsText securityOptionsText;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getMailText() {
    return mailText;
  }

  public void setMailText(String mailText) {
    this.mailText = mailText;
  }

  public String getIndicationText() {
    return indicationText;
  }

  public void setIndicationText(String indicationText) {
    this.indicationText = indicationText;
  }

  public EncryptionText getEncryptionText() {
    return encryptionText;
  }

  public void setEncryptionText(EncryptionText encryptionText) {
    this.encryptionText = encryptionText;
  }

  public FileUploadText getFileUploadText() {
    return fileUploadText;
  }

  public void setFileUploadText(FileUploadText fileUploadText) {
    this.fileUploadText = fileUploadText;
  }

  public DownloadOptionsText getDownloadOptionsText() {
    return downloadOptionsText;
  }

  /**
   * Replaces the whole group; passing null clears it.
   */
  public void setDownloadOptionsText(DownloadOptionsText downloadOptionsText) {
    this.downloadOptionsText = downloadOptionsText;
  }

  public SecurityOptionsText getSecurityOptionsText() {
    return securityOptionsText;
  }

  public void setSecurityOptionsText(SecurityOptionsText securityOptionsText) {
    this.securityOptionsText = securityOptionsText;
  }
}
