/*
 * Shows and changes the main licence of the admin panel. Both methods first check access: GET
 * access for reading, and POST access with the form's CSRFToken for changing. Each then collects
 * the request's user context and hands it to a new LicenseManager. The GET converts the stored
 * licence entity to a model and wraps it in a LicenseViewModel, while the POST hands the new key
 * to LicenseManager and wraps the model it answers. A refused check gives the access-denied
 * message, a Result error passes its message through, and an exception gives the unexpected-error
 * answer.
 */
package com.gardania.admin.control.license;

import com.gardania.admin.control.AdminAccessError;
import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.admin.logic.license.LicenceConverter;
import com.gardania.admin.logic.license.LicenseManager;
import com.gardania.admin.shared.license.LicenseModel;
import com.gardania.admin.shared.license.LicenseViewModel;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The main licence, and a new licence key (a form post with CSRFToken) that the licence server must
 * confirm.
 */
@Path("/license")
public class LicenseProducerConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(LicenseProducerConsumer.class);

    /**
     * Injected by JAX-RS and used for the access check and for collecting the request info.
     */
    @Context
    private HttpServletRequest request;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<LicenseViewModel> getMainLicense() {
        TypedValidationResult<AdminAccessError> accessValidationResult = new AdminPanelAccessValidator(request).validateGetAccess();
        if (accessValidationResult.isInvalid()) {
            LOGGER.error("Invalid get license request: {}", accessValidationResult.getError());
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        try {
            LicenseManager licenseManager = new LicenseManager(requestInfo.getUserContext());
            // Any exception from the lookup or from the conversion lands in the catch below, so
            // the caller sees only the unexpected-error answer.
            return ApiResult.success(new LicenseViewModel(LicenceConverter.entityToModel(licenseManager.getMainLicense())));
        } catch (Exception e) {
            LOGGER.error("Failed to get license. {}", requestInfo.toString(), e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<LicenseViewModel> setNewLicenseKey(@FormParam("CSRFToken") String csrfToken, @FormParam("licenseKey") String licenseKey) {
        // The token from the form body goes to the validator, and a refusal stops the request
        // before LicenseManager is reached.
        TypedValidationResult<AdminAccessError> accessValidationResult = new AdminPanelAccessValidator(request).validatePostAccess(csrfToken);
        if (accessValidationResult.isInvalid()) {
            LOGGER.error("Invalid new license key request: {}", accessValidationResult.getError());
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        // Logged at info before the work starts, so each attempt to change the key leaves a trace
        // even when it then fails. The key itself is not passed to the log call.
        LOGGER.info("New license key request. {}", requestInfo.toString());
        try {
            Result<LicenseModel> result = new LicenseManager(requestInfo.getUserContext()).setNewLicenseKey(licenseKey);
            // A Result error from LicenseManager passes its own message through to the caller. An
            // exception, by contrast, is reported only as the unexpected error.
            return result.isSuccess() ? ApiResult.success(new LicenseViewModel(result.getValue())) : ApiResult.error(result.getErrorMessage());
        } catch (Exception e) {
            LOGGER.error("Failed to set new license key. {}", requestInfo.toString(), e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }
}
