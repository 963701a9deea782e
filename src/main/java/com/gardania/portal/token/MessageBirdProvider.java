/*
 * Sends SMS and resolves local numbers to E.164 through the MessageBird client library, which is
 * built once per provider from the access key. transformMsisdn reports lookup failures as an error
 * result so the caller can fall back, while sendSMS lets library exceptions propagate.
 */
package com.gardania.portal.token;

import com.gardania.sys.Result;
import com.messagebird.MessageBirdClient;
import com.messagebird.MessageBirdServiceImpl;
import com.messagebird.objects.Lookup;
import com.messagebird.objects.MessageResponse;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageBirdProvider implements TokenProvider
{
    private static final Logger LOGGER = LoggerFactory.getLogger(MessageBirdProvider.class);
    private final String fromMsisdn;
    private final MessageBirdClient messageBirdClient;

    MessageBirdProvider(String fromMsisdn, String accessKey) throws IllegalArgumentException
    {
        this.fromMsisdn = fromMsisdn;

        messageBirdClient = new MessageBirdClient(new MessageBirdServiceImpl(accessKey));
    }

    @Override
    public String getName()
    {
        return "MessageBird";
    }

    @Override
    public Result<String> transformMsisdn(String msisdn, String countryCode)
    {
        LOGGER.info("Looking up local phone number in E.164 format for number {} and country code {}", msisdn, countryCode);
        // Token passes only digit-only local numbers here, so the BigInteger parse succeeds.
        // Leading zeros are dropped: "0612345678" becomes 612345678, and the country code supplies
        // the rest.
        Lookup lookupRequest = new Lookup(new BigInteger(msisdn));
        lookupRequest.setCountryCode(countryCode);
        try
        {
            Lookup lookupResult = messageBirdClient.viewLookup(lookupRequest);
            LOGGER.info("Lookup successful for number {} and country code {}", msisdn, countryCode);
            return Result.success(lookupResult.getPhoneNumber().toString());
        }
        catch (Exception e)
        {
            LOGGER.error("Lookup failed for number {} and country code {}", msisdn, countryCode);
            return Result.error("Lookup failed");
        }
    }

    @Override
    public boolean sendSMS(String msisdn, String message) throws Exception
    {
        List<BigInteger> receivers = new ArrayList<>();
        // BigInteger accepts a leading plus, so an international string such as "+31612345678"
        // parses to 31612345678.
        receivers.add(new BigInteger(msisdn));

        MessageResponse mr = messageBirdClient.sendMessage(fromMsisdn, message, receivers);
        // A message counts as sent when the response carries an ID.
        return mr.getId() != null;
    }
}
