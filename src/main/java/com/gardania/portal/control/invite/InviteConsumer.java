/*
 * Serves POST /invite/send, through which the user held in the HTTP session invites someone by
 * e-mail. It collects request info and picks the settings by hostname, then reads the user id from
 * the session and sanitizes the model's fields. Next it checks the license and the invitee
 * address, loads the user and checks that they may invite. Finally it hands the invite to
 * InviteOrchestrator with notification on. Every outcome, including exceptions, is turned into an
 * ApiResult, so the endpoint never throws.
 */
package com.gardania.portal.control.invite;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.portal.control.LanguageBundleFactory;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.session.SessionHelper;
import com.gardania.portal.control.session.UploadSessionAttribute;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.license.LicenseValidator;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.logic.user.SenderManager;
import com.gardania.portal.logic.user.UserValidator;
import com.gardania.portal.logic.validation.MailValidator;
import com.gardania.portal.shared.user.UserDetails;
import com.gardania.sys.ApiResult;
import com.gardania.sys.ErrorCodeResult;
import com.gardania.sys.ValidationException;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/invite")
public class InviteConsumer {
  private static final Logger LOGGER = LoggerFactory.getLogger(InviteConsumer.class);

  @Context
  private HttpServletRequest request;

  @POST
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("/send")
  public ApiResult<Void> sendInvite(SendInviteModel model) {
    RequestInfo requestInfo = RequestInfoCollector.collect(request);
    LOGGER.info("New send invite request received. {}", requestInfo.toString());

    try {
      Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());
      LanguageBundle languageBundle = LanguageBundleFactory.getBundle(request, settings);

      SessionHelper sessionHelper = new SessionHelper(request.getSession());
      // The sender is taken from the session, never from the request body, so a client cannot
      // invite on behalf of another user.
      String userId = InputSanitizer.getSanitizedText(sessionHelper.getValue(UploadSessionAttribute.USER_ID));

      String inviteeEmailAddress = InputSanitizer.getSanitizedMailAddress(model.getInviteeEmailAddress());
      String message = InputSanitizer.getSanitizedText(model.getMessage());

      // Validate license
      if (!new LicenseValidator(settings).isLicenseValid()) {
        LOGGER.info("Cannot send invite. License is not valid");
        // Only this failure is returned as localized text; the other errors below return raw or
        // fixed messages.
        return ApiResult.error(languageBundle.getText("PORTAL_LICENSE_INVALID"));
      }

      if (!MailValidator.isValid(inviteeEmailAddress)) {
        // Caught below, and its message, including the rejected address, is returned to the client
        // as is.
        throw new ValidationException("Invalid invitee e-mail address: " + inviteeEmailAddress);
      }

      // Is user authorized to send invite
      SenderManager userManager = new SenderManager(settings);
      UserDetails user = userManager.getUser(userId).resolve();

      UserValidator userValidator = new UserValidator(settings);
      userValidator.validateMaySendInvite(user).resolve();

      InviteOrchestrator inviteOrchestrator = new InviteOrchestrator(settings);
      // The sender address and mobile number come from the stored user record. The trailing true
      // is the notify flag of the five-argument overload, which also generates the invite id.
      ErrorCodeResult<Void> result = inviteOrchestrator.registerInvite(inviteeEmailAddress, user.getEmailAddress(), user.getMobileNr(), message, true);

      if (result.isSuccess()) {
        LOGGER.info("Send invite successful. {}", requestInfo.toString());
        return ApiResult.success();
      } else {
        LOGGER.info("Send invite failed. {}", requestInfo.toString());
        // The ErrorCode inside the result is not passed on; the client only sees this generic
        // text.
        return ApiResult.error("Failed to send invite");
      }
    } catch (ValidationException ve) {
      LOGGER.error("Invite request to send invite: {}", ve.getMessage());
      // Validation messages reach the client verbatim, while any other exception is hidden behind
      // UNEXPECTED_ERROR.
      return ApiResult.error(ve.getMessage());
    } catch (Exception e) {
      LOGGER.error("Failed send invite", e);
      return ApiResult.error(ApiError.UNEXPECTED_ERROR);
    }
  }
}
