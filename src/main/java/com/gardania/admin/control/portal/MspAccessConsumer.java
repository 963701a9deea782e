/*
 * Lets the admin of the session's portal allow or forbid MSP access to that portal. After the POST
 * access check with the form's CSRFToken, GlobalAdminDB updates the setting for the request's
 * portal context. It returns the resulting context, which the method passes back unchanged. A
 * Result error passes its message through, and an exception gives the unexpected-error answer.
 */
package com.gardania.admin.control.portal;

import com.gardania.admin.control.AdminAccessError;
import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.shared.portal.PortalContext;
import com.gardania.portal.control.ApiError;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;
import com.gardania.sys.TypedValidationResult;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.FormParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Whether the MSP admin may open the session's portal (a form post with CSRFToken); answers the
 * portal context as it is then.
 */
@Path("/portal/mspAccess")
public class MspAccessConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(MspAccessConsumer.class);

    @Context
    private HttpServletRequest request;

    /**
     * A missing mspAccessAllowed form field binds to false, since JAX-RS gives a primitive boolean
     * its default. So a post without the field, or with any value other than "true" in any letter
     * case, forbids access.
     */
    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<PortalContext> updateMspAccess(@FormParam("CSRFToken") String csrfToken, @FormParam("mspAccessAllowed") boolean mspAccessAllowed) {
        TypedValidationResult<AdminAccessError> accessValidationResult = new AdminPanelAccessValidator(request).validatePostAccess(csrfToken);
        if (accessValidationResult.isInvalid()) {
            LOGGER.error("Invalid MSP access request: {}", accessValidationResult.getError());
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        try {
            // The portal comes from the session's request info, not from the form, so only the
            // session's current portal can be changed.
            Result<PortalContext> result = new GlobalAdminDB(requestInfo.getUserContext())
                    .updatePortalMspAccess(requestInfo.getPortalContext(), mspAccessAllowed);
            return result.isSuccess() ? ApiResult.success(result.getValue()) : ApiResult.error(result.getErrorMessage());
        } catch (Exception e) {
            LOGGER.error("Failed to update MSP access. {}", requestInfo.toString(), e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }
}
