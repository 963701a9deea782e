/*
 * Collects the eight mail server options as one admin settings section. Each property is a
 * SettingWithValue bound to its Setting key when the field is initialised. The string setters
 * write into that object, and the getters return its HTML value, so the class keeps no separate
 * strings of its own. The iterator hands the entries to code that walks every section generically,
 * and getName supplies the section label.
 */
package com.gardania.admin.shared.settings;

import com.gardania.configuration.Setting;

import java.util.Arrays;
import java.util.Iterator;

public class AdminMailServerSettings implements AdminSettings {
  private SettingWithValue mailServer = SettingWithValue.forSetting(Setting.MAIL_SERVER);
  private SettingWithValue mailServerPort = SettingWithValue.forSetting(Setting.MAIL_SERVER_PORT);
  private SettingWithValue mailFromAddress = SettingWithValue.forSetting(Setting.MAIL_DEFAULT_FROM_ADDRESS);
  private SettingWithValue mailServerUseTls = SettingWithValue.forSetting(Setting.MAIL_SERVER_USE_TLS);
  private SettingWithValue mailServerUseAuth = SettingWithValue.forSetting(Setting.MAIL_SERVER_USE_AUTH);
  private SettingWithValue mailServerAuthUser = SettingWithValue.forSetting(Setting.MAIL_SERVER_AUTH_USER);
  /**
   * This is the only field here created with the extra true argument to forSetting.
   */
  private SettingWithValue mailServerAuthPass = SettingWithValue.forSetting(Setting.MAIL_SERVER_AUTH_PASS, true);
  private SettingWithValue mailUseDefaultFrom = SettingWithValue.forSetting(Setting.MAIL_SERVER_USE_DEFAULT_FROM);

  public String getMailServer() {
    return mailServer.getHtmlValue();
  }

  /**
   * Each setter changes the value inside the existing SettingWithValue and never reassigns the
   * field, so the Setting key bound at initialisation stays in place.
   */
  public void setMailServer(String mailServer) {
    this.mailServer.setValue(mailServer);
  }

  public String getMailServerPort() {
    return mailServerPort.getHtmlValue();
  }

  public void setMailServerPort(String mailServerPort) {
    this.mailServerPort.setValue(mailServerPort);
  }

  public String getMailFromAddress() {
    return mailFromAddress.getHtmlValue();
  }

  public void setMailFromAddress(String mailFromAddress) {
    this.mailFromAddress.setValue(mailFromAddress);
  }

  public String getMailServerUseTls() {
    return mailServerUseTls.getHtmlValue();
  }

  public void setMailServerUseTls(String mailServerUseTls) {
    this.mailServerUseTls.setValue(mailServerUseTls);
  }

  public String getMailServerUseAuth() {
    return mailServerUseAuth.getHtmlValue();
  }

  public void setMailServerUseAuth(String mailServerUseAuth) {
    this.mailServerUseAuth.setValue(mailServerUseAuth);
  }

  public String getMailServerAuthUser() {
    return mailServerAuthUser.getHtmlValue();
  }

  public void setMailServerAuthUser(String mailServerAuthUser) {
    this.mailServerAuthUser.setValue(mailServerAuthUser);
  }

  public String getMailServerAuthPass() {
    return mailServerAuthPass.getHtmlValue();
  }

  public void setMailServerAuthPass(String mailServerAuthPass) {
    this.mailServerAuthPass.setValue(mailServerAuthPass);
  }

  public String getMailUseDefaultFrom() {
    return mailUseDefaultFrom.getHtmlValue();
  }

  public void setMailUseDefaultFrom(String mailUseDefaultFrom) {
    this.mailUseDefaultFrom.setValue(mailUseDefaultFrom);
  }

  @Override
  public String getName() {
    return "mail server settings";
  }

  @Override
  public Iterator<SettingWithValue> iterator() {
    // This list alone decides what generic iteration sees and in what order. A new field that is
    // declared but left out here is never visited by callers looping over the section.
    return Arrays.asList(mailServer, mailServerPort, mailFromAddress, mailServerUseTls, mailServerUseAuth, mailServerAuthUser, mailServerAuthPass, mailUseDefaultFrom).iterator();
  }

  @Override
  public String toString() {
    // The auth password entry is left out of this text, although the iterator above still yields
    // it.
    return "AdminMailServerSettings{" +
        "mailServer=" + mailServer +
        ", mailServerPort=" + mailServerPort +
        ", mailFromAddress=" + mailFromAddress +
        ", mailServerUseTls=" + mailServerUseTls +
        ", mailServerUseAuth=" + mailServerUseAuth +
        ", mailServerAuthUser=" + mailServerAuthUser +
        ", mailUseDefaultFrom=" + mailUseDefaultFrom +
        '}';
  }
}
