/*
 * Decides how a sender logs in for the send page, using three ids carried in the login details:
 * one from the request, one from the session and one from a cookie. A request id may need SMS
 * authentication. When that is mandatory, it succeeds only once the SMS token sent earlier matches
 * the one provided; otherwise a fresh token is sent and returned so the caller can issue the
 * challenge. Session and cookie ids are accepted once the sender lookup resolves. Lookups go
 * through SenderManager and tokens are sent through Token.
 */
package com.gardania.portal.logic.user;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.shared.sms.SmsToken;
import com.gardania.portal.shared.user.UserDetails;
import com.gardania.portal.shared.user.UserLoginDetails;
import com.gardania.portal.shared.user.UserLoginResult;
import com.gardania.portal.token.Token;
import com.gardania.shared.translations.SmsTextKey;
import com.gardania.sys.ResultException;
import com.gardania.sys.ValidationException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SenderLoginProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(SenderLoginProcessor.class);

    private final LanguageBundle languageBundle;
    private final SenderManager userManager;
    private final Token token;
    private final boolean smsAuthenticationMandatory;

    /**
     * Takes the SMS flag and collaborators directly instead of reading them from settings; the
     * language bundle is fixed to English.
     */
    public SenderLoginProcessor(boolean smsAuthenticationMandatory,
                         SenderManager userManager, Token token) {
        this.smsAuthenticationMandatory = smsAuthenticationMandatory;
        this.userManager = userManager;
        this.token = token;
        this.languageBundle = new LanguageBundle("en");
    }

    /**
     * Reads the SMS requirement from settings and builds its own SenderManager and Token from the
     * same settings.
     */
    public SenderLoginProcessor(Settings settings, LanguageBundle languageBundle) {
        this.smsAuthenticationMandatory = settings.getBoolSetting(Setting.PORTAL_SENDER_REQUIRES_SMS_AUTHENTICATION);
        this.userManager = new SenderManager(settings);
        this.token = new Token(settings, languageBundle);
        this.languageBundle = languageBundle;
    }

    public UserLoginResult login(UserLoginDetails loginDetails) throws ValidationException, ResultException {
        // At least one id source must be present; with none, login fails before any lookup.
        if (!loginDetails.idFromRequest().isPresent()
                && !loginDetails.idFromSession().isPresent()
                && !loginDetails.idFromCookie().isPresent()) {
            throw new ValidationException("Failed to login");
        }

        // Precedence is request, then session, then cookie, so a request id wins even when the
        // others are also present.
        if (loginDetails.idFromRequest().isPresent()) {
            // resolve throws ResultException when SenderManager returns an error, and that
            // exception leaves login.
            UserDetails userDetails = userManager.getUser(loginDetails.idFromRequest().get()).resolve();

            if (smsAuthenticationMandatory) {
                // Both tokens present means this request answers an earlier challenge; otherwise
                // this is the first step and a token must be sent.
                if (loginDetails.sentSmsToken().isPresent() && loginDetails.providedSmsToken().isPresent()) {
                    if (loginDetails.sentSmsToken().get().equals(loginDetails.providedSmsToken().get())) {
                        LOGGER.info("{} logged in for sending. Used authentication methods: email and SMS token.", userDetails.toString());

                        return new UserLoginResult(userDetails);
                    } else {
                        LOGGER.info("Wrong SMS token provided");

                        // A wrong token does not end the flow: a new token is sent and returned so
                        // the caller can ask again.
                        SmsToken smsToken = sendNewSms(userDetails);

                        return new UserLoginResult(smsToken);
                    }
                } else {
                    // Only the first-step path checks for a mobile number; the wrong-token path
                    // sends to whatever number is stored.
                    if (StringUtils.isEmpty(userDetails.getMobileNr())) {
                        throw new ValidationException("No mobile nr present, but SMS authentication required.");
                    }

                    SmsToken smsToken = sendNewSms(userDetails);
                    return new UserLoginResult(smsToken);
                }
            } else {
                LOGGER.info("{} logged in for sending. Used authentication methods: email.", userDetails.toString());
                return new UserLoginResult(userDetails);
            }
        } else if (loginDetails.idFromSession().isPresent()) {
            UserDetails userDetails = userManager.getUser(loginDetails.idFromSession().get()).resolve();

            LOGGER.info("{} was already logged in for sending.", userDetails.toString());
            return new UserLoginResult(userDetails);
        } else if (loginDetails.idFromCookie().isPresent()) {
            UserDetails userDetails = userManager.getUser(loginDetails.idFromCookie().get()).resolve();

            LOGGER.info("{} was already logged in for sending.", userDetails.toString());
            return new UserLoginResult(userDetails);
        }

        throw new ValidationException("Invalid login request");
    }

    private SmsToken sendNewSms(UserDetails userDetails) throws ResultException {
        LOGGER.info("Sending new SMS token to '{}'", userDetails.getMobileNr());

        // Uses the SELF_REGISTRATION text key for the message; resolve throws ResultException if
        // sending fails.
        return token.sendToken(SmsTextKey.SELF_REGISTRATION, userDetails.getMobileNr()).resolve();
    }
}
