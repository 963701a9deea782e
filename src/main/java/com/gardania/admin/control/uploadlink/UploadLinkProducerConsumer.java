/*
 * Manages the upload links of the session's portal. GET lists them after the get-access check. The
 * four POSTs bind form fields and pass a lambda to post, which checks access with the token, logs,
 * resolves the portal's Settings, runs the lambda and turns its Result into an ApiResult. A new
 * form action only needs its lambda, because the checking, logging and error mapping live in post.
 */
package com.gardania.admin.control.uploadlink;

import com.gardania.admin.control.AdminAccessError;
import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.admin.database.portal.PortalAdminDB;
import com.gardania.admin.logic.uploadlink.UploadLinkCreator;
import com.gardania.admin.logic.uploadlink.UploadLinkViewComposer;
import com.gardania.admin.shared.uploadlink.UploadLink;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;
import com.gardania.sys.TypedValidationResult;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.FormParam;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The upload links of the session's portal: the list, a new link for an e-mail address, and block,
 * unblock and delete by the link's id (form posts with CSRFToken).
 */
@Path("/uploadLinks")
public class UploadLinkProducerConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(UploadLinkProducerConsumer.class);

    @Context
    private HttpServletRequest request;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<List<UploadLink>> getUploadLinks() {
        // GET uses validateGetAccess, which takes no token, while the POSTs pass their form token
        // to validatePostAccess.
        TypedValidationResult<AdminAccessError> accessValidationResult = new AdminPanelAccessValidator(request).validateGetAccess();
        if (accessValidationResult.isInvalid()) {
            LOGGER.error("Invalid get upload links request: {}", accessValidationResult.getError());
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        try {
            // The Settings of the session's portal, found by its URL, the same way post resolves
            // it.
            Settings settings = SettingsFactory.getInstance(requestInfo.getPortalContext().getUrl());
            return ApiResult.success(new UploadLinkViewComposer(requestInfo.getUserContext(), settings).compose());
        } catch (Exception e) {
            LOGGER.error("Failed to get upload links. {}", requestInfo.toString(), e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/create")
    public ApiResult<String> create(@FormParam("CSRFToken") String csrfToken, @FormParam("toEmailAddress") String toEmailAddress,
                                    @FormParam("requiresRegistration") boolean requiresRegistration) {
        // A missing requiresRegistration field binds as false because the parameter is a primitive
        // boolean, and the creator's String result becomes the response value.
        return post("create upload link", csrfToken, (requestInfo, settings) ->
                new UploadLinkCreator(requestInfo.getUserContext(), settings).create(toEmailAddress, requiresRegistration));
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/block")
    public ApiResult<Void> block(@FormParam("CSRFToken") String csrfToken, @FormParam("id") Integer id) {
        // A missing id binds as null and is passed on to the database call as it is. The same
        // holds for unblock and delete.
        return post("block upload link", csrfToken, (requestInfo, settings) ->
                new PortalAdminDB(requestInfo.getUserContext(), settings).blockUploadLink(id));
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/unblock")
    public ApiResult<Void> unblock(@FormParam("CSRFToken") String csrfToken, @FormParam("id") Integer id) {
        return post("unblock upload link", csrfToken, (requestInfo, settings) ->
                new PortalAdminDB(requestInfo.getUserContext(), settings).unblockUploadLink(id));
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/delete")
    public ApiResult<Void> delete(@FormParam("CSRFToken") String csrfToken, @FormParam("id") Integer id) {
        return post("delete upload link", csrfToken, (requestInfo, settings) ->
                new PortalAdminDB(requestInfo.getUserContext(), settings).deleteUploadLink(id));
    }

    /**
     * The work done once access has passed. It receives the collected request info and the
     * portal's Settings, and anything it throws becomes UNEXPECTED_ERROR in post.
     */
    private interface Action<T> {
        Result<T> run(AdminRequestInfo requestInfo, Settings settings) throws Exception;
    }

    /**
     * name is used only in log text, e.g. "block upload link" gives "Invalid block upload link
     * request" and "Failed to block upload link".
     */
    private <T> ApiResult<T> post(String name, String csrfToken, Action<T> action) {
        // The token is checked before any request info is collected or logged, so a denied call
        // leaves only the error line.
        TypedValidationResult<AdminAccessError> accessValidationResult = new AdminPanelAccessValidator(request).validatePostAccess(csrfToken);
        if (accessValidationResult.isInvalid()) {
            LOGGER.error("Invalid {} request: {}", name, accessValidationResult.getError());
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        LOGGER.info("New {} request. {}", name, requestInfo.toString());

        try {
            Settings settings = SettingsFactory.getInstance(requestInfo.getPortalContext().getUrl());
            Result<T> result = action.run(requestInfo, settings);
            // For the Void actions getValue gives no data, so success carries none. Only create
            // returns a value, the creator's String.
            return result.isSuccess() ? ApiResult.success(result.getValue()) : ApiResult.error(result.getErrorMessage());
        } catch (Exception e) {
            LOGGER.error("Failed to {}. {}", name, requestInfo.toString(), e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }
}
