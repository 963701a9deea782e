/*
 * Sends a real SMS token to a given number so the SMS settings can be checked. The constructor
 * builds a Token from Settings and a LanguageBundle for the LANGUAGE setting, read once at that
 * point. test sends with the DOWNLOAD text key, logs the outcome with the admin's name and returns
 * the Token's Result unchanged.
 */
package com.gardania.admin.logic.validation;

import com.gardania.admin.shared.user.UserContext;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.shared.sms.SmsToken;
import com.gardania.portal.token.Token;
import com.gardania.shared.translations.SmsTextKey;
import com.gardania.sys.Result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmsTester {

    private static final Logger LOGGER = LoggerFactory.getLogger(SmsTester.class);

    private final UserContext userContext;
    private final Token token;

    public SmsTester(UserContext userContext, Settings settings) {
        this.userContext = userContext;
        token = new Token(settings, new LanguageBundle(settings.getSettings(Setting.LANGUAGE)));
    }

    public Result<SmsToken> test(String mobileTestNr) {
        LOGGER.info("Admin '{}' sending test SMS to '{}'", userContext.getName(), mobileTestNr);
        // The SmsToken result is returned as it is, so callers see the same success or error
        // message that is logged.
        Result<SmsToken> result = token.sendToken(SmsTextKey.DOWNLOAD, mobileTestNr);
        if (result.isSuccess()) {
            LOGGER.info("Admin '{}' successfully sent test SMS to '{}'", userContext.getName(), mobileTestNr);
        } else {
            LOGGER.info("Admin '{}' failed to send test SMS to '{}'. Error message: {}", userContext.getName(), mobileTestNr, result.getErrorMessage());
        }
        return result;
    }
}
