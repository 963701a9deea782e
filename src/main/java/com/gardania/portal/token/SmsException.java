/*
 * Checked exception whose message Token returns to the caller unchanged.
 */
package com.gardania.portal.token;

public class SmsException extends Exception
{
    public SmsException(String message)
    {
        super(message);
    }
}
