/*
 * Unchecked exception carrying only a message; callers need not declare it.
 */
package com.gardania.shared;

public class UnknownEnumValueException extends RuntimeException
{
	public UnknownEnumValueException(String message)
	{
		super(message);
	}
}
