package com.gardania.portal.mail;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;

import java.io.Serializable;

/**
 * SMTP connection and sender values for one mail session. The Settings constructor reads the
 * portal's mail keys; the no-arg constructor leaves everything unset (Strings null, flags false) for
 * callers that fill the bean themselves.
 */
public class MailSettings implements Serializable {

    private String host;
    /**
     * Kept as the String stored in the settings; it goes unconverted into mail.smtp.port.
     */
    private String port;
    private boolean tlsEnabled;
    private boolean authEnabled;
    private String authUser;
    /**
     * The SMTP password is an ordinary field of a Serializable bean, so serializing this object
     * writes it out too.
     */
    private String authPass;
    private boolean alwaysUseDefaultFrom;
    private String defaultFromAddress;
    /**
     * There is no setting of its own; the company name is used.
     */
    private String defaultFromName;

    public MailSettings() {
    }

    /**
     * Reads each value once, at construction; a later change to the settings does not reach an
     * existing instance, so build a new one to pick it up.
     */
    public MailSettings(Settings settings) {
        this.host = settings.getSettings(Setting.MAIL_SERVER);
        this.port = settings.getSettings(Setting.MAIL_SERVER_PORT);
        // Flags use getBoolSetting; everything else, port included, is copied as the stored String
        // with no trimming or validation here.
        this.tlsEnabled = settings.getBoolSetting(Setting.MAIL_SERVER_USE_TLS);
        this.authEnabled = settings.getBoolSetting(Setting.MAIL_SERVER_USE_AUTH);
        this.authUser = settings.getSettings(Setting.MAIL_SERVER_AUTH_USER);
        this.authPass = settings.getSettings(Setting.MAIL_SERVER_AUTH_PASS);
        this.alwaysUseDefaultFrom = settings.getBoolSetting(Setting.MAIL_SERVER_USE_DEFAULT_FROM);
        // Address and name come from separate keys, so one can be set without the other.
        this.defaultFromAddress = settings.getSettings(Setting.MAIL_DEFAULT_FROM_ADDRESS);
        this.defaultFromName = settings.getSettings(Setting.COMPANY_NAME);
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public boolean isTlsEnabled() {
        return tlsEnabled;
    }

    public void setTlsEnabled(boolean tlsEnabled) {
        this.tlsEnabled = tlsEnabled;
    }

    public boolean isAuthEnabled() {
        return authEnabled;
    }

    public void setAuthEnabled(boolean authEnabled) {
        this.authEnabled = authEnabled;
    }

    public String getAuthUser() {
        return authUser;
    }

    public void setAuthUser(String authUser) {
        this.authUser = authUser;
    }

    public String getAuthPass() {
        return authPass;
    }

    public void setAuthPass(String authPass) {
        this.authPass = authPass;
    }

    public boolean isAlwaysUseDefaultFrom() {
        return alwaysUseDefaultFrom;
    }

    public void setAlwaysUseDefaultFrom(boolean alwaysUseDefaultFrom) {
        this.alwaysUseDefaultFrom = alwaysUseDefaultFrom;
    }

    public String getDefaultFromAddress() {
        return defaultFromAddress;
    }

    public void setDefaultFromAddress(String defaultFromAddress) {
        this.defaultFromAddress = defaultFromAddress;
    }

    public String getDefaultFromName() {
        return defaultFromName;
    }

    public void setDefaultFromName(String defaultFromName) {
        this.defaultFromName = defaultFromName;
    }
}
