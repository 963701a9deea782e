/*
 * Common contract of the notification, Outlook and SMS text enums, letting callers read each key's
 * metadata uniformly.
 */
package com.gardania.shared.translations;

import com.gardania.admin.shared.translations.TranslationPlaceholder;

import java.util.Set;

public interface TranslationKey
{
	String getValue();

	String getLabel();

	String getDefaultText();

	boolean isHtmlSupported();

	Set<TranslationPlaceholder> getPlaceholders();

	String getExplanation();

	int getMaxLength();
}
