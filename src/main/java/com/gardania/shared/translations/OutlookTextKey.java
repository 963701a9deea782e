/*
 * Describes the texts used by the Outlook and Outlook Web plugin as TranslationKey entries, each
 * constant pairing its stored key string with an HTML-support flag. The instance methods supply
 * the label, explanation and per-key placeholder set. getEnum maps a stored string back to its
 * constant. Default text is empty and maximum length is 0 for every key.
 */
package com.gardania.shared.translations;

import com.gardania.admin.shared.translations.TranslationPlaceholder;
import com.gardania.portal.mail.mailtext.MailPlaceholder;

import java.util.LinkedHashSet;
import java.util.Set;

public enum OutlookTextKey implements TranslationKey
{
	/**
	 * Unlike NotificationTextKey, the second argument here is the HTML flag. MAIL_DOWNLOAD_TEXT,
	 * INVITE_TEXT and MAIL_ENCRYPTION_BODY support HTML, while the checksum summary text and the
	 * encryption subject are plain text.
	 */
	MAIL_DOWNLOAD_TEXT("mailText", true),
	CHECKSUM_FILE_TEXT("summaryText", false),
	INVITE_TEXT("inviteText", true),
	MAIL_ENCRYPTION_SUBJECT("mailEncryptionSubject", false),
	MAIL_ENCRYPTION_BODY("mailEncryptionBody", true);

	private String value;
	private boolean htmlSupported;

	OutlookTextKey(String key, boolean htmlSupported)
	{
		this.value = key;
		this.htmlSupported = htmlSupported;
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
			case MAIL_DOWNLOAD_TEXT:
				return "Mail download text";
			case CHECKSUM_FILE_TEXT:
				return "Summary text";
			case INVITE_TEXT:
				return "Invite text";
			case MAIL_ENCRYPTION_SUBJECT:
				return "Mail encryption subject";
			case MAIL_ENCRYPTION_BODY:
				return "Mail encryption body";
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
		return htmlSupported;
	}

	@Override
	public Set<TranslationPlaceholder> getPlaceholders()
	{
		// Built fresh per call and kept in insertion order; CHECKSUM_FILE_TEXT has no case and
		// returns an empty set.
		Set<TranslationPlaceholder> mailTextPlaceholders = new LinkedHashSet<>();
		switch (this)
		{
			case MAIL_DOWNLOAD_TEXT:
				// The download and invite texts use the literal "[LINK]" token rather than a
				// MailPlaceholder constant. Their info text says the portal link is still inserted
				// when the token is absent: on a new line for downloads, and directly after the
				// text for invites.
				TranslationPlaceholder linkPlaceholderDownloadText = new TranslationPlaceholder("[LINK]");
				linkPlaceholderDownloadText.setInfo("This placeholder is replaced by the link to the GardaNia portal. If this placeholder is not present the link to the portal will be inserted on a new line after this text");
				linkPlaceholderDownloadText.setFromVersion("4.3.0");
				mailTextPlaceholders.add(linkPlaceholderDownloadText);
				break;
			case INVITE_TEXT:
				TranslationPlaceholder linkPlaceholderInvite = new TranslationPlaceholder("[LINK]");
				linkPlaceholderInvite.setInfo("This placeholder is replaced by the link to the GardaNia portal. If this placeholder is not present the link to the portal will be inserted directly after this text");
				linkPlaceholderInvite.setFromVersion("4.3.0");
				mailTextPlaceholders.add(linkPlaceholderInvite);
				break;
			case MAIL_ENCRYPTION_SUBJECT:
				// The subject offers the conversation id and a literal "[FROM]" token, while the
				// body below takes FROM from MailPlaceholder.
				TranslationPlaceholder cidPlaceholderSubject = new TranslationPlaceholder(MailPlaceholder.CONVERSATION_ID.getValue());
				cidPlaceholderSubject.setInfo("This placeholder is replaced by the conversation id");
				mailTextPlaceholders.add(cidPlaceholderSubject);

				TranslationPlaceholder fromPlaceholderSubject = new TranslationPlaceholder("[FROM]");
				fromPlaceholderSubject.setInfo("This placeholder is replaced by the e-mail address of the sender");
				fromPlaceholderSubject.setFromVersion("4.3.0");
				mailTextPlaceholders.add(fromPlaceholderSubject);
				break;
			case MAIL_ENCRYPTION_BODY:
				// The body offers four placeholders in this order: conversation id, sender
				// address, portal link and sender name.
				TranslationPlaceholder cidPlaceholderBody = new TranslationPlaceholder(MailPlaceholder.CONVERSATION_ID.getValue());
				cidPlaceholderBody.setInfo("This placeholder is replaced by the conversation id");
				cidPlaceholderBody.setFromVersion("4.3.0");
				mailTextPlaceholders.add(cidPlaceholderBody);

				TranslationPlaceholder fromPlaceholderBody = new TranslationPlaceholder(MailPlaceholder.FROM.getValue());
				fromPlaceholderBody.setInfo("This placeholder is replaced by the e-mail address of the sender");
				mailTextPlaceholders.add(fromPlaceholderBody);

				TranslationPlaceholder linkPlaceholder = new TranslationPlaceholder(MailPlaceholder.LINK.getValue());
				linkPlaceholder.setInfo("This placeholder is replaced by the link to the GardaNia portal");
				mailTextPlaceholders.add(linkPlaceholder);

				TranslationPlaceholder senderNamePlaceholderBody = new TranslationPlaceholder(MailPlaceholder.SENDER_NAME.getValue());
				senderNamePlaceholderBody.setInfo("This placeholder is replaced by the name of the sender");
				senderNamePlaceholderBody.setFromVersion("4.3.0");
				mailTextPlaceholders.add(senderNamePlaceholderBody);
				break;
			default:
				break;
		}
		return mailTextPlaceholders;
	}

	@Override
	public String getExplanation()
	{
		// All five constants have an explanation here and a label above; a constant added without
		// a case would get an empty string from both.
		switch (this)
		{
			case MAIL_DOWNLOAD_TEXT:
				return "This text is added at the top of the mail when files are sent with the GardaNia Outlook or Outlook Web plugin";
			case CHECKSUM_FILE_TEXT:
				return "This text is added at the top the GardaNia.txt file which is automatically added to an e-mail files are sent with the GardaNia Outlook plugin";
			case INVITE_TEXT:
				return "This text is added at the top of the mail when creating an invite using the GardaNia Outlook or Outlook Web plugin";
			case MAIL_ENCRYPTION_SUBJECT:
				return "This text replaces the mail subject when sending an encrypted message with the GardaNia Outlook or Outlook Web plugin";
			case MAIL_ENCRYPTION_BODY:
				return "This text replaces the mail message when sending an encrypted message with the GardaNia Outlook or Outlook Web plugin";
			default:
				return "";
		}
	}

	@Override
	public int getMaxLength()
	{
		return 0;
	}

	public static OutlookTextKey getEnum(String value) throws UnknownTranslationKeyException
	{
		// Uses exact, case-sensitive String.equals on the stored key. For example "mailText" gives
		// MAIL_DOWNLOAD_TEXT, while "mailtext" or null throws the checked
		// UnknownTranslationKeyException.
		for (OutlookTextKey key : OutlookTextKey.values())
		{
			if (key.getValue().equals(value))
			{
				return key;
			}
		}
		throw new UnknownTranslationKeyException("Unknown Outlook text key");
	}
}
