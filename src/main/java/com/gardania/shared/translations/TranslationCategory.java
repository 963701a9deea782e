/*
 * Names the three translation groups by their stored string. getEnum looks one up by exact match
 * and, unlike the key lookups, throws an unchecked IllegalArgumentException when nothing matches.
 */
package com.gardania.shared.translations;

public enum TranslationCategory
{
	OUTLOOK("outlook"),
	NOTIFICATION("notification"),
	SMS("sms");

	private String value;

	TranslationCategory(String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return this.value;
	}

	public static TranslationCategory getEnum(String type)
	{
		for (var category : TranslationCategory.values())
		{
			if (category.getValue().equals(type))
			{
				return category;
			}
		}
		throw new IllegalArgumentException("Unknown translation category");
	}
}
