/*
 * Splits a combined "email|mobile" string into its two parts and builds a MailUser from them,
 * using the name-bearing constructor only when the name is non-empty.
 */
package com.gardania.portal.control.transfers;

import com.gardania.portal.shared.MailUser;

import org.apache.commons.lang3.StringUtils;

public class MailUserCreator {

	private static final String MOBILE_NR_SEPARATOR = "|";

	public static MailUser create(String name, String emailAddressMobileNrString) {
		String emailAddress = null;
		String mobileNr = null;
		if (!StringUtils.isBlank(emailAddressMobileNrString) && emailAddressMobileNrString.contains(MOBILE_NR_SEPARATOR)) {
			String[] userData = emailAddressMobileNrString.split("\\" + MOBILE_NR_SEPARATOR);
			if (userData.length > 1) {
				emailAddress = userData[0];
				mobileNr = userData[1];
			} else {
				emailAddress = userData[0];
			}
		} else {
			emailAddress = emailAddressMobileNrString;
		}

		if (StringUtils.isNotEmpty(name)) {
			return new MailUser(name, emailAddress, mobileNr);
		}

		return new MailUser(emailAddress, mobileNr);
	}

	public static MailUser create(String emailAddressMobileNrString) {
		return create(null, emailAddressMobileNrString);
	}
}
