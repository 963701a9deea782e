/*
 * Mutable serializable container that gathers download availability, security policy, password
 * policy, password rules and web settings in one object. Each field starts null and is set by its
 * own setter, so readers must handle unset parts. Password policy and rules stay separate here,
 * unlike PasswordSettings, which merges them.
 */
package com.gardania.portal.shared.settings.outlook;

import com.gardania.portal.control.settings.model.PasswordRules;
import com.gardania.portal.shared.settings.PasswordPolicy;
import com.gardania.portal.shared.settings.SecurityPolicy;
import com.gardania.portal.shared.settings.TransferAvailabilitySettings;

import java.io.Serializable;

public class OutlookAddInSettings implements Serializable {

  /**
   * Typed by an interface that does not extend Serializable, so Java serialization of this object
   * succeeds only if the stored implementation is itself serializable.
   */
  private TransferAvailabilitySettings downloadSettings;
  private SecurityPolicy securityPolicy;
  private PasswordPolicy passwordPolicy;
  private PasswordRules passwordRules;
  private OutlookWebSettings outlookWebSettings;

  public TransferAvailabilitySettings getDownloadSettings() {
    return downloadSettings;
  }

  public void setDownloadSettings(TransferAvailabilitySettings downloadSettings) {
    this.downloadSettings = downloadSettings;
  }

  public SecurityPolicy getSecurityPolicy() {
    return securityPolicy;
  }

  public void setSecurityPolicy(SecurityPolicy securityPolicy) {
    this.securityPolicy = securityPolicy;
  }

  public PasswordPolicy getPasswordPolicy() {
    return passwordPolicy;
  }

  public void setPasswordPolicy(PasswordPolicy passwordPolicy) {
    this.passwordPolicy = passwordPolicy;
  }

  public PasswordRules getPasswordRules() {
    return passwordRules;
  }

  public void setPasswordRules(PasswordRules passwordRules) {
    this.passwordRules = passwordRules;
  }

  public OutlookWebSettings getOutlookWebSettings() {
    return outlookWebSettings;
  }

  public void setOutlookWebSettings(OutlookWebSettings outlookWebSettings) {
    this.outlookWebSettings = outlookWebSettings;
  }
}
