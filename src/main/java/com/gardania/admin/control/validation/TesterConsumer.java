/*
 * JAX-RS resource under /test that runs the mail connection, test mail and test SMS checks for the
 * session's portal. Each endpoint computes its own access result and passes it to run with a
 * lambda that builds the tester. The mail connection check uses validateJspAccess, and the two
 * form posts use validatePostAccess with their CSRFToken. run rejects invalid access, then
 * collects request info, loads Settings for the portal URL and calls the lambda. It maps the
 * tester's Result to an ApiResult, and any exception becomes UNEXPECTED_ERROR.
 */
package com.gardania.admin.control.validation;

import com.gardania.admin.control.AdminAccessError;
import com.gardania.admin.control.AdminPanelAccessValidator;
import com.gardania.admin.control.AdminRequestInfo;
import com.gardania.admin.control.AdminRequestInfoCollector;
import com.gardania.admin.logic.validation.MailTester;
import com.gardania.admin.logic.validation.SmsTester;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.portal.mail.MailSettings;
import com.gardania.portal.mail.PortalAdminMail;
import com.gardania.portal.shared.sms.SmsToken;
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
 * The testers of the session's portal: an SMTP connection with unsaved values (JSON MailSettings
 * body, CSRFToken as request parameter), a test mail and a test SMS (form posts with CSRFToken).
 */
@Path("/test")
public class TesterConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(TesterConsumer.class);

    @Context
    private HttpServletRequest request;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/mailConnection")
    public ApiResult<String> testMailConnection(MailSettings unsavedMailSettings) {
        // The access check is made before run is entered. The unsaved MailSettings body goes to
        // MailTester.test, while PortalAdminMail is built from the portal's stored settings.
        return run("test mail connection", new AdminPanelAccessValidator(request).validateJspAccess(), (requestInfo, settings) ->
                new MailTester(requestInfo.getUserContext(), new PortalAdminMail(settings)).test(unsavedMailSettings));
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/mail")
    public ApiResult<String> sendTestMail(@FormParam("CSRFToken") String csrfToken, @FormParam("toAddress") String toAddress) {
        // toAddress is passed to MailTester as given, including null when the form field is
        // absent.
        return run("send test mail", new AdminPanelAccessValidator(request).validatePostAccess(csrfToken), (requestInfo, settings) ->
                new MailTester(requestInfo.getUserContext(), new PortalAdminMail(settings)).sendTestMail(toAddress));
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/sms")
    public ApiResult<SmsToken> sendTestSms(@FormParam("CSRFToken") String csrfToken, @FormParam("mobileNr") String mobileNr) {
        // On success the SmsToken returned by SmsTester becomes the response value.
        return run("send test SMS", new AdminPanelAccessValidator(request).validatePostAccess(csrfToken), (requestInfo, settings) ->
                new SmsTester(requestInfo.getUserContext(), settings).test(mobileNr));
    }

    /**
     * A custom functional interface is used because, unlike java.util.function types, it may throw
     * checked exceptions; run catches them.
     */
    private interface Test<T> {
        Result<T> run(AdminRequestInfo requestInfo, Settings settings) throws Exception;
    }

    private <T> ApiResult<T> run(String name, TypedValidationResult<AdminAccessError> accessValidationResult, Test<T> test) {
        // The error is logged but not returned, so the client sees only the generic access-denied
        // message.
        if (accessValidationResult.isInvalid()) {
            LOGGER.error("Invalid {} request: {}", name, accessValidationResult.getError());
            return ApiResult.error(ApiError.ACCESS_DENIED.getMessage());
        }

        AdminRequestInfo requestInfo = AdminRequestInfoCollector.collect(request);
        try {
            // Settings are loaded inside the try, so a failure to load them for the portal URL is
            // logged and reported like a failed test rather than escaping the endpoint.
            Settings settings = SettingsFactory.getInstance(requestInfo.getPortalContext().getUrl());
            Result<T> result = test.run(requestInfo, settings);
            // For example, a failed SMS test returns its error message to the client, while a
            // successful one returns the token as the value.
            return result.isSuccess() ? ApiResult.success(result.getValue()) : ApiResult.error(result.getErrorMessage());
        } catch (Exception e) {
            // requestInfo.toString() is logged with the exception so the failing portal and admin
            // can be traced; the client gets no detail.
            LOGGER.error("Failed to {}. {}", name, requestInfo.toString(), e);
            return ApiResult.error(ApiError.UNEXPECTED_ERROR);
        }
    }
}
