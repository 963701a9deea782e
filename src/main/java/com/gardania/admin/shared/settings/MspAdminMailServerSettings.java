/*
 * Holds the eight mail-related admin settings, each a SettingWithValue bound to its Setting
 * constant and starting with no value. Setters pass input to SettingWithValue.setValue, which
 * normalizes it by the setting's type. Getters return getHtmlValue, which is the page form, not
 * the stored string. iterator yields these same field objects in a fixed order, so a caller that
 * sets values while iterating changes what the getters here return.
 */
package com.gardania.admin.shared.settings;

import com.gardania.configuration.Setting;

import java.util.Arrays;
import java.util.Iterator;

public class MspAdminMailServerSettings implements AdminSettings {

    /**
     * Until a setter runs, a getter returns null for a plain setting, an empty string for a
     * BOOLEAN-typed one, and the mask for the secret one.
     */
    private SettingWithValue companyName = SettingWithValue.forSetting(Setting.COMPANY_NAME);
    private SettingWithValue mailServer = SettingWithValue.forSetting(Setting.MAIL_SERVER);
    private SettingWithValue mailServerPort = SettingWithValue.forSetting(Setting.MAIL_SERVER_PORT);
    private SettingWithValue mailFromAddress = SettingWithValue.forSetting(Setting.MAIL_DEFAULT_FROM_ADDRESS);
    private SettingWithValue mailServerUseTls = SettingWithValue.forSetting(Setting.MAIL_SERVER_USE_TLS);
    private SettingWithValue mailServerUseAuth = SettingWithValue.forSetting(Setting.MAIL_SERVER_USE_AUTH);
    private SettingWithValue mailServerAuthUser = SettingWithValue.forSetting(Setting.MAIL_SERVER_AUTH_USER);
    /**
     * With secret set, the getter and toString show eight asterisks whether or not a password was
     * stored, unless this setting's type is BOOLEAN.
     */
    private SettingWithValue mailServerAuthPass = SettingWithValue.forSetting(Setting.MAIL_SERVER_AUTH_PASS, true); // true == don't show

    public String getCompanyName() {
        return companyName.getHtmlValue();
    }

    public void setCompanyName(String companyName) {
        this.companyName.setValue(companyName);
    }

    public String getMailServer() {
        return mailServer.getHtmlValue();
    }

    public void setMailServer(String mailServer) {
        this.mailServer.setValue(mailServer);
    }

    public String getMailServerPort() {
        return mailServerPort.getHtmlValue();
    }

    /**
     * If MAIL_SERVER_PORT is typed INT, "0587" is stored as "587", and a null or non-numeric port
     * throws NumberFormatException from Integer.parseInt.
     */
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

    /**
     * For a BOOLEAN-typed setting, only "true" in any letter case is stored as "true". Any other
     * text, including null or the getter's own "checked", becomes "false".
     */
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

    /**
     * For a non-BOOLEAN secret this returns the mask, not the password, so passing the result back
     * to the setter would store the asterisks.
     */
    public String getMailServerAuthPass() {
        return mailServerAuthPass.getHtmlValue();
    }

    public void setMailServerAuthPass(String mailServerAuthPass) {
        this.mailServerAuthPass.setValue(mailServerAuthPass);
    }

    @Override
    public String getName() {
        return "MSP mail server settings";
    }

    @Override
    public Iterator<SettingWithValue> iterator() {
        // Builds a new fixed-size list on each call, so calling remove on the iterator throws
        // UnsupportedOperationException. A field left out of this list is never seen by iterating
        // callers.
        return Arrays.asList(
                companyName,
                mailServer,
                mailServerPort,
                mailFromAddress,
                mailServerUseTls,
                mailServerUseAuth,
                mailServerAuthUser,
                mailServerAuthPass
        ).iterator();
    }

    @Override
    public String toString() {
        // Each field prints through SettingWithValue.toString, which uses getHtmlValue, so the
        // password appears masked here.
        return "MspAdminMailServerSettings{" +
                "companyName=" + companyName +
                ", mailServer=" + mailServer +
                ", mailServerPort=" + mailServerPort +
                ", mailFromAddress=" + mailFromAddress +
                ", mailServerUseTls=" + mailServerUseTls +
                ", mailServerUseAuth=" + mailServerUseAuth +
                ", mailServerAuthUser=" + mailServerAuthUser +
                ", mailServerAuthPass=" + mailServerAuthPass +
                '}';
    }
}
