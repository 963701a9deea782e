/*
 * Checked exception the text key lookups throw for unmatched strings.
 */
package com.gardania.shared.translations;

public class UnknownTranslationKeyException extends Exception
{
	public UnknownTranslationKeyException(String message)
	{
		super(message);
	}
}
