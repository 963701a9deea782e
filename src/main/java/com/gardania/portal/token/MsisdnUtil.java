/*
 * Normalizes phone numbers to international form using a country dialling prefix read once from
 * settings. It also maps that prefix to a country code for provider lookups.
 */
package com.gardania.portal.token;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.shared.sms.SmsCountry;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MsisdnUtil
{
    private static final Logger LOGGER = LoggerFactory.getLogger(MsisdnUtil.class);
    private static final String DEFAULT_NR_PREFIX = "31";
    private final String prefix;

    public MsisdnUtil(Settings settings)
    {
        this.prefix = getCountryPrefix(settings);
    }

    /**
     * The checks run in this order because "00" also starts with "0". With prefix 31, "0031612"
     * becomes "+31612", "0612" becomes "+31612", "612" becomes "+31612", and "+44..." is returned
     * unchanged.
     */
    public String transformMSISDN(String msisdn)
    {
        LOGGER.info("Transforming msisdn {}", msisdn);

        if (msisdn.startsWith("+"))
        {
            return msisdn;
        }

        if (msisdn.startsWith("00"))
        {
            return msisdn.replaceFirst("00", "+");
        }

        if (msisdn.startsWith("0"))
        {
            return "+" + prefix + msisdn.substring(1);
        }

        return "+" + prefix + msisdn;
    }

    public boolean isInLocalFormat(String msisdn)
    {
        return !msisdn.startsWith("+") && !msisdn.startsWith("00");
    }

    /**
     * Returns false whenever looking up the country for the prefix throws, for any reason.
     */
    public boolean hasKnownCountryCode()
    {
        try
        {
            getCountryCode();
            return true;
        }
        catch(Exception e)
        {
            return false;
        }
    }

    public String getCountryCode()
    {
        SmsCountry smsCountry = SmsCountry.getEnum(this.prefix);
        return smsCountry.getCountryCode();
    }

    private String getCountryPrefix(Settings settings)
    {
        String prefixSettings = settings.getSettings(Setting.SMS_COUNTRY_PREFIX);
        if (StringUtils.isEmpty(prefixSettings))
        {
            prefixSettings = DEFAULT_NR_PREFIX;
        }

        // Parsing normalizes the setting: "031" and "+31" both become "31". An empty setting gives
        // 31, and a non-numeric one is logged and gives 31.
        try
        {
            int prefixNr = Integer.parseInt(prefixSettings);
            return String.valueOf(prefixNr);
        }
        catch(Exception e)
        {
            LOGGER.error("Country prefix in settings file invalid", e);
            return DEFAULT_NR_PREFIX;
        }
    }
}
