/*
 * Holds the security-related administration settings as a flat set of string properties, each
 * backed by its own SettingWithValue created from a Setting constant when the object is built.
 * Every getter reads its wrapper through getHtmlValue and every setter writes through setValue, so
 * the class keeps no state beyond those seventeen wrappers. The iterator hands out those same
 * wrapper objects in a fixed order, so generic code can walk all the settings without knowing
 * their names. getName supplies the label for the group.
 */
package com.gardania.admin.shared.settings;

import com.gardania.configuration.Setting;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Implements AdminSettings, which extends Iterable<SettingWithValue>, so an instance can be used
 * directly in an enhanced for loop over its wrappers.
 */
public class AdminSecuritySettings implements AdminSettings {

	/**
	 * Each field is created once per instance by SettingWithValue.forSetting and is never
	 * reassigned here. The setters change the wrapper's value, not the reference, so a wrapper
	 * obtained from iterator() is the same object the setters write to.
	 */
	private SettingWithValue blockedMimeTypes = SettingWithValue.forSetting(Setting.BLOCKED_MIME_TYPES);
	private SettingWithValue blockedExtensions = SettingWithValue.forSetting(Setting.BLOCKED_EXTENSIONS);
	private SettingWithValue allowedAdminIPs = SettingWithValue.forSetting(Setting.ALLOWED_ADMIN_IPS);
	/**
	 * Flags such as this one are still typed as String throughout, so the getter and setter
	 * exchange text, not a boolean; no parsing happens in this class.
	 */
	private SettingWithValue useAntiVirus = SettingWithValue.forSetting(Setting.USE_ANTI_VIRUS);
	private SettingWithValue portalSenderRequiresSmsAuthentication = SettingWithValue.forSetting(Setting.PORTAL_SENDER_REQUIRES_SMS_AUTHENTICATION);
	private SettingWithValue externalSenderNeedsInvite = SettingWithValue.forSetting(Setting.EXTERNAL_SENDER_NEEDS_INVITE);
	private SettingWithValue passwordMandatory = SettingWithValue.forSetting(Setting.PASSWORD_MANDATORY);
	private SettingWithValue smsAuthenticationMandatory = SettingWithValue.forSetting(Setting.SMS_AUTHENTICATION_MANDATORY);
	private SettingWithValue transferProtectionMandatory = SettingWithValue.forSetting(Setting.TRANSFER_PROTECTION_MANDATORY);
	private SettingWithValue passwordStrengthForced = SettingWithValue.forSetting(Setting.PASSWORD_STRENGTH_FORCED);
	/**
	 * From here on the property names drop the COMPLEXITY part of the constant names:
	 * passwordLength is bound to PASSWORD_COMPLEXITY_LENGTH. Searching by property name therefore
	 * will not find the constant.
	 */
	private SettingWithValue passwordLength = SettingWithValue.forSetting(Setting.PASSWORD_COMPLEXITY_LENGTH);
	private SettingWithValue passwordLowerCase = SettingWithValue.forSetting(Setting.PASSWORD_COMPLEXITY_LOWERCASE);
	private SettingWithValue passwordUpperCase = SettingWithValue.forSetting(Setting.PASSWORD_COMPLEXITY_UPPERCASE);
	private SettingWithValue passwordDigits = SettingWithValue.forSetting(Setting.PASSWORD_COMPLEXITY_DIGITS);
	private SettingWithValue passwordSpecialChars = SettingWithValue.forSetting(Setting.PASSWORD_COMPLEXITY_SPECIAL_CHARS);
	private SettingWithValue downloaderNeedsValidEmail = SettingWithValue.forSetting(Setting.DOWNLOADER_NEEDS_VALID_EMAIL);
	private SettingWithValue inviteeCanUseSecureSending = SettingWithValue.forSetting(Setting.INVITEE_CAN_USE_SECURE_SENDING);

	/**
	 * Returns whatever getHtmlValue() yields for the stored value. Reads and writes use different
	 * wrapper methods, so whether a get after a set returns the identical string depends on
	 * SettingWithValue.
	 */
	public String getBlockedMimeTypes() {
		return blockedMimeTypes.getHtmlValue();
	}

	/**
	 * Stores the given string in the existing wrapper via setValue; the Setting key bound at
	 * construction stays the same.
	 */
	public void setBlockedMimeTypes(String blockedMimeTypes) {
		this.blockedMimeTypes.setValue(blockedMimeTypes);
	}

	public String getBlockedExtensions() {
		return blockedExtensions.getHtmlValue();
	}

	public void setBlockedExtensions(String blockedExtensions) {
		this.blockedExtensions.setValue(blockedExtensions);
	}

	public String getAllowedAdminIPs() {
		return allowedAdminIPs.getHtmlValue();
	}

	public void setAllowedAdminIPs(String allowedAdminIPs) {
		this.allowedAdminIPs.setValue(allowedAdminIPs);
	}

	public String getUseAntiVirus() {
		return useAntiVirus.getHtmlValue();
	}

	public void setUseAntiVirus(String useAntiVirus) {
		this.useAntiVirus.setValue(useAntiVirus);
	}

	public String getPortalSenderRequiresSmsAuthentication() {
		return portalSenderRequiresSmsAuthentication.getHtmlValue();
	}

	public void setPortalSenderRequiresSmsAuthentication(String portalSenderRequiresSmsAuthentication) {
		this.portalSenderRequiresSmsAuthentication.setValue(portalSenderRequiresSmsAuthentication);
	}

	public String getExternalSenderNeedsInvite() {
		return externalSenderNeedsInvite.getHtmlValue();
	}

