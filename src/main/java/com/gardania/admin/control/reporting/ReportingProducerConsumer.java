/*
 * Serves the reports of the session's portal as JSON through one shared path. Each endpoint passes
 * a name and a lambda to get or post, which run the matching access check (GET access, or POST
 * access with the form's CSRFToken) and hand the result to run. run refuses with the access-denied
 * message, or else collects the request info, logs the call and loads the portal's Settings by
 * URL. Only then does it call the lambda with both, wrapping its value in a success ApiResult or
 * any exception in the unexpected-error answer. The per-day endpoints convert their counts with
 * DashboardHelper; the others return PortalAdminDB's rows or changed-row counts as they come.
 */
package com.gardania.admin.control.reporting;

import com.gardania.admin.control.AdminAccessError;
import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.admin.database.portal.PortalAdminDB;
import com.gardania.admin.logic.reporting.DashboardHelper;
import com.gardania.admin.logic.reporting.ReportingManager;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.sys.ApiResult;
import com.gardania.sys.TypedValidationResult;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.FormParam;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import java.sql.Timestamp;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The reports of the session's portal: per-day counts as [[epochMillis, count], ...], the other
 * reports as the table rows PortalAdminDB makes, and the invalidation of a transfer or an invite
 * (form posts with CSRFToken, answering the number of rows changed).
 */
@Path("/reports")
public class ReportingProducerConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(ReportingProducerConsumer.class);

    @Context
    private HttpServletRequest request;

    /**
     * A missing days query parameter binds to 0, while a non-numeric value is rejected by JAX-RS
     * with 404 before this method runs.
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/uploadsPerDay")
    public ApiResult<List<List<Object>>> getUploadsPerDay(@QueryParam("days") int days) {
        // Uploads come from ReportingManager, while the other per-day counts come straight from
        // PortalAdminDB. All three go through the same DashboardHelper conversion.
        return get("uploads per day", (requestInfo, settings) ->
                new DashboardHelper().convertToAnalyticsArray(new ReportingManager(requestInfo.getUserContext(), settings).getUploadReportingData(days)));
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/downloadsPerDay")
    public ApiResult<List<List<Object>>> getDownloadsPerDay(@QueryParam("days") int days) {
        return get("downloads per day", (requestInfo, settings) ->
                new DashboardHelper().convertToAnalyticsArray(new PortalAdminDB(requestInfo.getUserContext(), settings).getDownloadsCount(days)));
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/invitesPerDay")
    public ApiResult<List<List<Object>>> getInvitesPerDay(@QueryParam("days") int days) {
        return get("invites per day", (requestInfo, settings) ->
                new DashboardHelper().convertToAnalyticsArray(new PortalAdminDB(requestInfo.getUserContext(), settings).getInviteCount(days)));
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/topSenders")
    public ApiResult<List<?>> getTopSenders(@QueryParam("days") int days) {
        return get("top senders", (requestInfo, settings) ->
                new PortalAdminDB(requestInfo.getUserContext(), settings).getTopSenders(days));
    }

    /**
     * start and end as "yyyy-MM-dd HH:mm:ss" (Timestamp.valueOf).
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/downloads")
    public ApiResult<List<?>> getDownloadReport(@QueryParam("start") String start, @QueryParam("end") String end) {
        // Timestamp.valueOf throws IllegalArgumentException for a missing value or one without the
        // time part. Because it runs inside the lambda, run turns that into the unexpected-error
        // answer rather than letting it escape.
        return get("download report", (requestInfo, settings) ->
                new PortalAdminDB(requestInfo.getUserContext(), settings).getDownloadReport(Timestamp.valueOf(start), Timestamp.valueOf(end)));
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/downloads/search")
    public ApiResult<List<?>> searchDownloadReport(@QueryParam("search") String search) {
        // The search text goes to PortalAdminDB unchanged, and it is null when the parameter is
        // absent.
        return get("download report search", (requestInfo, settings) ->
                new PortalAdminDB(requestInfo.getUserContext(), settings).getDownloadReport(search));
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/invites")
    public ApiResult<List<?>> getInviteReport() {
        return get("invite report", (requestInfo, settings) ->
                new PortalAdminDB(requestInfo.getUserContext(), settings).getInviteReport());
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/transfer/downloads")
    public ApiResult<List<?>> getDownloadFileList(@QueryParam("id") String id) {
        return get("download file list", (requestInfo, settings) ->
                new PortalAdminDB(requestInfo.getUserContext(), settings).getDownloadFileList(id));
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/transfer/file")
    public ApiResult<List<?>> getDownloadInfoPerFile(@QueryParam("id") String id, @QueryParam("filename") String filename) {
        // Both id and filename are passed on as given, null when absent.
        return get("download info per file", (requestInfo, settings) ->
                new PortalAdminDB(requestInfo.getUserContext(), settings).getDownloadInfoPerFile(id, filename));
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/transfer/invalidate")
    public ApiResult<Integer> invalidateTransfer(@FormParam("CSRFToken") String csrfToken, @FormParam("id") String id) {
        // The answer is the number of rows invalidateID changed, so 0 means no row changed.
        return post("invalidate transfer", csrfToken, (requestInfo, settings) ->
                new PortalAdminDB(requestInfo.getUserContext(), settings).invalidateID(id));
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/invite/invalidate")
    public ApiResult<Integer> invalidateInvite(@FormParam("CSRFToken") String csrfToken, @FormParam("id") String id) {
        return post("invalidate invite", csrfToken, (requestInfo, settings) ->
                new PortalAdminDB(requestInfo.getUserContext(), settings).invalidateInvite(id));
    }

    /**
     * Unlike BiFunction, its method may throw checked exceptions, which run then catches.
     */
    private interface Report<T> {
        T create(AdminRequestInfo requestInfo, Settings settings) throws Exception;
    }

    /**
     * get and post only choose which access check is made; everything else happens in run.
     */
    private <T> ApiResult<T> get(String name, Report<T> report) {
        return run(name, new AdminPanelAccessValidator(request).validateGetAccess(), report);
    }

    private <T> ApiResult<T> post(String name, String csrfToken, Report<T> report) {
        return run(name, new AdminPanelAccessValidator(request).validatePostAccess(csrfToken), report);
    }

    /**
     * The order matters here. A refused request returns before the request info is collected and
     * before any info log. Settings are loaded inside the try, so a failure to load them also
     * gives the unexpected-error answer instead of escaping.
     */
    private <T> ApiResult<T> run(String name, TypedValidationResult<AdminAccessError> accessValidationResult, Report<T> report) {
        if (accessValidationResult.isInvalid()) {
            LOGGER.error("Invalid {} request: {}", name, accessValidationResult.getError());
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        // Every admitted call is logged at info with its name, reads included.
        LOGGER.info("New {} request. {}", name, requestInfo.toString());

        try {
            Settings settings = SettingsFactory.getInstance(requestInfo.getPortalContext().getUrl());
            // Whatever the report returns, null included, is passed to ApiResult.success.
            return ApiResult.success(report.create(requestInfo, settings));
        } catch (Exception e) {
            LOGGER.error("Failed to get {}. {}", name, requestInfo.toString(), e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }
}
