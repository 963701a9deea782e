package com.gardania.portal.control.transfers;

import com.gardania.portal.shared.MailUser;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.recipient.RecipientType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Construct {@link Recipient} list
 *
 */
public class RecipientConstructor {

	private static final String SEPARATOR = "|";

	/**
	 * Constructs a {@link Recipient} of type TO from an email address, optionally
	 * followed by a "|" and a mobile number
	 *
	 * @param input The email address and optional mobile number
	 *
	 * @return An instance of {@link Recipient}
	 */
	public static Recipient construct(String input) {
		return construct(RecipientType.TO, input);
	}

	/**
	 * Names pair with addresses by position; addresses beyond the end of the name list get no
	 * name, and extra names are ignored.
	 */
	public static Set<Recipient> construct(RecipientType type, List<String> nameList, List<String> emailAddressMobileNrList) {
		if (nameList.isEmpty()) {
			// With no names every entry is built without a name; the Set collapses entries that
			// count as equal.
			return emailAddressMobileNrList.stream().map(value -> construct(type, value)).collect(Collectors.toSet());
		}

		// Collecting into a HashSet means duplicate recipients, by Recipient equality, appear only
		// once and order is not kept.
		final Set<Recipient> recipients = new HashSet<>();
		for (int i = 0; i < emailAddressMobileNrList.size(); i++) {
			if (nameList.size() > i) {
				recipients.add(construct(type, nameList.get(i), emailAddressMobileNrList.get(i)));
			} else {
				recipients.add(construct(type, emailAddressMobileNrList.get(i)));
			}
		}
		return recipients;
	}

	public static Recipient construct(RecipientType type, String emailAddressMobileNrString) {
		return construct(type, null, emailAddressMobileNrString);
	}

	/**
	 * Each recipient carries exactly one type, the one given here, in a fresh mutable set.
	 */
	public static Recipient construct(RecipientType type, String name, String emailAddressMobileNrString) {

		final MailUser mailUser = MailUserCreator.create(name, emailAddressMobileNrString);

		final Recipient recipient = new Recipient(mailUser.getName(), mailUser.getEmailAddress(), mailUser.getMobileNr());
		final Set<RecipientType> recipientTypes = new HashSet<>();
		recipientTypes.add(type);
		recipient.setTypes(recipientTypes);
		return recipient;
	}
}
