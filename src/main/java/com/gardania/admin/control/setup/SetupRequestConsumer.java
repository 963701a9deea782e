package com.gardania.admin.control.setup;

import com.gardania.admin.control.AdminAccessError;
import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.sys.ApiResult;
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
 * The setup page's form (settings with password and licence, images, MSP setup). The method takes
 * no entity: SetupRequestOrchestrator reads the request parameters, and for the images the
 * multipart body, itself. CSRFToken, and for images imgEdit, come as request parameters (in the
 * query string when the body is multipart).
 */
@Path("/setup")
public class SetupRequestConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(SetupRequestConsumer.class);

    @Context
    private HttpServletRequest request;

    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<Void> setup() {
        // Collected before the access check, but logged only once the check passes.
        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);

        TypedValidationResult<AdminAccessError> accessValidationResult = new AdminPanelAccessValidator(request).validateJspAccess();
        if (accessValidationResult.isInvalid()) {
            LOGGER.error("Invalid setup request: {}", accessValidationResult.getError());
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        LOGGER.info("New setup request. {}", requestInfo.toString());

        try {
            // The settings of the session's portal, not the main ones.
            Settings settings = SettingsFactory.getInstance(requestInfo.getPortalContext().getUrl());
            // The orchestrator gets the raw request so it can read the parameters and multipart
            // parts itself. Its ApiResult, success or error, is returned unchanged.
            return new SetupRequestOrchestrator(requestInfo.getUserContext(), settings, request).orchestrate();
        } catch (Exception e) {
            LOGGER.error("Failed to process setup request", e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }
}
