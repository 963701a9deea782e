/*
 * JAX-RS resource under /users with three admin endpoints: a user overview read, user creation and
 * user deletion. Each handler collects request info from the injected servlet request and runs the
 * admin access check first: the GET check for the read, and the POST check with the CSRF token
 * from the JSON body for the writes. It then builds a PortalUserManager from the request's portal
 * and user contexts and calls resolve() on the manager's result. Failures come back as return
 * values instead of propagating: the read yields null or an empty result, and the writes yield
 * ApiResult errors.
 */
package com.gardania.admin.control.users;

import com.gardania.admin.control.AdminAccessError;
import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.admin.control.users.model.CreateUserRequestModel;
import com.gardania.admin.control.users.model.DeleteUserRequestModel;
import com.gardania.admin.control.users.model.UserOverviewResult;
import com.gardania.admin.logic.user.PortalUserManager;
import com.gardania.admin.shared.user.UserOverview;
import com.gardania.portal.control.ApiError;
import com.gardania.sys.ApiResult;
import com.gardania.sys.ResultException;
import com.gardania.sys.TypedValidationResult;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/users")
public class UserRequestProducer {

    private static final Logger LOGGER = LoggerFactory.getLogger(UserRequestProducer.class);

    /**
     * Injected by JAX-RS and read by every handler for both request info and access validation.
     */
    @Context
    private HttpServletRequest request;

    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/getOverview")
    public UserOverviewResult getOverview() {
        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);

        LOGGER.info("New get users overview request. {}", requestInfo.toString());

        AdminPanelAccessValidator adminSecurity = new AdminPanelAccessValidator(request);
        TypedValidationResult<AdminAccessError> accessValidationResult = adminSecurity.validateGetAccess();
        // Denied access returns null rather than an empty result, so the response body differs
        // from the exception path below.
        if(accessValidationResult.isInvalid()) {
            LOGGER.error("Invalid get users overview request: {}", accessValidationResult.getError());
            return null;
        }

        try {
            PortalUserManager portalUserManager = new PortalUserManager(
                    requestInfo.getPortalContext(), requestInfo.getUserContext());

            // resolve() unwraps the manager's result; anything it throws lands in the catch below,
            // which hides the cause from the client.
            Set<UserOverview> userOverviewSet = portalUserManager
                    .getOverView()
                    .resolve();

            LOGGER.info("Get users overview request successful. {}", requestInfo.toString());

            UserOverviewResult userOverviewResult = new UserOverviewResult();
            userOverviewResult.setData(userOverviewSet);
            return userOverviewResult;

        } catch (Exception e) {
            LOGGER.error("Failed to get users overview", e);
            // The data field stays null here, so callers see an empty result object rather than an
            // error.
            return new UserOverviewResult();
        }
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/create")
    public ApiResult<Void> create(CreateUserRequestModel model) {
        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);

        AdminPanelAccessValidator adminSecurity = new AdminPanelAccessValidator(request);
        // The model is dereferenced here before any try block, so a missing request body fails
        // outside the handlers below.
        TypedValidationResult<AdminAccessError> accessValidationResult = adminSecurity.validatePostAccess(model.getCsrfToken());
        if(accessValidationResult.isInvalid()) {
            LOGGER.error("Invalid create admin user request: {}", accessValidationResult.getError());
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        // Logged only after access passes, so only authorized attempts record the acting admin and
        // the target name.
        LOGGER.info("Admin '{}' creating new admin user with name '{}'. {}",
                requestInfo.getUserContext().getName(), model.getUserName(), requestInfo.toString());

        try {
            PortalUserManager portalUserManager = new PortalUserManager(
                    requestInfo.getPortalContext(), requestInfo.getUserContext());

            // Password and confirmation are passed exactly as received; this handler does no check
            // of its own on them.
            portalUserManager.create(model.getUserName(), model.getPassword(), model.getPasswordConfirm()).resolve();

            LOGGER.info("Create admin user request successful. {}", requestInfo.toString());

            return ApiResult.success();

        } catch (ResultException re) {
            // A ResultException is caught first so its message reaches the client verbatim; any
            // other exception falls to the generic UNEXPECTED_ERROR branch.
            LOGGER.error("Failed to create admin user: {}", re.getMessage());
            return ApiResult.error(re.getMessage());

        } catch (Exception e) {
            LOGGER.error("Failed to create admin user", e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/delete")
    public ApiResult<Void> delete(DeleteUserRequestModel model) {
        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);

        AdminPanelAccessValidator adminSecurity = new AdminPanelAccessValidator(request);
        TypedValidationResult<AdminAccessError> accessValidationResult = adminSecurity.validatePostAccess(model.getCsrfToken());
        if(accessValidationResult.isInvalid()) {
            LOGGER.error("Invalid delete admin user request: {}", accessValidationResult.getError());
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        LOGGER.info("Admin '{}' deleting admin user with name '{}'. {}",
                requestInfo.getUserContext().getName(), model.getUserName(), requestInfo.toString());

        try {
            PortalUserManager portalUserManager = new PortalUserManager(
                    requestInfo.getPortalContext(), requestInfo.getUserContext());

            // Both the id and the name from the body are handed to the manager; neither is checked
            // here.
            portalUserManager.delete(model.getUserId(), model.getUserName()).resolve();

            LOGGER.info("Delete admin user request successful. {}", requestInfo.toString());

            return ApiResult.success();

        } catch (ResultException re) {
            LOGGER.error("Failed to delete admin user: {}", re.getMessage());
            return ApiResult.error(re.getMessage());

        } catch (Exception e) {
            LOGGER.error("Failed to delete admin user", e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }
}
