/*
 * Groups six server network settings, each a SettingWithValue created with no value. The getters
 * that override INetworkSettings methods return getHtmlValue, so readers through that interface
 * get the display form rather than the raw stored string. Setters normalize input through setValue
 * according to each setting's type. iterator hands out the same field objects in the listed order,
 * and toString prints their display forms.
 */
package com.gardania.admin.shared.settings;

import com.gardania.configuration.Setting;

import java.util.Arrays;
import java.util.Iterator;

public class MspAdminNetworkSettings implements AdminSettings, INetworkSettings {

    /**
     * All six start null, so a getter on a non-BOOLEAN setting returns null until its setter has
     * run.
     */
    private SettingWithValue serverIp = SettingWithValue.forSetting(Setting.SERVER_IP);
    private SettingWithValue serverSubnetMask = SettingWithValue.forSetting(Setting.SERVER_SUBNET_MASK);
    private SettingWithValue serverDefaultGateway = SettingWithValue.forSetting(Setting.SERVER_DEFAULT_GATEWAY);
    private SettingWithValue serverPrimaryDns = SettingWithValue.forSetting(Setting.SERVER_PRIMARY_DNS);
    private SettingWithValue serverSecondaryDns = SettingWithValue.forSetting(Setting.SERVER_SECONDARY_DNS);
    private SettingWithValue ntpServer = SettingWithValue.forSetting(Setting.NTP_SERVER);


    @Override
    public String getServerIp() {
        return serverIp.getHtmlValue();
    }

    /**
     * Input is stored unchanged unless the setting's type is BOOLEAN or INT. In those cases it is
     * re-parsed: "yes" becomes "false" for BOOLEAN, and "08" becomes "8" for INT.
     */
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
        return "MSP network settings";
    }

    @Override
    public Iterator<SettingWithValue> iterator() {
        // A fresh fixed-size list is built on each call, and removing through the iterator throws
        // UnsupportedOperationException. The order here is the order iterating callers process the
        // settings.
        return Arrays.asList(
                serverIp,
                serverSubnetMask,
                serverDefaultGateway,
                serverPrimaryDns,
                serverSecondaryDns,
                ntpServer
        ).iterator();
    }

    @Override
    public String toString() {
        // Values print through getHtmlValue, so a BOOLEAN-typed setting shows "checked" or nothing
        // instead of true or false.
        return "MspAdminNetworkSettings{" +
                "serverIp=" + serverIp +
                ", serverSubnetMask=" + serverSubnetMask +
                ", serverDefaultGateway=" + serverDefaultGateway +
                ", serverPrimaryDns=" + serverPrimaryDns +
                ", serverSecondaryDns=" + serverSecondaryDns +
                ", ntpServer=" + ntpServer +
                '}';
    }

}
