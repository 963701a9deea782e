/*
 * JAX-RS resource under /mspusers that lets an MSP admin list admin users, list the portals a user
 * can be added to, and add, update or delete users. Every endpoint first asks a new
 * AdminPanelAccessValidator whether the injected request has MSP admin JSP access. If not, it logs
 * and returns ACCESS_DENIED without reading any other input. Otherwise it builds the session's
 * AdminRequestInfo and hands its user context to a fresh UserManager or PortalView. The write
 * endpoints read raw request parameters, and toApiResult turns UserManager's Result into the JSON
 * ApiResult.
 */
package com.gardania.admin.control.users;

import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.admin.logic.subportal.PortalView;
import com.gardania.admin.logic.user.UserManager;
import com.gardania.admin.shared.portal.PortalModel;
import com.gardania.admin.shared.user.NewUserModel;
import com.gardania.admin.shared.user.UpdateUserModel;
import com.gardania.admin.shared.user.UserOverviewMsp;
import com.gardania.portal.control.ApiError;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The admin users of all portals, for an MSP admin: the list, the portals a user can be added to,
 * and add, update and delete as form posts (request parameters, with CSRFToken).
 */
@Path("/mspusers")
public class MspUserProducerConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(MspUserProducerConsumer.class);

    /**
     * Injected by the JAX-RS runtime; it is the only state the endpoints share, and each one reads
     * access, session and parameters from it.
     */
    @Context
    private HttpServletRequest request;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<List<UserOverviewMsp>> getUsers() {
        // The access check runs before AdminRequestInfoCollector.collect, so a denied request
        // never builds a user context; the caller only gets the generic access-denied message, and
        // the specific reason is only logged.
        if (!new AdminPanelAccessValidator(request).isMspAdminJspAccess()) {
            LOGGER.error("Invalid MSP user list request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }
        return ApiResult.success(new UserManager(AdminRequestInfoCollector.collect(request).getUserContext()).getAllUsers());
    }

    @GET
    @Path("/portals")
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<List<PortalModel>> getPortals() {
        if (!new AdminPanelAccessValidator(request).isMspAdminJspAccess()) {
            LOGGER.error("Invalid MSP user portals request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }
        return ApiResult.success(new PortalView(AdminRequestInfoCollector.collect(request).getUserContext()).getPortalsForUsers());
    }

    @POST
    @Path("/add")
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<Void> addUser() {
        if (!new AdminPanelAccessValidator(request).isMspAdminJspAccess()) {
            LOGGER.error("Invalid MSP add user request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }
        // NumberUtils.toInt returns 0 for a missing or non-numeric portalId (for example "abc"
        // gives 0), so bad input reaches UserManager as portal 0 instead of failing here; the name
        // and password strings are passed on unchanged and may be null.
        NewUserModel model = new NewUserModel(NumberUtils.toInt(request.getParameter("portalId")), request.getParameter("userName"),
                request.getParameter("password"), request.getParameter("passwordConfirm"));
        return toApiResult(new UserManager(AdminRequestInfoCollector.collect(request).getUserContext()).addUser(model));
    }

    @POST
    @Path("/update")
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<Void> updateUser() {
        if (!new AdminPanelAccessValidator(request).isMspAdminJspAccess()) {
            LOGGER.error("Invalid MSP update user request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }
        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        // The first argument is the id of the logged-in admin from the session, not the target
        // user; the target id is passed as the raw "id" parameter string.
        UpdateUserModel model = new UpdateUserModel(requestInfo.getUserContext().getId(), request.getParameter("id"),
                request.getParameter("userName"), request.getParameter("newPassword"), request.getParameter("newPasswordConfirm"));
        return toApiResult(new UserManager(requestInfo.getUserContext()).updateUser(model));
    }

    @POST
    @Path("/delete")
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<Void> deleteUser() {
        if (!new AdminPanelAccessValidator(request).isMspAdminJspAccess()) {
            LOGGER.error("Invalid MSP delete user request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }
        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        // Like update, this passes the acting admin's id together with the target's raw id and
        // user name, so UserManager receives both sides of the request.
        return toApiResult(new UserManager(requestInfo.getUserContext())
                .deleteUser(requestInfo.getUserContext().getId(), request.getParameter("id"), request.getParameter("userName")));
    }

    /**
     * The Void value is dropped: a successful Result becomes an empty success, and a failed one
     * becomes an error carrying only its message text.
     */
    private static ApiResult<Void> toApiResult(Result<Void> result) {
        return result.isSuccess() ? ApiResult.success() : ApiResult.error(result.getErrorMessage());
    }
}
