/*
 * Mails the mobile app configuration of the session's portal. sendConfig checks admin access, then
 * gathers the user and portal of the request and loads that portal's Settings by its URL. It then
 * lets AppSettingsOrchestrator do the work with the raw request. The orchestrator's Result becomes
 * an ApiResult, and any exception inside the try becomes the unexpected-error answer.
 */
package com.gardania.admin.control.app;

import com.gardania.admin.control.AdminAccessError;
import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;
import com.gardania.sys.TypedValidationResult;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mails the app configuration of the session's portal. The method takes no entity:
 * AppSettingsOrchestrator reads the request parameters emailAddresses and type (android or apple)
 * itself; CSRFToken is a request parameter as well.
 */
@Path("/app")
public class AppSettingsConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(AppSettingsConsumer.class);

    /**
     * Injected by JAX-RS. The access check, the request info and the orchestrator all read from
     * this one request.
     */
    @Context
    private HttpServletRequest request;

    @POST
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/sendConfig")
    public ApiResult<String> sendConfig() {
        TypedValidationResult<AdminAccessError> accessValidationResult = new AdminPanelAccessValidator(request).validateJspAccess();
        // A refused request stops here with the generic access-denied message, and the specific
        // validation error goes only to the log.
        if (accessValidationResult.isInvalid()) {
            LOGGER.error("Invalid send app config request: {}", accessValidationResult.getError());
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        // Collected only after the access check, so the user and portal context are read only for
        // admitted requests.
        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        try {
            Settings settings = SettingsFactory.getInstance(requestInfo.getPortalContext().getUrl());
            // The orchestrator gets the whole request rather than parsed values, because it reads
            // its own parameters from it.
            Result<String> result = new AppSettingsOrchestrator(requestInfo.getUserContext(), settings).orchestrate(request);
            return result.isSuccess() ? ApiResult.success(result.getValue()) : ApiResult.error(result.getErrorMessage());
        } catch (Exception e) {
            LOGGER.error("Failed to send app config. {}", requestInfo.toString(), e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }
}
