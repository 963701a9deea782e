/*
 * Serves the MSP admin's management of sub portals: listing them, running one action per POST, and
 * switching the session into or out of a sub portal. Every method first asks
 * AdminPanelAccessValidator whether this is MSP admin access, and stops with the access-denied
 * message if not. portalAction reads the action flags from request parameters and lets
 * PortalActionClassifier pick one PortalAction. It then sends that action's own request parameters
 * to PortalManager, MspPortalDeleter or LicenseManager and returns their answer. enterPortal
 * stores the chosen sub portal's context in the session and leavePortal removes it, so admin
 * requests in between work on the entered portal.
 */
package com.gardania.admin.control.mspportal;

import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.admin.control.AdminSessionAttributeSetter;
import com.gardania.admin.logic.license.LicenseManager;
import com.gardania.admin.logic.security.MspPortalAuthentication;
import com.gardania.admin.logic.subportal.MspPortalDeleter;
import com.gardania.admin.logic.subportal.PortalManager;
import com.gardania.admin.logic.subportal.PortalView;
import com.gardania.admin.shared.license.LicenseUpdateParameters;
import com.gardania.admin.shared.portal.MspPortalModel;
import com.gardania.admin.shared.portal.PortalContext;
import com.gardania.admin.shared.user.UserContext;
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
 * The MSP portal page: the sub portals, one action per form post (the PortalActionParameters flags
 * create, edit, delete, enableSSL, requestLicense, getLicenseParameters, refreshLicense, as request
 * parameters with the value "true", beside the action's fields), and entering and leaving a sub
 * portal. For an MSP admin only; the methods take no entity and POST needs the CSRFToken request
 * parameter.
 */
@Path("/mspportal")
public class MspPortalProducerConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(MspPortalProducerConsumer.class);

    /**
     * Injected by JAX-RS. All parameters come from this request, including the action flags, the
     * action fields and the session.
     */
    @Context
    private HttpServletRequest request;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<List<MspPortalModel>> getSubPortals() {
        // This check answers only yes or no, so the log line can record no reason for the refusal.
        if (!new AdminPanelAccessValidator(request).isMspAdminJspAccess()) {
            LOGGER.error("Invalid MSP portal list request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        try {
            // Any exception from PortalView becomes the unexpected-error answer.
            return ApiResult.success(new PortalView(requestInfo.getUserContext()).getSubPortalsAsArray());
        } catch (Exception e) {
            LOGGER.error("Failed to list sub portals. {}", requestInfo.toString(), e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }

    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<?> portalAction() {
        if (!new AdminPanelAccessValidator(request).isMspAdminJspAccess()) {
            LOGGER.error("Invalid MSP portal request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        UserContext userContext = requestInfo.getUserContext();
        // The action is classified before the try, so it can be named both in the info log and in
        // the error log of a failing action.
        PortalAction action = new PortalActionClassifier().classify(getActionParameters());
        LOGGER.info("MSP portal request {}. {}", action, requestInfo.toString());
        try {
            // Each case reads only the request parameters its action needs and returns the
            // callee's ApiResult as it is. The wildcard return type lets each action answer a
            // different payload.
            switch (action) {
                case CREATE:
                    // diskQuota and maxTransferSize are passed on as raw strings, and no parsing
                    // or checking of them happens here.
                    return new PortalManager(userContext).createNewPortal(request.getParameter("portalName"), request.getParameter("portalUrl"),
                            request.getParameter("diskQuota"), request.getParameter("maxTransferSize"));
                case MODIFY:
                    return new PortalManager(userContext).modifyPortal(request.getParameter("id"), request.getParameter("portalName"),
                            request.getParameter("diskQuota"), request.getParameter("maxTransferSize"));
                case DELETE:
                    // Both id and portalUrlConfirm go to MspPortalDeleter as raw strings, with no
                    // check here.
                    return new MspPortalDeleter(userContext).deletePortal(request.getParameter("id"), request.getParameter("portalUrlConfirm"));
                case ENABLE_SSL:
                    return new PortalManager(userContext).installCertificate(request.getParameter("portalUrl"));
                case REQUEST_LICENSE:
                    // The quote request gathers several parameters at once in
                    // getLicenseUpdateParameters below.
                    return new PortalManager(userContext).requestQuote(getLicenseUpdateParameters());
                case GET_LICENSE_PARAMETERS:
                    return new PortalManager(userContext).getLicenseParameters();
                case REFRESH_LICENSE:
                    return new LicenseManager(userContext).refreshSubLicense(request.getParameter("id"));
                // Any PortalAction value not handled above is answered as an invalid request.
                default:
                    return ApiResult.error(ApiError.INVALID_REQUEST);
            }
        } catch (Exception e) {
            LOGGER.error("Failed MSP portal request {}. {}", action, requestInfo.toString(), e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }

    /**
     * Opens the sub portal (request parameter id) that allows MSP access: the session's portal
     * becomes that portal, so the portal admin resources work on it.
     */
    @POST
    @Path("/enter")
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<PortalContext> enterPortal() {
        if (!new AdminPanelAccessValidator(request).isMspAdminJspAccess()) {
            LOGGER.error("Invalid enter sub portal request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        try {
            // Integer.parseInt throws NumberFormatException for a missing or non-numeric id, null
            // included. The first catch turns that into an invalid-request answer rather than the
            // unexpected error, so for example id=abc gives invalid request.
            Result<PortalContext> result = new MspPortalAuthentication(requestInfo.getUserContext())
                    .authenticateForSubPortal(Integer.parseInt(request.getParameter("id")));
            // On an error the session is not touched, so whatever portal context it held stays.
            if (result.isError()) {
                return ApiResult.error(result.getErrorMessage());
            }
            // The session is changed only after authentication succeeded, and from here on it
            // carries this sub portal's context.
            new AdminSessionAttributeSetter(request.getSession()).setMspPortalContext(result.getValue());
            return ApiResult.success(result.getValue());
        } catch (NumberFormatException e) {
            return ApiResult.error(ApiError.INVALID_REQUEST);
        } catch (Exception e) {
            LOGGER.error("Failed to enter sub portal. {}", requestInfo.toString(), e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }

    @POST
    @Path("/leave")
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<Void> leavePortal() {
        if (!new AdminPanelAccessValidator(request).isMspAdminJspAccess()) {
            LOGGER.error("Invalid leave sub portal request");
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        // There is no check here that a sub portal was entered first.
        new AdminSessionAttributeSetter(request.getSession()).removeMspPortalContext();
        return ApiResult.success();
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case, and false for a missing
     * parameter, so absent flags stay false. More than one flag may be true, and the classifier
     * then decides the action.
     */
    private PortalActionParameters getActionParameters() {
        PortalActionParameters parameters = new PortalActionParameters();
        parameters.setCreate(Boolean.parseBoolean(request.getParameter("create")));
        parameters.setEdit(Boolean.parseBoolean(request.getParameter("edit")));
        parameters.setDelete(Boolean.parseBoolean(request.getParameter("delete")));
        parameters.setEnableSSL(Boolean.parseBoolean(request.getParameter("enableSSL")));
        parameters.setRequestLicense(Boolean.parseBoolean(request.getParameter("requestLicense")));
        parameters.setGetLicenseParameters(Boolean.parseBoolean(request.getParameter("getLicenseParameters")));
        parameters.setRefreshLicense(Boolean.parseBoolean(request.getParameter("refreshLicense")));
        return parameters;
    }

    /**
     * NumberUtils.toInt gives 0 for a missing or non-numeric value instead of throwing. For
     * example, numberOfUsers=ten arrives as 0 and the request does not fail here, unlike the id in
     * enterPortal.
     */
    private LicenseUpdateParameters getLicenseUpdateParameters() {
        LicenseUpdateParameters parameters = new LicenseUpdateParameters();
        parameters.setPortalId(NumberUtils.toInt(request.getParameter("id")));
        parameters.setLicenseCategory(request.getParameter("licenseCategory"));
        parameters.setNumberOfUsers(NumberUtils.toInt(request.getParameter("numberOfUsers")));
        parameters.setNumberOfYears(NumberUtils.toInt(request.getParameter("numberOfYears")));
        parameters.setContactMailAddress(request.getParameter("contactMailAddress"));
        // confirm is false unless the parameter is "true" in any letter case.
        parameters.setConfirm(Boolean.parseBoolean(request.getParameter("confirm")));
        return parameters;
    }
}
