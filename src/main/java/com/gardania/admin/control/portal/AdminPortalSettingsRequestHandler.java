/*
 * Serves the admin portal's language list. It first checks access, then reads the portal's
 * configured language from its settings, and returns one model per Language value, flagging
 * whether that value is the configured default. Access failures and every other exception are
 * logged and returned as error results, never thrown to the caller.
 */
package com.gardania.admin.control.portal;

import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.admin.control.portal.model.LanguageModel;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.portal.shared.Language;
import com.gardania.sys.ApiResult;
import com.gardania.sys.ValidationException;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdminPortalSettingsRequestHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(AdminPortalSettingsRequestHandler.class);

    private final AdminRequestInfo requestInfo;
    private final AdminPanelAccessValidator accessValidator;

    /**
     * Package-private, so it is created only by the producer in this package; request info and the
     * access validator are both built from the same request.
     */
    AdminPortalSettingsRequestHandler(HttpServletRequest request) {
        requestInfo = AdminRequestInfoCollector.collect(request);
        accessValidator = new AdminPanelAccessValidator(request);
    }

    ApiResult<Set<LanguageModel>> getLanguages() {
        LOGGER.info("Start get languages request. {}", requestInfo.toString());

        try {
            // Must run before the settings are read; the ValidationException branch below answers
            // a failed check with the access-denied message.
            accessValidator.validateGetAccess().throwIfInvalid();

            // Settings are looked up by the URL of the requesting admin's portal, so each portal
            // reports its own default.
            Settings settings = SettingsFactory.getInstance(requestInfo.getPortalContext().getUrl());
            Language defaultLanguage = Language.getEnum(settings.getSettings(Setting.LANGUAGE));

            // The LinkedHashSet keeps the declaration order of Language.values(), so the JSON list
            // comes out in a stable order; at most one model is flagged as the default, because
            // each enum value equals only itself.
            Set<LanguageModel> languageModelSet = Arrays.stream(Language.values())
                    .map(language -> new LanguageModel(
                            language.getLocaleName(),
                            language.getDisplayName(),
                            language.equals(defaultLanguage)))
                    .collect(Collectors.toCollection(LinkedHashSet::new));

            LOGGER.info("Get languages request successful. {}", requestInfo.toString());

            return ApiResult.success(languageModelSet);
        } catch (ValidationException ve) {
            // The validation detail is written only to the log, while the client receives the
            // generic access-denied text.
            LOGGER.error("Invalid request: {}. {}", ve.getMessage(), requestInfo.toString());
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        } catch (Exception e) {
            LOGGER.error("Failed to get languages. {}", requestInfo.toString(), e);
            // Any other failure, including a failed settings lookup, is reported as an unexpected
            // error.
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }
}
