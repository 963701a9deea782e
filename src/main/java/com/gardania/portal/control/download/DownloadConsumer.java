/*
 * Handles two download-session actions under the download path: sending an SMS code and logging
 * out. The SMS endpoint builds a DownloadOrchestrator from the injected request and response and
 * wraps its result in an ApiResult. Logout clears the download values held in the HTTP session.
 */
package com.gardania.portal.control.download;

import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.download.model.DownloadRequestModel;
import com.gardania.portal.control.session.DownloadSessionAttribute;
import com.gardania.portal.control.session.SessionHelper;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.shared.download.response.DownloadResponseModel;
import com.gardania.sys.ApiResult;
import com.gardania.sys.ResultException;
import com.gardania.sys.ValidationException;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/download")
public class DownloadConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(DownloadConsumer.class);

    @Context
    private HttpServletRequest request;

    @Context
    private HttpServletResponse response;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/send-sms")
    public ApiResult<DownloadResponseModel> sendSms(DownloadRequestModel requestModel) {
        RequestInfo requestInfo = RequestInfoCollector.collect(request);
        LOGGER.info("New send SMS request. {}", requestInfo.toString());
        // The orchestrator is built inside the try because its constructor throws when no settings
        // exist for the request hostname.
        try {
            DownloadOrchestrator downloadOrchestrator = new DownloadOrchestrator(request, response);
            DownloadResponseModel downloadResponseModel = downloadOrchestrator.orchestrateSendSms(requestModel);
            LOGGER.info("Send SMS request successful. {}", requestInfo.toString());
            return ApiResult.success(downloadResponseModel);
        } catch (ResultException | ValidationException re) {
            LOGGER.error("Failed to process send SMS request: {}. {}", re.getMessage(), requestInfo.toString());
            return ApiResult.error(re.getMessage());
        } catch (Exception e) {
            LOGGER.error("Failed to process send SMS request. {}", requestInfo.toString(), e);
            return ApiResult.error("Failed to process send SMS request");
        }
    }

    @POST
    @Path("/logout")
    public void logout() {
        RequestInfo requestInfo = RequestInfoCollector.collect(request);
        LOGGER.info("New download logout request. {}", requestInfo.toString());
        try {
            // getSession() creates a session if none exists, so a logout on a fresh session finds
            // no download id and changes nothing.
            SessionHelper sessionHelper = new SessionHelper(request.getSession());
            String downloadId = sessionHelper.getValue(DownloadSessionAttribute.DOWNLOAD_ID);

            if (!StringUtils.isEmpty(downloadId)) {
                sessionHelper.removeAttribute(DownloadSessionAttribute.DOWNLOAD_ID);

                // The email address must be read before the removals below, because it forms part
                // of the identifier for the last three attributes. When it is empty, those three
                // are left in the session.
                String emailAddress = sessionHelper.getValueForIdentifier(DownloadSessionAttribute.EMAIL_ADDRESS, downloadId);
                if (!StringUtils.isEmpty(emailAddress)) {
                    sessionHelper.removeAttributeForIdentifier(DownloadSessionAttribute.EMAIL_ADDRESS, downloadId);
                    sessionHelper.removeAttributeForIdentifier(DownloadSessionAttribute.SECRET_KEY, downloadId + emailAddress);
                    sessionHelper.removeAttributeForIdentifier(DownloadSessionAttribute.HASHED_SMS_TOKEN, downloadId + emailAddress);
                    sessionHelper.removeAttributeForIdentifier(DownloadSessionAttribute.ACCESS_TOKEN, downloadId + emailAddress);
                }
            }
        } catch (Exception e) {
            // Errors are only logged; this void method gives the client no sign of a failed
            // logout.
            LOGGER.error("Failed to remove session data for logout request. {}", requestInfo, e);
        }
    }
}
