/*
 * Mutable serializable bean of six security flags and a maximum input size, filled through
 * setters. With no constructor, Java defaults apply, so a new instance has every flag false and
 * maxInputSize 0.
 */
package com.gardania.portal.shared.settings;

import java.io.Serializable;

public class SecurityPolicy implements Serializable {

  private boolean passwordMandatory;
  private boolean passwordStrengthForced;
  private boolean smsAuthenticationEnabled;
  private boolean smsAuthenticationMandatory;
  private boolean transferProtectionMandatory;
  private boolean mailEncryptionEnabled;
  /**
   * Kept as a long with no unit or range check; its setter accepts any value, including negative
   * ones.
   */
  private long maxInputSize;

  public boolean isPasswordMandatory() {
    return passwordMandatory;
  }

  public void setPasswordMandatory(boolean passwordMandatory) {
    this.passwordMandatory = passwordMandatory;
  }

  public boolean isPasswordStrengthForced() {
    return passwordStrengthForced;
  }

  /**
   * Independent of passwordMandatory; no setter here changes any other field, so callers keep
   * related flags consistent themselves.
   */
  public void setPasswordStrengthForced(boolean passwordStrengthForced) {
    this.passwordStrengthForced = passwordStrengthForced;
  }

  public boolean isSmsAuthenticationEnabled() {
    return smsAuthenticationEnabled;
  }

  public void setSmsAuthenticationEnabled(boolean smsAuthenticationEnabled) {
    this.smsAuthenticationEnabled = smsAuthenticationEnabled;
  }

  public boolean isSmsAuthenticationMandatory() {
    return smsAuthenticationMandatory;
  }

  /**
   * Set separately from smsAuthenticationEnabled; nothing here stops mandatory being true while
   * enabled is false.
   */
  public void setSmsAuthenticationMandatory(boolean smsAuthenticationMandatory) {
    this.smsAuthenticationMandatory = smsAuthenticationMandatory;
  }

  public boolean isTransferProtectionMandatory() {
    return transferProtectionMandatory;
  }

  public void setTransferProtectionMandatory(boolean transferProtectionMandatory) {
    this.transferProtectionMandatory = transferProtectionMandatory;
  }

  public boolean isMailEncryptionEnabled() {
    return mailEncryptionEnabled;
  }

  public void setMailEncryptionEnabled(boolean mailEncryptionEnabled) {
    this.mailEncryptionEnabled = mailEncryptionEnabled;
  }

  public long getMaxInputSize() {
    return maxInputSize;
  }

  public void setMaxInputSize(long maxInputSize) {
    this.maxInputSize = maxInputSize;
  }

}
