/*
 * Runs a single registration request on behalf of UserController. It collects request info, checks
 * the per-IP rate limit, resolves host settings and a language bundle, then builds either an
 * upload-link or a self-registration model and validates it before processing. The upload-link
 * branch takes its link id from the session value stored by the quick-upload endpoint, while
 * self-registration records the client IP. Validation and result failures return their own
 * message; other exceptions return a localized generic error. A SettingsNotFoundException from the
 * settings lookup propagates to the caller.
 */
package com.gardania.portal.control.user;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.configuration.SettingsNotFoundException;
import com.gardania.portal.control.LanguageBundleFactory;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.session.SessionHelper;
import com.gardania.portal.control.session.UploadSessionAttribute;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.logic.user.registration.UserRegistrationProcessor;
import com.gardania.portal.logic.user.registration.UserRegistrationValidator;
import com.gardania.portal.shared.user.UserRegistrationModel;
import com.gardania.portal.shared.user.UserSelfRegistrationModel;
import com.gardania.portal.shared.user.UserUploadLinkRegistrationModel;
import com.gardania.sys.ApiResult;
import com.gardania.sys.ResultException;
import com.gardania.sys.ValidationException;
import com.gardania.sys.request.RateLimitController;
import com.gardania.sys.request.RateLimitControllerFactory;

import jakarta.servlet.http.HttpServletRequest;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rate-limits registration by client address, then validates and stores either an upload-link
 * registration or a self-registration.
 */
public class PortalUserRegistrationOrchestrator {

  private static final Logger LOGGER = LoggerFactory.getLogger(PortalUserRegistrationOrchestrator.class);

  /**
   * Shared by every instance and keyed by the client IP address collected from the request.
   */
  private static final RateLimitController RATE_LIMIT_CONTROLLER = RateLimitControllerFactory.getController(
      "RegisterUser", 5, TimeUnit.MINUTES
  );

  private final HttpServletRequest request;

  private final SessionHelper sessionHelper;

  /**
   * One instance serves one request. getSession() creates a session if needed, so the helper
   * always wraps a live session.
   */
  public PortalUserRegistrationOrchestrator(HttpServletRequest request) {
    this.request = request;
    this.sessionHelper = new SessionHelper(request.getSession());
  }

  public ApiResult<Void> orchestrate(RegisterUserInput userInput) throws SettingsNotFoundException {
    RequestInfo requestInfo = RequestInfoCollector.collect(request);
    LOGGER.info("New register user request. {}. {}", userInput.toString(), requestInfo.toString());

    // The rate limit is checked before settings or the bundle are loaded, so a blocked request
    // does no further work. The key is the IP from RequestInfo.
    if (!RATE_LIMIT_CONTROLLER.isRequestAllowed(requestInfo.getIp())) {
      LOGGER.warn("Too many register user requests. Access blocked for 1 minute.");
      return ApiResult.error("Too many requests. Please try again later.");
    }

    boolean fromUploadLink = userInput.isFromUploadLink();
    // This is outside the try block, so SettingsNotFoundException leaves through the throws
    // clause; UserController.register catches it.
    Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());
    // The bundle is resolved before the try block because the generic catch below needs it for its
    // localized message.
    LanguageBundle languageBundle = LanguageBundleFactory.getBundle(request, settings);

    try {
      UserRegistrationValidator userRegistrationValidator = new UserRegistrationValidator(settings, languageBundle);
      UserRegistrationProcessor registrationProcessor = new UserRegistrationProcessor(settings, languageBundle);

      if (fromUploadLink) {
        // The link id comes only from the session, never from the client input. The registration
        // is therefore bound to the link resolved earlier in this session, and it is null if no
        // quick upload happened.
        UserUploadLinkRegistrationModel registrationModel = toUserUploadLinkRegistrationModel(
            userInput, sessionHelper.getValue(UploadSessionAttribute.UPLOAD_LINK_ID)
        );

        // Each result is resolved before the next step runs, so processing only starts once
        // validation has resolved without throwing.
        userRegistrationValidator.validateUploadLinkRegistration(registrationModel).resolve();
        registrationProcessor.processUploadLinkRegistration(registrationModel).resolve();
      } else {
        UserSelfRegistrationModel registrationModel = toUserSelfRegistrationModel(
            userInput, requestInfo.getIp()
        );

        userRegistrationValidator.validateSelfRegistration(registrationModel).resolve();
        registrationProcessor.processSelfRegistration(registrationModel).resolve();
      }

      LOGGER.info("Successfully registered user. {}. {}", userInput.toString(), requestInfo.toString());
      return ApiResult.success();
    } catch (ValidationException | ResultException te) {
      LOGGER.error("Failed to register user. {}", userInput.toString());
      return ApiResult.error(te.getMessage());
    } catch (Exception e) {
      LOGGER.error("Failed to register user. {}", userInput.toString(), e);
      // Unexpected failures show only the bundle's PORTAL_ERROR_MESSAGE_PART1 text in the user's
      // language; details stay in the log.
      return ApiResult.error(languageBundle.getText("PORTAL_ERROR_MESSAGE_PART1"));
    }
  }

  /**
   * Self-registrations carry the client IP, taken from the same RequestInfo used for the rate
   * limit.
   */
  private UserSelfRegistrationModel toUserSelfRegistrationModel(RegisterUserInput userInput, String ipAddress) {
    UserSelfRegistrationModel registrationModel = new UserSelfRegistrationModel();
    setUserRegistrationModelProperties(registrationModel, userInput);
    registrationModel.setIpAddress(ipAddress);
    return registrationModel;
  }

  private UserUploadLinkRegistrationModel toUserUploadLinkRegistrationModel(RegisterUserInput userInput, String uploadLinkId) {
    UserUploadLinkRegistrationModel registrationModel = new UserUploadLinkRegistrationModel();
    setUserRegistrationModelProperties(registrationModel, userInput);
    registrationModel.setUploadLinkId(uploadLinkId);
    return registrationModel;
  }

  /**
   * A fresh random UUID is generated on every call, so a retried registration with identical input
   * still gets a new id. The email goes through the mail-specific sanitizer, the other strings
   * through the text sanitizer, and useCookie is copied unchanged.
   */
  private void setUserRegistrationModelProperties(UserRegistrationModel model, RegisterUserInput userInput) {
    model.setUUID(UUID.randomUUID().toString());
    model.setName(InputSanitizer.getSanitizedText(userInput.getName()));
    model.setEmailAddress(InputSanitizer.getSanitizedMailAddress(userInput.getEmailAddress()));
    model.setMobileNumber(InputSanitizer.getSanitizedText(userInput.getMobileNumber()));
    model.setUseCookie(userInput.isUseCookie());
  }
}
