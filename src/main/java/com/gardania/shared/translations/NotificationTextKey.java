/*
 * Describes the notification e-mail texts as TranslationKey entries, where each constant pairs a
 * stored key string with a customizable flag. The instance methods return display metadata such as
 * label, explanation and placeholders. getCustomizableValues selects constants by the flag, and
 * getEnum selects one by its stored string. Every key reports HTML support, an empty default text
 * and a maximum length of 0.
 */
package com.gardania.shared.translations;

import com.gardania.admin.shared.translations.TranslationPlaceholder;
import com.gardania.portal.mail.mailtext.MailPlaceholder;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public enum NotificationTextKey implements TranslationKey
{
	/**
	 * The second argument is the customizable flag, which only the first three constants set, so
	 * getCustomizableValues lists SELF_REGISTRATION, FILES_RECEIVED and MESSAGE_RECEIVED in that
	 * order.
	 */
	SELF_REGISTRATION("registration", true),
	FILES_RECEIVED("files_received_notification", true),
	MESSAGE_RECEIVED("message_received_notification", true),
	FILES_SENT("files_sent_notification", false),
	MESSAGE_SENT("message_sent_notification", false),
	FILES_AND_MESSAGE_SENT("files_and_message_sent_notification", false);

	/**
	 * Both fields are set once by the constructor and not changed afterwards.
	 */
	private String value;
	private boolean customizable;

	NotificationTextKey(String key, boolean customizable)
	{
		this.value = key;
		this.customizable = customizable;
	}

	@Override
	public String getValue()
	{
		return this.value;
	}

	@Override
	public String getLabel()
	{
		switch (this)
		{
			case SELF_REGISTRATION:
				return "Registration text";
			case FILES_RECEIVED:
				return "Files received text";
			case MESSAGE_RECEIVED:
				return "Secure message received text";
			case FILES_SENT:
				return "Files sent text";
			case MESSAGE_SENT:
				return "Message sent text";
			case FILES_AND_MESSAGE_SENT:
				return "Files and message sent text";
			default:
				return "";
		}
	}

	@Override
	public String getDefaultText()
	{
		return "";
	}

	@Override
	public boolean isHtmlSupported()
	{
		return true;
	}

	@Override
	public Set<TranslationPlaceholder> getPlaceholders()
	{
		// A new LinkedHashSet is built on every call, so placeholders keep the order they are
		// added in and each caller gets its own set. FILES_SENT, MESSAGE_SENT and
		// FILES_AND_MESSAGE_SENT fall to the default branch and get an empty set.
		Set<TranslationPlaceholder> mailTextPlaceholders = new LinkedHashSet<>();
		switch (this)
		{
			case SELF_REGISTRATION:
				TranslationPlaceholder namePlaceholderRegistration = new TranslationPlaceholder(MailPlaceholder.NAME.getValue());
				namePlaceholderRegistration.setInfo("This placeholder is replaced by the name submitted during registration");
				mailTextPlaceholders.add(namePlaceholderRegistration);

				TranslationPlaceholder linkPlaceholderRegistration = new TranslationPlaceholder(MailPlaceholder.LINK.getValue());
				linkPlaceholderRegistration.setInfo("This placeholder is replaced by the link to the portal. The link text can be changed by giving it in the following way: [LINK=my link text]");
				// The pattern matches "[LINK" followed lazily by any text up to the first "]", so
				// "[LINK]" and "[LINK=my link text]" are each found as one placeholder. In
				// "[LINK=a] b]" the match stops after "a]".
				linkPlaceholderRegistration.setRegex("\\[LINK{1}.*?\\]{1}");
				mailTextPlaceholders.add(linkPlaceholderRegistration);

				TranslationPlaceholder urlPlaceholderRegistration = new TranslationPlaceholder(MailPlaceholder.URL.getValue());
				urlPlaceholderRegistration.setInfo("This placeholder is replaced by the url to the portal");
				mailTextPlaceholders.add(urlPlaceholderRegistration);
				break;
			case FILES_RECEIVED:
				// Received files offer six placeholders: recipient name, sender, sender extra
				// info, message, link with the same optional-text pattern, and URL.
				TranslationPlaceholder namePlaceholderFilesReceived = new TranslationPlaceholder(MailPlaceholder.NAME.getValue());
				namePlaceholderFilesReceived.setInfo("This placeholder is replaced by the name or e-mail address of the recipient of this notification");
				mailTextPlaceholders.add(namePlaceholderFilesReceived);

				TranslationPlaceholder senderPlaceholderFilesReceived = new TranslationPlaceholder(MailPlaceholder.SENDER.getValue());
				senderPlaceholderFilesReceived.setInfo("This placeholder is replaced by the name and e-mail address of the sender. If the sender name is unknown only the e-mail address will be inserted here");
				mailTextPlaceholders.add(senderPlaceholderFilesReceived);

				TranslationPlaceholder senderInfoPlaceholderFilesReceived = new TranslationPlaceholder(MailPlaceholder.SENDER_EXTRA_INFO.getValue());
				senderInfoPlaceholderFilesReceived.setInfo("This placeholder is replaced by type of upload link used if the sender used an upload link");
				mailTextPlaceholders.add(senderInfoPlaceholderFilesReceived);

				TranslationPlaceholder messagePlaceholderFilesReceived = new TranslationPlaceholder(MailPlaceholder.MESSAGE.getValue());
				messagePlaceholderFilesReceived.setInfo("This placeholder is replaced by the sender's message");
				mailTextPlaceholders.add(messagePlaceholderFilesReceived);

				TranslationPlaceholder linkPlaceholderFilesReceived = new TranslationPlaceholder(MailPlaceholder.LINK.getValue());
				linkPlaceholderFilesReceived.setInfo("This placeholder is replaced by the link to the portal. The link text can be changed by giving it in the following way: [LINK=my link text]");
				linkPlaceholderFilesReceived.setRegex("\\[LINK{1}.*?\\]{1}");
				mailTextPlaceholders.add(linkPlaceholderFilesReceived);

				TranslationPlaceholder urlPlaceholderFilesReceived = new TranslationPlaceholder(MailPlaceholder.URL.getValue());
				urlPlaceholderFilesReceived.setInfo("This placeholder is replaced by the url to the portal");
				mailTextPlaceholders.add(urlPlaceholderFilesReceived);
				break;
			case MESSAGE_RECEIVED:
				// Same as the files case except that no MESSAGE placeholder is offered, giving
				// five entries.
				TranslationPlaceholder namePlaceholderMessageReceived = new TranslationPlaceholder(MailPlaceholder.NAME.getValue());
				namePlaceholderMessageReceived.setInfo("This placeholder is replaced by the name or e-mail address of the recipient of this notification");
				mailTextPlaceholders.add(namePlaceholderMessageReceived);

				TranslationPlaceholder senderPlaceholderMessageReceived = new TranslationPlaceholder(MailPlaceholder.SENDER.getValue());
				senderPlaceholderMessageReceived.setInfo("This placeholder is replaced by the name and e-mail address of the sender. If the sender name is unknown only the e-mail address will be inserted here");
				mailTextPlaceholders.add(senderPlaceholderMessageReceived);

				TranslationPlaceholder senderInfoPlaceholderMessageReceived = new TranslationPlaceholder(MailPlaceholder.SENDER_EXTRA_INFO.getValue());
				senderInfoPlaceholderMessageReceived.setInfo("This placeholder is replaced by type of upload link used if the sender used an upload link");
				mailTextPlaceholders.add(senderInfoPlaceholderMessageReceived);

				TranslationPlaceholder linkPlaceholderMessageReceived = new TranslationPlaceholder(MailPlaceholder.LINK.getValue());
				linkPlaceholderMessageReceived.setInfo("This placeholder is replaced by the link to the portal. The link text can be changed by giving it in the following way: [LINK=my link text]");
				linkPlaceholderMessageReceived.setRegex("\\[LINK{1}.*?\\]{1}");
				mailTextPlaceholders.add(linkPlaceholderMessageReceived);

				TranslationPlaceholder urlPlaceholderMessageReceived = new TranslationPlaceholder(MailPlaceholder.URL.getValue());
				urlPlaceholderMessageReceived.setInfo("This placeholder is replaced by the url to the portal");
				mailTextPlaceholders.add(urlPlaceholderMessageReceived);
				break;
			default:
				break;
		}
		return mailTextPlaceholders;
	}

	@Override
	public String getExplanation()
	{
		// Only the three customizable keys carry an explanation; the sent keys return an empty
		// string.
		switch (this)
		{
			case SELF_REGISTRATION:
				return "This e-mail text is used for verification of the email address used when registering on the portal";
			case FILES_RECEIVED:
				return "This e-mail text is used to inform the recipient of a transfer";
			case MESSAGE_RECEIVED:
				return "This e-mail text is used to inform the recipient of an encrypted message";
			default:
				return "";
		}
	}

	@Override
	public int getMaxLength()
	{
		// Returns 0 for every notification key, whereas SMS keys return 70.
		return 0;
	}

	public boolean isCustomizable()
	{
		return this.customizable;
	}

	public static List<NotificationTextKey> getCustomizableValues()
	{
		// Filters values() by the flag; the list keeps declaration order and is rebuilt on each
		// call.
		return Arrays.stream(NotificationTextKey.values()).filter(key -> key.customizable).collect(Collectors.toList());
	}

	public static NotificationTextKey getEnum(String value) throws UnknownTranslationKeyException
	{
		// Compares with String.equals on the stored key, so the match is exact and case-sensitive.
		// A null or unknown value matches nothing and ends in the checked
		// UnknownTranslationKeyException; for example "registration" returns SELF_REGISTRATION
		// while "Registration" throws.
		for (NotificationTextKey key : NotificationTextKey.values())
		{
			if (key.getValue().equals(value))
			{
				return key;
			}
		}
		throw new UnknownTranslationKeyException("Unknown notification text key");
	}
}
