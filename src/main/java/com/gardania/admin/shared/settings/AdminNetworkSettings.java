/*
 * Holds the server's network configuration (hostname, address, mask, gateway, two DNS servers and
 * NTP server) as SettingWithValue entries. The class serves both as a generic admin settings
 * section and as an INetworkSettings source through its overridden getters. Setters write into the
 * existing entries, and getters return their HTML value. The iterator gives generic code the seven
 * entries in a fixed order.
 */
package com.gardania.admin.shared.settings;

import com.gardania.configuration.Setting;

import java.util.Arrays;
import java.util.Iterator;

public class AdminNetworkSettings implements AdminSettings, INetworkSettings {
  private SettingWithValue hostname = SettingWithValue.forSetting(Setting.HOSTNAME);
  private SettingWithValue serverIp = SettingWithValue.forSetting(Setting.SERVER_IP);
  private SettingWithValue serverSubnetMask = SettingWithValue.forSetting(Setting.SERVER_SUBNET_MASK);
  private SettingWithValue serverDefaultGateway = SettingWithValue.forSetting(Setting.SERVER_DEFAULT_GATEWAY);
  private SettingWithValue serverPrimaryDns = SettingWithValue.forSetting(Setting.SERVER_PRIMARY_DNS);
  private SettingWithValue serverSecondaryDns = SettingWithValue.forSetting(Setting.SERVER_SECONDARY_DNS);
  private SettingWithValue ntpServer = SettingWithValue.forSetting(Setting.NTP_SERVER);

  public String getHostname() {
    return hostname.getHtmlValue();
  }

  /**
   * Like every setter here, this stores raw text, and no address or hostname format is checked in
   * this class.
   */
  public void setHostname(String hostname) {
    this.hostname.setValue(hostname);
  }

  @Override
  public String getServerIp() {
    return serverIp.getHtmlValue();
  }

  public void setServerIp(String serverIp) {
    this.serverIp.setValue(serverIp);
  }

  @Override
  public String getServerSubnetMask() {
    return serverSubnetMask.getHtmlValue();
  }

  public void setServerSubnetMask(String serverSubnetMask) {
    this.serverSubnetMask.setValue(serverSubnetMask);
  }

  @Override
  public String getServerDefaultGateway() {
    return serverDefaultGateway.getHtmlValue();
  }

  public void setServerDefaultGateway(String serverDefaultGateway) {
    this.serverDefaultGateway.setValue(serverDefaultGateway);
  }

  @Override
  public String getServerPrimaryDns() {
    return serverPrimaryDns.getHtmlValue();
  }

  public void setServerPrimaryDns(String serverPrimaryDns) {
    this.serverPrimaryDns.setValue(serverPrimaryDns);
  }

  @Override
  public String getServerSecondaryDns() {
    return serverSecondaryDns.getHtmlValue();
  }

  public void setServerSecondaryDns(String serverSecondaryDns) {
    this.serverSecondaryDns.setValue(serverSecondaryDns);
  }

  @Override
  public String getNtpServer() {
    return ntpServer.getHtmlValue();
  }

  public void setNtpServer(String ntpServer) {
    this.ntpServer.setValue(ntpServer);
  }

  @Override
  public String getName() {
    return "network settings";
  }

  @Override
  public Iterator<SettingWithValue> iterator() {
    // The order is hostname first, then the addressing values, then NTP. Any field missing from
    // this list is skipped by generic iteration.
    return Arrays.asList(hostname, serverIp, serverSubnetMask, serverDefaultGateway, serverPrimaryDns, serverSecondaryDns, ntpServer).iterator();
  }

  @Override
  public String toString() {
    // Unlike the mail section, every entry of this section appears in the text.
    return "AdminNetworkSettings{" +
        "hostname=" + hostname +
        ", serverIp=" + serverIp +
        ", serverSubnetMask=" + serverSubnetMask +
        ", serverDefaultGateway=" + serverDefaultGateway +
        ", serverPrimaryDns=" + serverPrimaryDns +
        ", serverSecondaryDns=" + serverSecondaryDns +
        ", ntpServer=" + ntpServer +
        '}';
  }
}
