/*
 * Offers JAX-RS endpoints under /user for portal senders. Registration is delegated to
 * PortalUserRegistrationOrchestrator, login runs an optional SMS step, and logout ends the
 * session. Login gathers candidate user ids from the request body, the session and a cookie, along
 * with the submitted and previously sent SMS tokens, and SenderLoginProcessor decides the outcome.
 * When SMS is required, the sent token is kept in the session and only the masked number is
 * returned. Otherwise the session id is rotated, the user id is stored, a USER_ID cookie is set if
 * the user opted in, and a UserInfo with invite and secure-sending flags is returned.
 */
package com.gardania.portal.control.user;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.CookieNameEnum;
import com.gardania.portal.control.CookieUtil;
import com.gardania.portal.control.LanguageBundleFactory;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.session.SessionHelper;
import com.gardania.portal.control.session.UploadSessionAttribute;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.logic.sms.MaskMobileNumber;
import com.gardania.portal.logic.user.SenderLoginProcessor;
import com.gardania.portal.logic.user.UserValidator;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.recipient.RecipientInfo;
import com.gardania.portal.shared.sms.SmsToken;
import com.gardania.portal.shared.user.ImmutableUserLoginDetails;
import com.gardania.portal.shared.user.UserDetails;
import com.gardania.portal.shared.user.UserInfo;
import com.gardania.portal.shared.user.UserLoginDetails;
import com.gardania.portal.shared.user.UserLoginResult;
import com.gardania.shared.SessionManager;
import com.gardania.sys.ApiResult;
import com.gardania.sys.ResultException;
import com.gardania.sys.ValidationException;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/user")
public class UserController {

  private static final Logger LOGGER = LoggerFactory.getLogger(UserController.class);

  @Context
  private HttpServletRequest request;

  @Context
  private HttpServletResponse response;

  @POST
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("/register")
  public ApiResult<Void> register(RegisterUserInput userInput) {
    try {
      // Catching Throwable turns SettingsNotFoundException, and anything else the orchestrator
      // throws, into a plain error result instead of a server error.
      return new PortalUserRegistrationOrchestrator(request).orchestrate(userInput);
    } catch (Throwable e) {
      LOGGER.error("Failed to register user. {}", userInput.toString(), e);
      return ApiResult.error("Failed to register user");
    }
  }

