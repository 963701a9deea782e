/*
 * Serves POST /invite/generateInviteId, which gives API clients holding a valid key a fresh invite
 * id for later registration. Settings are chosen by the host of the request's base URI. The key is
 * then checked through ApiSecurity, and the id comes from InviteOrchestrator.getInviteId. Every
 * outcome, including exceptions, is returned as an ApiResult.
 */
package com.gardania.portal.control.invite;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.portal.control.ApiSecurity;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.UriInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/invite")
public class InviteProducer {
  private static final Logger LOGGER = LoggerFactory.getLogger(InviteProducer.class);
  private static final String INVALID_REQUEST = "Invalid request";

  @Context
  private UriInfo uriInfo;

  @POST
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("/generateInviteId")
  public ApiResult<String> generateInviteId(GenerateInviteRequestModel model) {
    // Taken from the base URI rather than the servlet request; this host selects the settings, and
    // with them which API key is accepted.
    String hostname = uriInfo.getBaseUri().getHost();
    LOGGER.debug("New generate invite request for {}", hostname);

    try {
      Settings settings = SettingsFactory.getInstance(hostname);

      ApiSecurity apiSecurity = new ApiSecurity(settings);
      // A null model throws here and ends as UNEXPECTED_ERROR in the catch below.
      if (apiSecurity.isInvalidRequest(model.getApiKey())) {
        LOGGER.info("Invalid generate invite request for {}", hostname);
        // A bad key gets the same generic text, revealing nothing about why.
        return ApiResult.error(INVALID_REQUEST);
      }

      InviteOrchestrator inviteOrchestrator = new InviteOrchestrator(settings);
      Result<String> inviteKeyResult = inviteOrchestrator.getInviteId();
      if (inviteKeyResult.isSuccess()) {
        LOGGER.debug("Successfully generated invite id");
        return ApiResult.success(inviteKeyResult.getValue());
      } else {
        LOGGER.error("Failed to generate invite id for {}", hostname);
        // The fixed text "SERVER_ERROR" is returned here, not the ApiError constant used for
        // exceptions.
        return ApiResult.error("SERVER_ERROR");
      }
    } catch (Exception e) {
      LOGGER.error("Failed to generate invite id", e);
      return ApiResult.error(ApiError.UNEXPECTED_ERROR);
    }
  }
}
