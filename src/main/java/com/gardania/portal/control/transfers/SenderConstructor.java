/*
 * Builds a SenderInfo from a name and an "email|mobile" string by parsing it with MailUserCreator
 * and copying the three fields.
 */
package com.gardania.portal.control.transfers;

import com.gardania.portal.shared.MailUser;
import com.gardania.portal.shared.sender.SenderInfo;

public class SenderConstructor {

	public static SenderInfo construct(String name, String emailAddressMobileNr) {
		MailUser mailUser = MailUserCreator.create(name, emailAddressMobileNr);
		return new SenderInfo(mailUser.getName(), mailUser.getEmailAddress(), mailUser.getMobileNr());
	}
}
