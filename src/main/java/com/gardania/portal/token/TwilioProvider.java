/*
 * Sends SMS and looks up numbers through the Twilio library, using a fixed sender number. Lookup
 * failures become error results so Token can fall back, while send errors propagate as library
 * exceptions.
 */
package com.gardania.portal.token;

import com.gardania.sys.Result;
import com.twilio.Twilio;
import com.twilio.exception.AuthenticationException;
import com.twilio.rest.api.v2010.account.Message;
import com.twilio.rest.lookups.v1.PhoneNumber;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TwilioProvider implements TokenProvider
{
    private static final Logger LOGGER = LoggerFactory.getLogger(TwilioProvider.class);
    private final String fromMsisdn;

    TwilioProvider(String fromMsisdn, String accountSid, String authToken) throws AuthenticationException
    {
        this.fromMsisdn = fromMsisdn;
        // Twilio.init is static, so these credentials configure the library for the whole process,
        // not only this instance.
        Twilio.init(accountSid, authToken);
    }

    @Override
    public String getName()
    {
        return "Twilio";
    }

    @Override
    public Result<String> transformMsisdn(String msisdn, String countryCode)
    {
        LOGGER.info("Looking up local phone number in E.164 format for number {} and country code {}", msisdn, countryCode);
        try
        {
            // The country code lets the lookup interpret a local number; the looked-up number's
            // endpoint string is returned as the new msisdn.
            PhoneNumber phoneNumberRequest = PhoneNumber.fetcher(new com.twilio.type.PhoneNumber(msisdn)).setCountryCode(countryCode).fetch();
            com.twilio.type.PhoneNumber phoneNumber = phoneNumberRequest.getPhoneNumber();
            LOGGER.info("Lookup successful for number {} and country code {}", msisdn, countryCode);
            return Result.success(phoneNumber.getEndpoint());
        }
        catch (Exception e)
        {
            LOGGER.error("Lookup failed for number {} and country code {}", msisdn, countryCode);
            return Result.error("Lookup failed");
        }
    }

    @Override
    public boolean sendSMS(String msisdn, String message)
    {
        Message sms = Message
                .creator(new com.twilio.type.PhoneNumber(msisdn), new com.twilio.type.PhoneNumber(this.fromMsisdn), message)
                .create();

        // A message counts as sent when Twilio assigns it a SID.
        return sms.getSid() != null;
    }
}
