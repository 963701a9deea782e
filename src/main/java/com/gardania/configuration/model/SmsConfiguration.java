/*
 * Holds SMS settings: a sender number, a country prefix, a provider type kept as a string, and
 * credential fields for several providers, all stored as given by plain setters. The four
 * is...Enabled methods turn tokenServerType into a TokenProviderType through getEnum and compare
 * the result with one constant each, so changing tokenServerType switches which provider reports
 * enabled. None of those methods reads smsAuthenticationEnabled.
 */
package com.gardania.configuration.model;

import com.gardania.portal.token.TokenProviderType;

import java.io.Serializable;

public class SmsConfiguration implements Serializable {

	private boolean smsAuthenticationEnabled;

	private String fromMsisdn;

	private String tokenCountryPrefix;

	/**
	 * Kept as the raw string rather than the enum; it is converted only inside the is...Enabled
	 * methods, on every call.
	 */
	private String tokenServerType;

	/**
	 * Fields for every provider sit side by side; setting one provider's group does not clear the
	 * others.
	 */
	private String accessKey;

	private String twilioAuthToken;

	private String birdWorkspaceId;

	private String birdChannelId;

	private String cmTelecomProductToken;

	private String esendexAccountReference;

	private String esendexUsername;

	private String esendexApiKey;

	public boolean isSmsAuthenticationEnabled() {
		return smsAuthenticationEnabled;
	}

	public void setSmsAuthenticationEnabled(boolean smsAuthenticationEnabled) {
		this.smsAuthenticationEnabled = smsAuthenticationEnabled;
	}

	public String getFromMsisdn() {
		return fromMsisdn;
	}

	public void setFromMsisdn(String fromMsisdn) {
		this.fromMsisdn = fromMsisdn;
	}

	public String getTokenCountryPrefix() {
		return tokenCountryPrefix;
	}

	public void setTokenCountryPrefix(String tokenCountryPrefix) {
		this.tokenCountryPrefix = tokenCountryPrefix;
	}

	public String getTokenServerType() {
		return tokenServerType;
	}

	public void setTokenServerType(String tokenServerType) {
		this.tokenServerType = tokenServerType;
	}

	public String getAccessKey() {
		return accessKey;
	}

	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}

	public String getTwilioAuthToken() {
		return twilioAuthToken;
	}

	public void setTwilioAuthToken(String twilioAuthToken) {
		this.twilioAuthToken = twilioAuthToken;
	}

	public String getBirdWorkspaceId() {
		return birdWorkspaceId;
	}

	public void setBirdWorkspaceId(String birdWorkspaceId) {
		this.birdWorkspaceId = birdWorkspaceId;
	}

	public String getBirdChannelId() {
		return birdChannelId;
	}

	public void setBirdChannelId(String birdChannelId) {
		this.birdChannelId = birdChannelId;
	}

	public String getCmTelecomProductToken() {
		return cmTelecomProductToken;
	}

	public void setCmTelecomProductToken(String cmTelecomProductToken) {
		this.cmTelecomProductToken = cmTelecomProductToken;
	}

	public String getEsendexAccountReference() {
		return esendexAccountReference;
	}

	public void setEsendexAccountReference(String esendexAccountReference) {
		this.esendexAccountReference = esendexAccountReference;
	}

	public String getEsendexUsername() {
		return esendexUsername;
	}

	public void setEsendexUsername(String esendexUsername) {
		this.esendexUsername = esendexUsername;
	}

	public String getEsendexApiKey() {
		return esendexApiKey;
	}

	public void setEsendexApiKey(String esendexApiKey) {
		this.esendexApiKey = esendexApiKey;
	}

	/**
	 * True for TWILIO and also for UNKNOWN, so any value that getEnum maps to UNKNOWN counts as
	 * the Twilio case; getEnum runs twice, once per comparison, and the ternary returns the value
	 * of the || unchanged.
	 */
	public boolean isTwilioEnabled() {
		return TokenProviderType.TWILIO.equals(TokenProviderType.getEnum(tokenServerType))
				|| TokenProviderType.UNKNOWN.equals(TokenProviderType.getEnum(tokenServerType)) ? true : false;
	}

	/**
	 * The constant is on the left of equals, so a null result from getEnum gives false instead of
	 * throwing; the two methods below follow the same pattern.
	 */
	public boolean isMessageBirdEnabled() {
		return TokenProviderType.MESSAGEBIRD.equals(TokenProviderType.getEnum(tokenServerType)) ? true : false;
	}

	public boolean isCmTelecomEnabled() {
		return TokenProviderType.CM_TELECOM.equals(TokenProviderType.getEnum(tokenServerType)) ? true : false;
	}

	public boolean isEsendexEnabled() {
		return TokenProviderType.ESENDEX.equals(TokenProviderType.getEnum(tokenServerType)) ? true : false;
	}

}
