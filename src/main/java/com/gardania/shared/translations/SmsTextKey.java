/*
 * Describes the two SMS texts as TranslationKey entries, one for registration login and one for
 * downloads. Both keys share a single token placeholder, use that placeholder itself as default
 * text, report no HTML support and return a maximum length of 70. getEnum maps a stored string
 * back to its constant.
 */
package com.gardania.shared.translations;

import com.gardania.admin.shared.translations.TranslationPlaceholder;
import com.gardania.portal.shared.sms.SmsPlaceholder;

import java.util.LinkedHashSet;
import java.util.Set;

public enum SmsTextKey implements TranslationKey
{
	SELF_REGISTRATION("registration"),
	DOWNLOAD("download");

	private String value;

	SmsTextKey(String key)
	{
		this.value = key;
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
				return "Login SMS text";
			case DOWNLOAD:
				return "Download SMS text";
			default:
				return "";
		}
	}

	@Override
	public String getDefaultText()
	{
		// For both keys the default text consists of nothing but the token placeholder.
		return SmsPlaceholder.SMS_TOKEN.getValue();
	}

	@Override
	public boolean isHtmlSupported()
	{
		return false;
	}

	@Override
	public Set<TranslationPlaceholder> getPlaceholders()
	{
		Set<TranslationPlaceholder> translationPlaceholders = new LinkedHashSet<>();
		// The same one-entry set is returned for both keys and is built anew on each call.
		TranslationPlaceholder placeholder = new TranslationPlaceholder(SmsPlaceholder.SMS_TOKEN.getValue());
		placeholder.setInfo("This placeholder is replaced by the unique SMS token");
		translationPlaceholders.add(placeholder);
		return translationPlaceholders;
	}

	@Override
	public String getExplanation()
	{
		switch (this)
		{
			case SELF_REGISTRATION:
				return "This text is used for verification of the sender on the portal (Only if SMS authentication is used for portal registration)";
			case DOWNLOAD:
				return "This text is used for transfer and secure message authentication";
			default:
				return "";
		}
	}

	@Override
	public int getMaxLength()
	{
		// The value 70 applies to both SMS keys; the notification and Outlook keys return 0
		// instead.
		return 70;
	}

	public static SmsTextKey getEnum(String value) throws UnknownTranslationKeyException
	{
		// Uses exact String.equals against "registration" or "download"; anything else, including
		// null, throws the checked exception.
		for (SmsTextKey key : SmsTextKey.values())
		{
			if (key.getValue().equals(value))
			{
				return key;
			}
		}
		throw new UnknownTranslationKeyException("Unknown SMS text key");
	}
}
