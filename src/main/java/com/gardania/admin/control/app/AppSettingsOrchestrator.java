/*
 * Handles a request to e-mail app configuration to a list of addresses. It parses the
 * emailAddresses parameter, skips invalid addresses, sends the Android or Apple configuration with
 * the configured API key, and turns the per-address outcome into a Result. Errors, including any
 * exception thrown along the way, become Result.error with a message instead of propagating. A
 * successful Result carries the comma-separated addresses the mail was sent to.
 */
package com.gardania.admin.control.app;

import com.gardania.admin.shared.user.UserContext;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.mail.Mail;
import com.gardania.sys.Result;
import com.gardania.sys.ValidInvalidListResult;
import com.gardania.util.EmailAddressAssembler;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppSettingsOrchestrator {

    private static final Logger LOGGER = LoggerFactory.getLogger(AppSettingsOrchestrator.class);
    private static final String ANDROID = "android";
    private static final String APPLE = "apple";

    private final UserContext userContext;
    private final Mail mail;
    private final String apiKey;

    public AppSettingsOrchestrator(UserContext userContext, Settings settings) {
        this.userContext = userContext;
        this.mail = new Mail(settings);
        // The API key is read once at construction, so this instance keeps using that value.
        this.apiKey = settings.getSettings(Setting.API_KEY);
    }

    public Result<String> orchestrate(HttpServletRequest request) {
        String emailAddresses = request.getParameter("emailAddresses");
        // The type is compared case-insensitively below, so ANDROID or Apple also match.
        String type = InputSanitizer.getSanitizedText(request.getParameter("type"));
        LOGGER.info("Admin '{}' sending app settings of type '{}' to '{}'", userContext.getName(), type, emailAddresses);

        try {
            ValidInvalidListResult<String> emailAssembleResult = EmailAddressAssembler.assemble(emailAddresses);
            // Stops before sending when no address is valid. Invalid addresses mixed with valid
            // ones only produce a warning and are left out of the send.
            if (emailAssembleResult.getValidValuesList().isEmpty()) {
                LOGGER.error("No valid e-mail addresses specified: {}", emailAddresses);
                return Result.error("No valid e-mail addresses specified");
            }
            if (emailAssembleResult.hasInvalidValues()) {
                LOGGER.warn("Not sending app config to the following invalid e-mail addresses: {}", getReadableString(emailAssembleResult.getInvalidValuesList()));
            }
            List<String> validEmailAddresses = emailAssembleResult.getValidValuesList();

            if (ANDROID.equalsIgnoreCase(type)) {
                Result<ValidInvalidListResult<String>> result = mail.sendAndroidConfig(validEmailAddresses, apiKey);
                return assembleResult(result);
            } else if (APPLE.equalsIgnoreCase(type)) {
                Result<ValidInvalidListResult<String>> result = mail.sendIOSConfig(validEmailAddresses, apiKey);
                return assembleResult(result);
            }

            // Reached for any type other than android or apple, including a missing parameter,
            // since equalsIgnoreCase(null) is false.
            LOGGER.error("No valid app type. App type needs to be android or apple");
            return Result.error("Invalid app type");
        } catch (Exception e) {
            LOGGER.error("Failed to send app config", e);
            return Result.error("An unexpected error occurred. View the system logs for more information.");
        }
    }

    private Result<String> assembleResult(Result<ValidInvalidListResult<String>> result) {
        if (result.isError()) {
            return Result.error(result.getErrorMessage());
        } else {
            ValidInvalidListResult<String> emailResult = result.getValue();
            if (emailResult.hasInvalidValues()) {
                LOGGER.error("Failed to send app config e-mail to the following addresses: {}", getReadableString(emailResult.getInvalidValuesList()));
            }
            if (emailResult.hasValidValues()) {
                return Result.success(getReadableString(emailResult.getValidValuesList()));
            } else {
                return Result.error("Failed to send e-mail to: " + getReadableString(emailResult.getInvalidValuesList()));
            }
        }
    }

    /**
     * Joins with a comma and a space, so an empty list gives an empty string.
     */
    private String getReadableString(List<String> values) {
        return String.join(", ", values);
    }

}
