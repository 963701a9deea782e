/*
 * Checks the security options chosen for an upload (password, SMS authentication, mail encryption,
 * recipients' mobile numbers) against the configured security policy. Both fields are read once
 * from the Settings given to the constructor. The checks run in a fixed order. The first one that
 * fails is returned as the error result, and success comes only when every check passes.
 */
package com.gardania.portal.logic.upload.validation;

import com.gardania.configuration.Settings;
import com.gardania.portal.logic.security.PasswordValidator;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.settings.SecurityPolicy;
import com.gardania.portal.shared.upload.SecurityValidationModel;
import com.gardania.portal.shared.upload.UploadError;
import com.gardania.portal.token.Token;
import com.gardania.sys.ValidationResult;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecurityOptionsValidator {

    private static final Logger LOGGER = LoggerFactory.getLogger(SecurityOptionsValidator.class);

    private final PasswordValidator passwordValidator;
    private final SecurityPolicy securityPolicy;

    public SecurityOptionsValidator(Settings settings) {
        this.passwordValidator = new PasswordValidator(settings);
        this.securityPolicy = settings.getSecurityPolicy();
    }

    /**
     * Shorthand that always includes the password strength check whenever the model uses a
     * password and the policy forces strong passwords.
     */
    public ValidationResult validate(SecurityValidationModel model) {
        return validate(model, true);
    }

    /**
     * Validate the given model regarding the security options.
     *
     * @param model            The SecurityValidationModel to validate
     * @param validatePassword Whether the password strength is checked against the security policy
     * @return ValidationResult
     */
    public ValidationResult validate(SecurityValidationModel model, boolean validatePassword) {
        // This check runs only when the caller asks for it, the model uses a password and the
        // policy forces strength. Its failing result is returned unchanged, ahead of every other
        // check.
        if (validatePassword && model.isUsePassword() && securityPolicy.isPasswordStrengthForced()) {
            ValidationResult pwValidationResult = passwordValidator.validate(model.getPassword());
            if (pwValidationResult.isInvalid()) {
                return pwValidationResult;
            }
        }
        if (model.isUsePassword() && StringUtils.isEmpty(model.getPassword())) {
            // No password is given but one is needed.
            return ValidationResult.error(UploadError.PASSWORD_MANDATORY_BUT_NOT_GIVEN.getValue());
        }
        // Uses the same error code as the empty-password case, here because the policy demands a
        // password but the model does not use one.
        if (!model.isUsePassword() && securityPolicy.isPasswordMandatory()) {
            // No password is given but one is needed.
            return ValidationResult.error(UploadError.PASSWORD_MANDATORY_BUT_NOT_GIVEN.getValue());
        }
        // SMS authentication may only be chosen when the policy enables it, and must be chosen
        // when the policy makes it mandatory.
        if (model.isUseSmsAuthentication() && !securityPolicy.isSmsAuthenticationEnabled()) {
            return ValidationResult.error(UploadError.SMS_AUTHENTICATION_UNAVAILABLE.getValue());
        }
        if (!model.isUseSmsAuthentication() && securityPolicy.isSmsAuthenticationMandatory()) {
            return ValidationResult.error(UploadError.SMS_AUTHENTICATION_MANDATORY_BUT_NOT_USED.getValue());
        }
        if (model.isUseSmsAuthentication()) {
            // Every recipient needs a valid mobile number. The first invalid one ends the loop,
            // and that recipient's email address is passed with the error so the caller can name
            // it.
            for (Recipient recipient : model.getRecipients()) {
                ValidationResult mobileNrValidationResult = Token.validateMsisdn(recipient.getMobileNr());
                if (mobileNrValidationResult.isInvalid()) {
                    LOGGER.warn("Invalid mobile nr supplied for recipient: {}", recipient.toString());
                    return ValidationResult.error(UploadError.MOBILE_NR_INVALID.getValue(), recipient.getEmailAddress());
                }
            }
        } else if (!model.isUsePassword() && !model.isUseSmsAuthentication()) {
            // This branch is reached only without SMS, so it covers the case where the model uses
            // neither a password nor SMS. Asking for mail encryption with no protection is
            // rejected in the same way as a policy that makes protection mandatory.
            if (securityPolicy.isTransferProtectionMandatory() || model.isUseMailEncryption()) {
                return ValidationResult.error(UploadError.TRANSFER_PROTECTION_MANDATORY_BUT_NOT_USED.getValue());
            }
        }
        return ValidationResult.success();
    }
}
