/*
 * Contract each SMS provider implements: a display name, sending, and optional number lookup.
 */
package com.gardania.portal.token;

import com.gardania.sys.Result;

public interface TokenProvider
{
    String getName();
    boolean sendSMS(String msisdn, String message) throws Exception;
    Result<String> transformMsisdn(String msisdn, String countryCode);
}
