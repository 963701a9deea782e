/*
 * Handles POST /quick-upload. It looks up an upload link id for the host's settings and, on
 * success, stores the id in the HTTP session. The registration orchestrator later reads it from
 * there for upload-link registrations. Any logged-in user id is first removed from the session,
 * mirroring login, which removes the upload link id. The response gives the link's recipient and
 * registration requirement, and every failure returns the same "Invalid upload link" text.
 */
package com.gardania.portal.control.uploadlink;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.session.SessionHelper;
import com.gardania.portal.control.session.UploadSessionAttribute;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.logic.uploadlink.UploadLinkManager;
import com.gardania.portal.shared.uploadlink.UploadLinkInfo;
import com.gardania.shared.SessionManager;
import com.gardania.sys.ApiResult;
import com.gardania.sys.ValidationException;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/quick-upload")
public class UploadLinkConsumer {

  private static final Logger LOGGER = LoggerFactory.getLogger(UploadLinkConsumer.class);

  @Context
  private HttpServletRequest request;

  @POST
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public ApiResult<QuickUploadResponse> quickUpload(QuickUploadModel model) {
    RequestInfo requestInfo = RequestInfoCollector.collect(request);
    LOGGER.info("New quick upload request. {}. {}", requestInfo.toString(), model.toString());

    // request.getSession() creates a session when none exists, so the link id always has somewhere
    // to be stored.
    SessionHelper sessionHelper = new SessionHelper(request.getSession());
    String uploadLinkId = InputSanitizer.getSanitizedText(model.getId());

    try {
      // This runs before validation, so even an empty or unknown link id clears the user id from
      // the session.
      sessionHelper.removeAttribute(UploadSessionAttribute.USER_ID);

      // StringUtils.isEmpty treats both null and "" as missing; the resulting ValidationException
      // is caught below like any other failure.
      if (StringUtils.isEmpty(uploadLinkId)) {
        throw new ValidationException("No upload link id found");
      }

      Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());

      UploadLinkManager uploadLinkManager = new UploadLinkManager(settings);
      // If resolve() throws, the session write on the next line is skipped and no UPLOAD_LINK_ID
      // is left behind.
      UploadLinkInfo uploadLinkInfo = uploadLinkManager.get(uploadLinkId).resolve();

      sessionHelper.setValue(UploadSessionAttribute.UPLOAD_LINK_ID, uploadLinkId);
      SessionManager.setPortalTimeoutAndLogoutAdmin(request.getSession());

      LOGGER.info("Successful quick upload request. {}", requestInfo.toString());

      return ApiResult.success(
          new QuickUploadResponse(
              uploadLinkInfo.getRecipientEmailAddress(), uploadLinkInfo.isRequiresRegistration()
          )
      );
    } catch (ValidationException ve) {
      LOGGER.error("Failed to authenticate quick upload request: {}. {}", ve.getMessage(), requestInfo.toString());
      return ApiResult.error("Invalid upload link");
    } catch (Exception e) {
      LOGGER.error("Failed to authenticate quick upload request. {}", requestInfo.toString(), e);
      return ApiResult.error("Invalid upload link");
    }
  }

}
