/*
 * Checks registration input before a sender is created, with one entry point for self-registration
 * and one for upload-link registration. Both end in a shared check of name, email and mobile
 * number. They differ in the gate before that check and in when a mobile number is mandatory.
 * Failures are logged with the model and returned as a ValidationResult carrying translated text,
 * and the first failing rule wins.
 */
package com.gardania.portal.logic.user.registration;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.SecurityManager;
import com.gardania.portal.logic.validation.MailValidator;
import com.gardania.portal.logic.validation.MobileNumberValidator;
import com.gardania.portal.shared.user.UserRegistrationModel;
import com.gardania.portal.shared.user.UserSelfRegistrationModel;
import com.gardania.portal.shared.user.UserUploadLinkRegistrationModel;
import com.gardania.sys.ValidationResult;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserRegistrationValidator {

    private static final Logger LOGGER = LoggerFactory.getLogger(UserRegistrationValidator.class);

    private final LanguageBundle languageBundle;
    private final boolean externalSenderNeedsInvite;
    private final boolean smsAuthenticationEnabled;
    private final boolean mobileNrRequired;
    private final SecurityManager securityManager;

    public UserRegistrationValidator(Settings settings, LanguageBundle languageBundle) {
        this.languageBundle = languageBundle;
        this.externalSenderNeedsInvite = settings.getBoolSetting(Setting.EXTERNAL_SENDER_NEEDS_INVITE);
        this.smsAuthenticationEnabled = settings.getBoolSetting(Setting.SMS_AUTHENTICATION_ENABLED);
        // Reads the same setting that makes SMS login mandatory for senders, so registering under
        // that rule needs a valid mobile number.
        this.mobileNrRequired = settings.getBoolSetting(Setting.PORTAL_SENDER_REQUIRES_SMS_AUTHENTICATION);

        this.securityManager = new SecurityManager(settings);
    }

    public ValidationResult validateSelfRegistration(UserSelfRegistrationModel model) {
        // The network check applies only when external senders need an invite; otherwise
        // self-registration skips it.
        if (this.externalSenderNeedsInvite) {
            if (!this.securityManager.isNetworkAllowed(model.getIpAddress())) {
                LOGGER.error("User not allowed to register based on allowed network settings. {}", model.toString());
                return ValidationResult.error(languageBundle.getText("PORTAL_ERROR_MESSAGE_PART1"));
            }
        }

        // Self-registration requires a mobile number when SMS authentication is enabled at all or
        // mandatory for senders; upload-link registration below requires it only when it is
        // mandatory.
        ValidationResult inputValidationResult = validateInput(model, smsAuthenticationEnabled || mobileNrRequired);
        if (inputValidationResult.isInvalid()) {
            return inputValidationResult;
        }

        return ValidationResult.success();
    }

    public ValidationResult validateUploadLinkRegistration(UserUploadLinkRegistrationModel model) {
        // Only presence is checked here; UserRegistrationProcessor later looks the link up.
        if (StringUtils.isEmpty(model.getUploadLinkId())) {
            LOGGER.error("No upload link id present");
            return ValidationResult.error(languageBundle.getText("PORTAL_ERROR_MESSAGE_PART1"));
        }

        ValidationResult inputValidationResult = validateInput(model, mobileNrRequired);
        if (inputValidationResult.isInvalid()) {
            return inputValidationResult;
        }

        return ValidationResult.success();
    }

    /**
     * The parameter shadows the field of the same name, so each caller decides whether a mobile
     * number is mandatory.
     */
    private ValidationResult validateInput(UserRegistrationModel model, boolean mobileNrRequired) {
        if (StringUtils.isBlank(model.getName())) {
            LOGGER.error("No name specified. {}", model.toString());
            return ValidationResult.error(this.languageBundle.getText("VALIDATION_ERROR_NAME_EMPTY"));
        }

        // Blank names were rejected above, so names of 1 to 100 characters pass and a
        // 101-character name fails here.
        if (model.getName().length() > 100) {
            LOGGER.error("Specified name is invalid. {}", model.toString());
            return ValidationResult.error(this.languageBundle.getText("VALIDATION_ERROR_NAME_INVALID"));
        }

        // The email must both pass MailValidator and be at most 255 characters long.
        if (!MailValidator.isValid(model.getEmailAddress()) || model.getEmailAddress().length() > 255) {
            LOGGER.error("Specified email address is invalid. {}", model.toString());
            return ValidationResult.error(this.languageBundle.getText("VALIDATION_ERROR_EMAIL_ADDRESS"));
        }

        // A mobile number is validated whenever one is given, even if it is optional. For example,
        // with required false and an empty number the check is skipped, while with required true
        // and an empty number it fails.
        if ((mobileNrRequired || StringUtils.isNotEmpty(model.getMobileNumber()))
                && !MobileNumberValidator.isValid(model.getMobileNumber())) {
            LOGGER.error("Mobile number mandatory, but specified mobile number is invalid or missing. {}", model.toString());
            return ValidationResult.error(this.languageBundle.getText("VALIDATION_ERROR_MOBILE_NUMBER_INVALID"));
        }

        return ValidationResult.success();
    }
}
