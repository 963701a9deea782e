/*
 * Serves system update endpoints, each starting with the system admin check and then handing off
 * to update logic. UpdateManager gives versions and release notes, PlannedUpdatesView and
 * UpdateScheduler handle the schedule, and SystemUpdater starts an immediate update. Only
 * removePlannedUpdate catches anything, and only a malformed id. Other exceptions from the update
 * logic leave these methods unhandled here and go to the JAX-RS runtime.
 */
package com.gardania.admin.control.update;

import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.admin.logic.update.PlannedUpdatesView;
import com.gardania.admin.logic.update.SystemUpdater;
import com.gardania.admin.logic.update.UpdateManager;
import com.gardania.admin.logic.update.UpdateScheduler;
import com.gardania.admin.shared.update.PlannedUpdate;
import com.gardania.portal.control.ApiError;
import com.gardania.sys.ApiResult;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * System updates, for the system's admin (an MSP admin, or the admin of a system without sub
 * portals): the current and latest version and the release notes (from the update server), the
 * planned updates, removing one (request parameter id) and updating now. POSTs need the CSRFToken
 * request parameter.
 */
@Path("/update")
public class UpdateProducerConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(UpdateProducerConsumer.class);

    @Context
    private HttpServletRequest request;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<Map<String, String>> getVersions() {
        // A denied call returns before any update logic runs, so the update server is not
        // contacted.
        if (!new AdminPanelAccessValidator(request).isSystemAdminJspAccess()) {
            LOGGER.error("Invalid version request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }
        UpdateManager updateManager = new UpdateManager();
        // Insertion order puts currentVersion before latestVersion in the JSON.
        Map<String, String> versions = new LinkedHashMap<>();
        versions.put("currentVersion", updateManager.getCurrentVersion());
        versions.put("latestVersion", updateManager.getLatestVersion());
        return ApiResult.success(versions);
    }

    @GET
    @Path("/releaseNotes")
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<String> getReleaseNotes() {
        if (!new AdminPanelAccessValidator(request).isSystemAdminJspAccess()) {
            LOGGER.error("Invalid release notes request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }
        return ApiResult.success(new UpdateManager().getReleaseNotes());
    }

    @GET
    @Path("/planned")
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<List<PlannedUpdate>> getPlannedUpdates() {
        if (!new AdminPanelAccessValidator(request).isSystemAdminJspAccess()) {
            LOGGER.error("Invalid planned updates request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }
        // The view is built with the caller's user context, and its list is returned as it is.
        return ApiResult.success(new PlannedUpdatesView(AdminRequestInfoCollector.collect(request).getUserContext()).getPlannedUpdates());
    }

    @POST
    @Path("/planned/remove")
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<Void> removePlannedUpdate() {
        if (!new AdminPanelAccessValidator(request).isSystemAdminJspAccess()) {
            LOGGER.error("Invalid remove planned update request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }
        try {
            new UpdateScheduler(AdminRequestInfoCollector.collect(request).getUserContext())
                    .removeScheduledUpdate(Integer.parseInt(request.getParameter("id")));
            return ApiResult.success();
        } catch (NumberFormatException e) {
            return ApiResult.error(ApiError.INVALID_REQUEST);
        }
    }

    @POST
    @Path("/now")
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<Void> updateNow() {
        if (!new AdminPanelAccessValidator(request).isSystemAdminJspAccess()) {
            LOGGER.error("Invalid update request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }
        // Collected after the access check only for the info log and the updater's user context.
        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        LOGGER.info("New update request. {}", requestInfo.toString());
        // doUpdate reports only a boolean, so false yields the fixed message.
        return new SystemUpdater(requestInfo.getUserContext()).doUpdate() ? ApiResult.success() : ApiResult.error("Failed to start the update");
    }
}
