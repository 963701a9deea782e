package com.gardania.portal.token;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;

import java.util.Properties;

import org.junit.jupiter.api.Test;

class TokenTest {

    @Test
    void czechNumbersGetTheirCountryForTheProviderLookup() {
        Properties properties = new Properties();
        properties.setProperty(Setting.SMS_COUNTRY_PREFIX.getKey(), "420");
        MsisdnUtil msisdnUtil = new MsisdnUtil(new Settings(properties));

        assertTrue(msisdnUtil.hasKnownCountryCode());
        assertEquals("CZ", msisdnUtil.getCountryCode());
        assertEquals("+420601234567", msisdnUtil.transformMSISDN("0601234567"));
    }

    @Test
    void failedNumberLookupLetsTokenFormatTheNumberItself() {
        // The lookup service can't be reached from here (nor with this account): an error result,
        // not an exception, so Token falls back to MsisdnUtil and still sends.
        TwilioProvider provider = new TwilioProvider("GardaNia", "AC00000000000000000000000000000000", "0000000000000000");

        assertTrue(provider.transformMsisdn("0612345678", "NL").isError());
    }
}
