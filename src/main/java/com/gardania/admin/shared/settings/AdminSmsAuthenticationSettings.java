/*
 * Groups the SMS authentication settings: the general switches and sender values plus credentials
 * for several SMS providers. Each is stored in a SettingWithValue bound to a Setting constant at
 * construction. Getters read through getHtmlValue and setters write through setValue on the same
 * wrapper, so the class holds nothing but its twelve wrappers. No code here selects among the
 * provider fields based on tokenServerType, so all of them are exposed and iterated whichever
 * provider is chosen. getName gives the group's label.
 */
package com.gardania.admin.shared.settings;

import com.gardania.configuration.Setting;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Like the other AdminSettings implementations, it is Iterable over its wrappers, so callers can
 * loop over it without knowing the individual properties.
 */
public class AdminSmsAuthenticationSettings implements AdminSettings {

    private SettingWithValue smsAuthenticationEnabled = SettingWithValue.forSetting(Setting.SMS_AUTHENTICATION_ENABLED);
    private SettingWithValue fromMsisdn = SettingWithValue.forSetting(Setting.SMS_FROM_MSISDN);
    private SettingWithValue tokenCountryPrefix = SettingWithValue.forSetting(Setting.SMS_COUNTRY_PREFIX);
    /**
     * The property is named tokenServerType but is bound to Setting.SMS_PROVIDER, and
     * tokenCountryPrefix maps to SMS_COUNTRY_PREFIX. The bean name and the configuration key must
     * therefore be looked up separately.
     */
    private SettingWithValue tokenServerType = SettingWithValue.forSetting(Setting.SMS_PROVIDER);
    private SettingWithValue accessKey = SettingWithValue.forSetting(Setting.SMS_PROVIDER_ACCESS_KEY);
    //Twilio
    private SettingWithValue twilioAuthToken = SettingWithValue.forSetting(Setting.SMS_TWILIO_AUTH_TOKEN);
    //Bird
    private SettingWithValue birdWorkspaceId = SettingWithValue.forSetting(Setting.SMS_BIRD_WORKSPACE_ID);
    private SettingWithValue birdChannelId = SettingWithValue.forSetting(Setting.SMS_BIRD_CHANNEL_ID);
    //CM Telecom
    private SettingWithValue cmTelecomProductToken = SettingWithValue.forSetting(Setting.SMS_CM_TELECOM_PRODUCTTOKEN);
    //Esendex
    private SettingWithValue esendexAccountReference = SettingWithValue.forSetting(Setting.SMS_ESENDEX_ACCOUNT_REFERENCE);
    private SettingWithValue esendexUsername = SettingWithValue.forSetting(Setting.SMS_ESENDEX_USERNAME);
    private SettingWithValue esendexApiKey = SettingWithValue.forSetting(Setting.SMS_ESENDEX_API_KEY);

    /**
     * All values, including the enabled switch, are exchanged as String. A getter returns the
     * wrapper's getHtmlValue, not the argument last given to the setter.
     */
    public String getSmsAuthenticationEnabled() {
        return this.smsAuthenticationEnabled.getHtmlValue();
    }

    public void setSmsAuthenticationEnabled(String smsAuthenticationEnabled) {
        this.smsAuthenticationEnabled.setValue(smsAuthenticationEnabled);
    }

    public String getFromMsisdn() {
        return this.fromMsisdn.getHtmlValue();
    }

    public void setFromMsisdn(String fromMsisdn) {
        this.fromMsisdn.setValue(fromMsisdn);
    }

    public String getTokenCountryPrefix() {
        return this.tokenCountryPrefix.getHtmlValue();
    }

    public void setTokenCountryPrefix(String tokenCountryPrefix) {
        this.tokenCountryPrefix.setValue(tokenCountryPrefix);
    }

    public String getTokenServerType() {
        return this.tokenServerType.getHtmlValue();
    }

    public void setTokenServerType(String tokenServerType) {
        this.tokenServerType.setValue(tokenServerType);
    }

    public String getAccessKey() {
        return this.accessKey.getHtmlValue();
    }

    /**
     * Replaces the value inside the existing wrapper; the wrapper object itself, and so its
     * Setting key, is never swapped.
     */
    public void setAccessKey(String accessKey) {
        this.accessKey.setValue(accessKey);
    }

    // Twilio
    public String getTwilioAuthToken() {
        return this.twilioAuthToken.getHtmlValue();
    }

    public void setTwilioAuthToken(String twilioAuthToken) {
        this.twilioAuthToken.setValue(twilioAuthToken);
    }

    // Bird
    public String getBirdWorkspaceId() {
        return this.birdWorkspaceId.getHtmlValue();
    }

    public void setBirdWorkspaceId(String birdWorkspaceId) {
        this.birdWorkspaceId.setValue(birdWorkspaceId);
    }

    public String getBirdChannelId() {
        return this.birdChannelId.getHtmlValue();
    }

    public void setBirdChannelId(String birdChannelId) {
        this.birdChannelId.setValue(birdChannelId);
    }

    //CM Telecom
    public String getCmTelecomProductToken() {
        return this.cmTelecomProductToken.getHtmlValue();
    }

    public void setCmTelecomProductToken(String cmTelecomProductToken) {
        this.cmTelecomProductToken.setValue(cmTelecomProductToken);
    }

    //Esendex
    public String getEsendexAccountReference() {
        return this.esendexAccountReference.getHtmlValue();
    }

    public void setEsendexAccountReference(String esendexAccountReference) {
        this.esendexAccountReference.setValue(esendexAccountReference);
    }

    public String getEsendexUsername() {
        return this.esendexUsername.getHtmlValue();
    }

    public void setEsendexUsername(String esendexUsername) {
        this.esendexUsername.setValue(esendexUsername);
    }

    public String getEsendexApiKey() {
        return this.esendexApiKey.getHtmlValue();
    }

    public void setEsendexApiKey(String esendexApiKey) {
        this.esendexApiKey.setValue(esendexApiKey);
    }

    @Override
    public String getName() {
        // Fixed label for this group, returned through the AdminSettings contract.
        return "SMS authentication settings";
    }

    @Override
    public Iterator<SettingWithValue> iterator() {
        // Creates a fixed-size list per call, in the same order as the field declarations and
        // including each provider's fields. A setting left out of this list would not be visited
        // by code that iterates the group. The iterator's remove throws
        // UnsupportedOperationException.
        return Arrays.asList(
                smsAuthenticationEnabled,
                fromMsisdn,
                tokenCountryPrefix,
                tokenServerType,
                accessKey,
                twilioAuthToken,
                birdWorkspaceId,
                birdChannelId,
                cmTelecomProductToken,
                esendexAccountReference,
                esendexUsername,
                esendexApiKey
        ).iterator();
    }

    @Override
    public String toString() {
        // Joins each listed wrapper's toString into one line, e.g.
        // "AdminSmsAuthenticationSettings{smsAuthenticationEnabled=" followed by that wrapper's
        // rendering.
        return "AdminSmsAuthenticationSettings{" +
                "smsAuthenticationEnabled=" + smsAuthenticationEnabled +
                ", fromMsisdn=" + fromMsisdn +
                ", tokenCountryPrefix=" + tokenCountryPrefix +
                ", tokenServerType=" + tokenServerType +
                ", accessKey=" + accessKey +
                ", twilioAuthToken=" + twilioAuthToken +
                ", cmTelecomProductToken=" + cmTelecomProductToken +
                ", esendexAccountReference=" + esendexAccountReference +
                ", esendexUsername=" + esendexUsername +
                ", esendexApiKey=" + esendexApiKey +
                '}';
    }
}