  @POST
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("/login")
  public ApiResult<UserInfo> login(LoginModel model) {
    RequestInfo requestInfo = RequestInfoCollector.collect(request);
    LOGGER.info("New login request. {}", requestInfo.toString());

    SessionHelper sessionHelper = new SessionHelper(request.getSession());
    // Missing fields sanitize to values that are wrapped with Optional.ofNullable below, so an
    // absent id or token becomes an empty Optional rather than failing here.
    String userId = InputSanitizer.getSanitizedText(model.getId());
    String smsToken = InputSanitizer.getSanitizedText(model.getSmsToken());

    try {
      // Logging in drops any pending upload link id, the reverse of quick upload dropping the user
      // id, so these endpoints leave only one of the two in the session.
      sessionHelper.removeAttribute(UploadSessionAttribute.UPLOAD_LINK_ID);

      Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());

      // The sent token is looked up under the id from the request body, which is the key used when
      // the token is stored below. A follow-up call must therefore repeat the same id for the sent
      // and provided tokens to be compared.
      UserLoginDetails loginDetails = ImmutableUserLoginDetails.builder()
          .idFromRequest(Optional.ofNullable(userId))
          .idFromSession(Optional.ofNullable(sessionHelper.getValue(UploadSessionAttribute.USER_ID)))
          .idFromCookie(
              Optional.ofNullable(CookieUtil.getSanitizedCookieValue(CookieNameEnum.USER_ID, request.getCookies()))
          )
          .providedSmsToken(Optional.ofNullable(smsToken))
          .sentSmsToken(Optional.ofNullable(sessionHelper.getValueForIdentifier(UploadSessionAttribute.SMS_TOKEN, userId)))
          .build();

      LanguageBundle languageBundle = LanguageBundleFactory.getBundle(request, settings);
      UserLoginResult loginResult = new SenderLoginProcessor(settings, languageBundle)
          .login(loginDetails);

      // First step of an SMS login: no user id is stored yet, and the client receives only the
      // masked number and a flag to prompt for the code.
      if (loginResult.isRequiresSmsAuthentication()) {
        SmsToken sentSms = loginResult.getSmsToken();

        UserInfo userInfo = new UserInfo();
        userInfo.setMaskedMobileNr(sentSms.getMaskedMsisdn());
        userInfo.setRequiresSmsAuthentication(true);

        // The token is keyed by the request's user id, so a later call that resends that id can
        // find it.
        sessionHelper.setValueForIdentifier(
            UploadSessionAttribute.SMS_TOKEN, userId, sentSms.getToken()
        );
        return ApiResult.success(userInfo);
      } else {
        UserDetails userDetails = loginResult.getUserDetails();

        // The cookie is set only when the user's details enable it. It lasts
        // CookieUtil.EXPIRY_THIRTY_DAYS, and later logins can read the id back from it.
        if (userDetails.isUseCookie()) {
          Cookie cookie = CookieUtil.createCookie(
              CookieNameEnum.USER_ID, userDetails.getId(), CookieUtil.EXPIRY_THIRTY_DAYS
          );
          response.addCookie(cookie);
        }

        // The session id is rotated before the user id is stored, so an id known before login
        // cannot be reused to reach the logged-in session.
        request.changeSessionId();
        sessionHelper.setValue(UploadSessionAttribute.USER_ID, userDetails.getId());
        SessionManager.setPortalTimeoutAndLogoutAdmin(request.getSession());

        UserValidator userValidator = new UserValidator(settings);
        // The setting is read on each login, so a change applies to the next successful login.
        boolean inviteeCanUseSecureSending = settings.getBoolSetting(Setting.INVITEE_CAN_USE_SECURE_SENDING);
        return ApiResult.success(toUserInfo(userDetails, inviteeCanUseSecureSending, userValidator));
      }
    } catch (ValidationException ve) {
      LOGGER.error("Failed to login: {}", ve.getMessage());
      return ApiResult.error(ve.getMessage());
    } catch (ResultException re) {
      LOGGER.error("Failed to login: {}", re.getMessage());
      return ApiResult.error("Failed to login");
    } catch (Exception e) {
      LOGGER.error("Failed to login", e);
      return ApiResult.error("Failed to login");
    }
  }

  /**
   * Converts the stored user into the client view. It exposes only a masked mobile number and
   * reduces the invite check to a boolean.
   */
  private UserInfo toUserInfo(
      UserDetails userDetails, boolean inviteeCanUseSecureSending, UserValidator userValidator
  ) {
    UserInfo userInfo = new UserInfo();

    userInfo.setName(userDetails.getName());
    userInfo.setEmailAddress(userDetails.getEmailAddress());
    userInfo.setMaskedMobileNr(MaskMobileNumber.mask(userDetails.getMobileNr()));

    // Users without a linked recipient get a null RecipientInfo instead of a failure.
    RecipientInfo recipientInfo = userDetails.getRecipient() != null
        ? new RecipientInfo(userDetails.getRecipient().getEmailAddress(), userDetails.getRecipient().getMobileNr())
        : null;
    userInfo.setRecipientInfo(recipientInfo);

    boolean maySendInvite = userValidator.validateMaySendInvite(userDetails).isValid();
    userInfo.setInviteAllowed(maySendInvite);

    // Self-registered senders can always use secure sending. Invited senders can only when
    // INVITEE_CAN_USE_SECURE_SENDING is true; for example, an INVITED sender with the setting
    // false never has the flag set here. Other sender types never do.
    if (userDetails.getSenderType() == SenderType.SELF_REGISTERED ||
        (userDetails.getSenderType() == SenderType.INVITED && inviteeCanUseSecureSending)) {
      userInfo.setCanUseSecureSending(true);
    }

    return userInfo;
  }

  @POST
  @Path("/logout")
  public void logout() {
    RequestInfo requestInfo = RequestInfoCollector.collect(request);
    LOGGER.info("New logout request. {}", requestInfo.toString());

    // Invalidating drops USER_ID, SMS tokens and the upload link id together. getSession() creates
    // a session first if none exists.
    request.getSession().invalidate();
    // Replaces the USER_ID cookie with an empty value and zero expiry, so a later login cannot
    // take the id from the cookie.
    response.addCookie(CookieUtil.createCookie(CookieNameEnum.USER_ID, "", 0));
  }

}
