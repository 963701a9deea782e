/*
 * Keeps three sender-side options in a mutable Serializable bean whose accessors only store and
 * return values.
 */
package com.gardania.configuration.model;

import java.io.Serializable;

public class SenderSettings implements Serializable{
	
	/**
	 * Zero until set; the setter takes any int, including negative ones.
	 */
	private int inviteExpirePeriod;
	
	private boolean mobileNumberRequired;
	
	/**
	 * A separate field from the like-named one in SmsConfiguration; nothing here keeps the two in
	 * step.
	 */
	private boolean smsAuthenticationEnabled;

	public int getInviteExpirePeriod() {
		return inviteExpirePeriod;
	}

	public void setInviteExpirePeriod(int inviteExpirePeriod) {
		this.inviteExpirePeriod = inviteExpirePeriod;
	}

	public boolean isMobileNumberRequired() {
		return mobileNumberRequired;
	}

	public void setMobileNumberRequired(boolean mobileNumberRequired) {
		this.mobileNumberRequired = mobileNumberRequired;
	}

	public boolean isSmsAuthenticationEnabled() {
		return smsAuthenticationEnabled;
	}

	public void setSmsAuthenticationEnabled(boolean smsAuthenticationEnabled) {
		this.smsAuthenticationEnabled = smsAuthenticationEnabled;
	}
	
	
	
}
