package com.gardania.admin.control.systemresources;

import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.sys.ApiResult;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The MSP admin's system resources form (disk quota notification and hard limit), saved in the main
 * settings. SystemResourcesRequestOrchestrator reads the request parameters itself (saveSettings=true
 * and the four values), so the method takes no entity; CSRFToken is a request parameter.
 */
@Path("/systemresources")
public class SystemResourcesConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(SystemResourcesConsumer.class);

    @Context
    private HttpServletRequest request;

    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<String> saveSystemResources() {
        // Only an MSP admin gets through, and the check runs before the request is collected or
        // logged.
        if (!new AdminPanelAccessValidator(request).isMspAdminJspAccess()) {
            LOGGER.error("Invalid system resources request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        LOGGER.info("New system resources request. {}", requestInfo.toString());
        try {
            // Always the main settings, never the session's portal. The orchestrator reads the raw
            // request itself, and its ApiResult, message included, is returned unchanged.
            return new SystemResourcesRequestOrchestrator(requestInfo.getUserContext()).orchestrate(SettingsFactory.getMainInstance(), request);
        } catch (Exception e) {
            LOGGER.error("Failed to process system resources request. {}", requestInfo.toString(), e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }
}
