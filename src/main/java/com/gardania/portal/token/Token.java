/*
 * Sends one-time SMS tokens. The constructor picks and builds the provider named in settings;
 * sendToken validates the number, generates a token, normalizes the number, fills the text
 * template and sends it. Failures come back as error results rather than exceptions: SmsException
 * messages reach the caller verbatim, validation failures become a translated text, and other
 * errors a generic one.
 */
package com.gardania.portal.token;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.TokenGenerator;
import com.gardania.portal.logic.sms.SmsTextManager;
import com.gardania.portal.shared.sms.SmsPlaceholder;
import com.gardania.portal.shared.sms.SmsToken;
import com.gardania.shared.translations.SmsTextKey;
import com.gardania.sys.Result;
import com.gardania.sys.ValidationException;
import com.gardania.sys.ValidationResult;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Token {
    private static final Logger LOGGER = LoggerFactory.getLogger(Token.class);
    /**
     * An optional leading plus followed by 4 to 20 digits; spaces, dashes or brackets fail.
     */
    private static final String MOBILE_NR_REGEX = "^([+]?[0-9]{4,20})$";

    private final LanguageBundle languageBundle;
    private final SmsTextManager textManager;
    private final MsisdnUtil msisdnUtil;
    /**
     * Stays null when the setting names no supported provider or when building the provider
     * throws; sendToken checks this first.
     */
    private TokenProvider tokenProvider;

    public Token(Settings settings, LanguageBundle languageBundle) {
        this.languageBundle = languageBundle;
        this.textManager = new SmsTextManager(settings, languageBundle);
        this.msisdnUtil = new MsisdnUtil(settings);

        String fromMsisdn = settings.getSettings(Setting.SMS_FROM_MSISDN);
        String accountSid = settings.getSettings(Setting.SMS_PROVIDER_ACCESS_KEY);
        TokenProviderType providerType = TokenProviderType.getEnum(settings.getSettings(Setting.SMS_PROVIDER));

        try
        {
            // UNKNOWN matches no case, so an unrecognized provider setting leaves tokenProvider
            // null with no error logged.
            switch (providerType)
            {
                case MESSAGEBIRD:
                    tokenProvider = new MessageBirdProvider(fromMsisdn, accountSid);
                    break;

                case BIRD:
                    tokenProvider = new BirdTokenProvider(accountSid,
                            settings.getSettings(Setting.SMS_BIRD_WORKSPACE_ID),
                            settings.getSettings(Setting.SMS_BIRD_CHANNEL_ID));
                    break;

                case TWILIO:
                    tokenProvider = new TwilioProvider(fromMsisdn, accountSid, settings.getSettings(Setting.SMS_TWILIO_AUTH_TOKEN));
                    break;

                case CM_TELECOM:
                    tokenProvider = new CmTelecomProvider(fromMsisdn, settings.getSettings(Setting.SMS_CM_TELECOM_PRODUCTTOKEN));
                    break;

                case ESENDEX:
                    tokenProvider = new EsendexProvider(
                            fromMsisdn,
                            settings.getSettings(Setting.SMS_ESENDEX_ACCOUNT_REFERENCE),
                            settings.getSettings(Setting.SMS_ESENDEX_USERNAME),
                            settings.getSettings(Setting.SMS_ESENDEX_API_KEY));
                    break;
            }
        }
        catch (Exception e)
        {
            LOGGER.error("Failed to initialize SMS provider", e);
        }
    }

    public Result<SmsToken> sendToken(SmsTextKey key, String msisdn)
    {
        if (!isProviderInitialised())
        {
            return Result.error("SMS token provider not active");
        }

        try
        {
            validateMsisdn(msisdn).resolve();
            String token = TokenGenerator.generateSmsToken();

            // Only local-format numbers with a known country get a provider lookup. Providers
            // whose lookup returns an error, including those that do not offer one, fall back to
            // the prefix rules in MsisdnUtil.
            if (msisdnUtil.isInLocalFormat(msisdn) && msisdnUtil.hasKnownCountryCode())
            {
                String countryCode = msisdnUtil.getCountryCode();
                Result<String> transformResult = tokenProvider.transformMsisdn(msisdn, countryCode);
                if (transformResult.isSuccess())
                {
                    msisdn = transformResult.getValue();
                }
                else
                {
                    msisdn = msisdnUtil.transformMSISDN(msisdn);
                }
            }
            else
            {
                msisdn = msisdnUtil.transformMSISDN(msisdn);
            }

            LOGGER.info("Sending SMS using {} to {}", tokenProvider.getName(), msisdn);
            String textTemplate = textManager.getSmsText(key);
            // Every occurrence of the token placeholder in the template is replaced.
            String smsText = textTemplate.replace(SmsPlaceholder.SMS_TOKEN.getValue(), token);
            // A false return falls through to the generic failure result at the end.
            if (tokenProvider.sendSMS(msisdn, smsText))
            {
                return Result.success(new SmsToken(msisdn, token));
            }
        }
        catch (ValidationException ve)
        {
            // A validation failure is reported with the translated invalid-number text rather than
            // the validator's own message.
            return Result.error(languageBundle.getText("VALIDATION_ERROR_MOBILE_NUMBER_INVALID"));
        }
        catch (SmsException se)
        {
            return Result.error(se.getMessage());
        }
        catch (Exception e)
        {
            // Any other exception, including provider library errors, is logged and falls through
            // to the generic message.
            LOGGER.error("Failed to send SMS token", e);
        }

        return Result.error("Unable to send message");
    }

    public static ValidationResult validateMsisdn(String msisdn)
    {
        // Null or empty input is rejected before the regex runs; for example "0612345678" and
        // "+31612345678" pass, and "06-1234" does not.
        if (!StringUtils.isEmpty(msisdn) && msisdn.matches(MOBILE_NR_REGEX))
        {
            return ValidationResult.success();
        }

        return ValidationResult.error("Invalid msisdn");
    }

    private boolean isProviderInitialised()
    {
        return tokenProvider != null;
    }
}