	public void setExternalSenderNeedsInvite(String externalSenderNeedsInvite) {
		this.externalSenderNeedsInvite.setValue(externalSenderNeedsInvite);
	}

	public String getPasswordMandatory() {
		return passwordMandatory.getHtmlValue();
	}

	public void setPasswordMandatory(String passwordMandatory) {
		this.passwordMandatory.setValue(passwordMandatory);
	}

	public String getSmsAuthenticationMandatory() {
		return smsAuthenticationMandatory.getHtmlValue();
	}

	public void setSmsAuthenticationMandatory(String smsAuthenticationMandatory) {
		this.smsAuthenticationMandatory.setValue(smsAuthenticationMandatory);
	}

	public String getTransferProtectionMandatory() {
		return transferProtectionMandatory.getHtmlValue();
	}

	public void setTransferProtectionMandatory(String transferProtectionMandatory) {
		this.transferProtectionMandatory.setValue(transferProtectionMandatory);
	}

	public String getPasswordStrengthForced() {
		return passwordStrengthForced.getHtmlValue();
	}

	public void setPasswordStrengthForced(String passwordStrengthForced) {
		this.passwordStrengthForced.setValue(passwordStrengthForced);
	}

	/**
	 * The length is held as a String like every other property here; a value such as "12" reaches
	 * setValue unchanged, with no numeric check in this class.
	 */
	public String getPasswordLength() {
		return passwordLength.getHtmlValue();
	}

	public void setPasswordLength(String passwordLength) {
		this.passwordLength.setValue(passwordLength);
	}

	public String getPasswordLowerCase() {
		return passwordLowerCase.getHtmlValue();
	}

	public void setPasswordLowerCase(String passwordLowerCase) {
		this.passwordLowerCase.setValue(passwordLowerCase);
	}

	public String getPasswordUpperCase() {
		return passwordUpperCase.getHtmlValue();
	}

	public void setPasswordUpperCase(String passwordUpperCase) {
		this.passwordUpperCase.setValue(passwordUpperCase);
	}

	public String getPasswordDigits() {
		return passwordDigits.getHtmlValue();
	}

	public void setPasswordDigits(String passwordDigits) {
		this.passwordDigits.setValue(passwordDigits);
	}

	public String getPasswordSpecialChars() {
		return passwordSpecialChars.getHtmlValue();
	}

	public void setPasswordSpecialChars(String passwordSpecialChars) {
		this.passwordSpecialChars.setValue(passwordSpecialChars);
	}

	public String getDownloaderNeedsValidEmail() {
		return downloaderNeedsValidEmail.getHtmlValue();
	}

	public void setDownloaderNeedsValidEmail(String downloaderNeedsValidEmail) {
		this.downloaderNeedsValidEmail.setValue(downloaderNeedsValidEmail);
	}

	public String getInviteeCanUseSecureSending() {
		return inviteeCanUseSecureSending.getHtmlValue();
	}

	public void setInviteeCanUseSecureSending(String inviteeCanUseSecureSending) {
		this.inviteeCanUseSecureSending.setValue(inviteeCanUseSecureSending);
	}

	@Override
	public Iterator<SettingWithValue> iterator() {
		// Builds a new fixed-size list on every call, so this list, not the field declarations,
		// defines iteration order; the two currently match. A new setting must be added both as a
		// field and here to be visited. Calling remove on the returned iterator throws
		// UnsupportedOperationException.
		return Arrays.asList(
				blockedMimeTypes,
				blockedExtensions,
				allowedAdminIPs,
				useAntiVirus,
				portalSenderRequiresSmsAuthentication,
				externalSenderNeedsInvite,
				passwordMandatory,
				smsAuthenticationMandatory,
				transferProtectionMandatory,
				passwordStrengthForced,
				passwordLength, passwordLowerCase, passwordUpperCase, passwordDigits, passwordSpecialChars,
				downloaderNeedsValidEmail,
				inviteeCanUseSecureSending
		).iterator();
	}

	@Override
	public String toString() {
		// Concatenates each wrapper's own toString, so the text per setting is whatever
		// SettingWithValue renders, e.g. "AdminSecuritySettings{blockedMimeTypes=" followed by
		// that rendering.
		return "AdminSecuritySettings{" +
				"blockedMimeTypes=" + blockedMimeTypes +
				", blockedExtensions=" + blockedExtensions +
				", allowedAdminIPs=" + allowedAdminIPs +
				", useAntiVirus=" + useAntiVirus +
				", portalSenderRequiresSmsAuthentication=" + portalSenderRequiresSmsAuthentication +
				", externalSenderNeedsInvite=" + externalSenderNeedsInvite +
				", passwordMandatory=" + passwordMandatory +
				", smsAuthenticationMandatory=" + smsAuthenticationMandatory +
				", transferProtectionMandatory=" + transferProtectionMandatory +
				", passwordStrengthForced=" + passwordStrengthForced +
				", passwordLength=" + passwordLength +
				", passwordLowerCase=" + passwordLowerCase +
				", passwordUpperCase=" + passwordUpperCase +
				", passwordDigits=" + passwordDigits +
				", passwordSpecialChars=" + passwordSpecialChars +
				", downloaderNeedsValidEmail=" + downloaderNeedsValidEmail +
				", inviteeCanUseSecureSending=" + inviteeCanUseSecureSending +
				'}';
	}

	@Override
	public String getName() {
		// Fixed label returned through the AdminSettings contract, the same string for every
		// instance.
		return "security settings";
	}
}
