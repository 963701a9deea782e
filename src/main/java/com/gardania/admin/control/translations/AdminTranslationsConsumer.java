/*
 * Serves two JSON POST endpoints under /translations that save or remove translations for a
 * language code and type. Each call collects request info for logging and checks POST access with
 * the CSRF token from the body. Only then does it resolve the portal's Settings and build an
 * AdminTranslationManager for the calling user. A Result error maps to a short error message, a
 * thrown exception to the unexpected-error result, and a failed access check to access denied.
 */
package com.gardania.admin.control.translations;

import com.gardania.admin.control.AdminAccessError;
import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.admin.control.translations.model.RemoveTranslationModel;
import com.gardania.admin.control.translations.model.SaveTranslationModel;
import com.gardania.admin.logic.translations.AdminTranslationManager;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;
import com.gardania.sys.TypedValidationResult;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/translations")
public class AdminTranslationsConsumer {
    private static final Logger LOGGER = LoggerFactory.getLogger(AdminTranslationsConsumer.class);
    
    /**
     * Injected by the JAX-RS runtime and read by both endpoints for request info and access
     * validation.
     */
    @Context
    private HttpServletRequest request;

    /**
     * Endpoint for saving translations.
     *
     * @param model       A {@link SaveTranslationModel} with translation data to save.
     * @return A successful {@link ApiResult} if successful, an error {@link ApiResult} if not.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/save")
    public ApiResult<Void> saveTranslations(SaveTranslationModel model) {
        // Collected before the access check so the denial log line can include it.
        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        LOGGER.info("New save translations request. {}", requestInfo.toString());

        AdminPanelAccessValidator adminSecurity = new AdminPanelAccessValidator(request);

        // The CSRF token travels inside the JSON model, so it is checked against the request
        // before any settings or translations are touched.
        TypedValidationResult<AdminAccessError> accessValidationResult = adminSecurity.validatePostAccess(model.getCsrfToken());
        if (accessValidationResult.isInvalid()) {
            LOGGER.error("Save translations request invalid. {}. {}", accessValidationResult.getError(), requestInfo.toString());
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        try {
            // Settings are looked up by the portal URL taken from the request info.
            Settings settings = SettingsFactory.getInstance(requestInfo.getPortalContext().getUrl());
            AdminTranslationManager translationManager = new AdminTranslationManager(requestInfo.getUserContext(), settings);

            // Language code, type and translation info pass from the model to the manager without
            // checks here.
            Result<Void> saveResult = translationManager.saveTranslations(model.getLangCode(), model.getType(), model.getTranslationInfo());
            if (saveResult.isError()) {
                return ApiResult.error("Failed to save translations");
            }

            LOGGER.info("Admin '{}' successfully saved translations. {}", requestInfo.getUserContext().getName(), requestInfo.toString());
            return ApiResult.success();
        } catch (Exception e) {
            // Catching Exception also covers unchecked failures, such as those from the settings
            // lookup or manager construction.
            LOGGER.error("Failed to save translations", e);

            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }
    
    /**
     * Endpoint for removing translations.
     *
     * @param model       A {@link RemoveTranslationModel} identifying the translations to remove.
     * @return A successful {@link ApiResult} if successful, an error {@link ApiResult} if not.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/remove")
    public ApiResult<Void> removeTranslations(RemoveTranslationModel model) {
        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        LOGGER.info("New remove mail text request. {}", requestInfo.toString());

        AdminPanelAccessValidator adminSecurity = new AdminPanelAccessValidator(request);

        // Same access rule as saving: the CSRF token from the body must validate before anything
        // is removed.
        TypedValidationResult<AdminAccessError> accessValidationResult = adminSecurity.validatePostAccess(model.getCsrfToken());
        if (accessValidationResult.isInvalid()) {
            LOGGER.error("Save remove text request invalid. {}. {}", accessValidationResult.getError(), requestInfo.toString());
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        try {
        	Settings settings = SettingsFactory.getInstance(requestInfo.getPortalContext().getUrl());
            AdminTranslationManager translationManager = new AdminTranslationManager(requestInfo.getUserContext(), settings);

            // The model's key identifies the translations to remove within that language and type.
            Result<Void> removeResult = translationManager.removeTranslations(model.getLangCode(), model.getType(), model.getKey());
            if (removeResult.isError()) {
                return ApiResult.error("Failed to remove translations");
            }

            // Unlike the save endpoint, success logs the model itself rather than the request
            // info.
            LOGGER.info("Admin '{}' successfully removed translations. {}.", requestInfo.getUserContext().getName(), model.toString());
            return ApiResult.success();
        } catch (Exception e) {
            // With two placeholders and three arguments, SLF4J fills them with the model and
            // request info and logs the trailing exception with its stack trace.
            LOGGER.error("Failed attempt to remove translations. {}. {}", new Object[] { model.toString(), requestInfo.toString(), e });

            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }
}
