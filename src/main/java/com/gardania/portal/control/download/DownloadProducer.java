/*
 * Serves the downloads themselves under the same download path as DownloadConsumer, with JAX-RS
 * telling the two apart by method and sub-path. A JSON POST to the root returns the view of a
 * download as an ApiResult. Form POSTs to file, messages and all fill a DownloadRequestModel with
 * only the posted ids and produce an octet-stream response through the orchestrator. Every handler
 * builds a new DownloadOrchestrator per call and logs entry, success and failure with the
 * collected request info.
 */
package com.gardania.portal.control.download;

import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.download.model.DownloadRequestModel;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.shared.download.response.DownloadResponseModel;
import com.gardania.sys.ApiResult;
import com.gardania.sys.ResultException;
import com.gardania.sys.ValidationException;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.FormParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/download")
public class DownloadProducer {

    private static final Logger LOGGER = LoggerFactory.getLogger(DownloadProducer.class);

    @Context
    private HttpServletRequest request;

    @Context
    private HttpServletResponse response;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public ApiResult<DownloadResponseModel> viewDownload(DownloadRequestModel requestModel) {
        // Request info is collected before the try so the failure logs below can include it.
        RequestInfo requestInfo = RequestInfoCollector.collect(request);
        LOGGER.info("New view download request. {}", requestInfo.toString());
        try {
            DownloadOrchestrator downloadOrchestrator = new DownloadOrchestrator(request, response);
            DownloadResponseModel downloadResponseModel = downloadOrchestrator.orchestrateViewDownload(requestModel);
            LOGGER.info("View download request successful. {}", requestInfo.toString());
            return ApiResult.success(downloadResponseModel);
        } catch (ResultException | ValidationException re) {
            LOGGER.error("Failed to process view download request: {}. {}", re.getMessage(), requestInfo.toString());
            return ApiResult.error("Failed to process view download request");
        } catch (Exception e) {
            LOGGER.error("Failed to process view download request. {}", requestInfo.toString(), e);
            return ApiResult.error("Failed to process view download request");
        }
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    @Path("/file")
    public void downloadFile(@FormParam("downloadId") String id,
                             @FormParam("fileId") String fileId) {
        RequestInfo requestInfo = RequestInfoCollector.collect(request);
        LOGGER.info("New download file request. {}", requestInfo.toString());
        try {
            DownloadRequestModel requestModel = new DownloadRequestModel();
            requestModel.setId(id);
            requestModel.setFileId(fileId);

            // This method returns nothing; the servlet response reaches the processor through the
            // orchestrator's constructor. Failures below are only logged, so the client gets no
            // error body from this method.
            DownloadOrchestrator downloadOrchestrator = new DownloadOrchestrator(request, response);
            downloadOrchestrator.orchestrateDownloadFile(requestModel);
            LOGGER.info("Download file request successful. {}", requestInfo.toString());
        } catch (ResultException | ValidationException rve) {
            LOGGER.error("Failed to process download file request. Message: {}. {}", rve.getMessage(), requestInfo.toString());
        } catch (Exception e) {
            LOGGER.error("Failed to process download file request. {}", requestInfo.toString(), e);
        }
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    @Path("/messages")
    public void downloadMessage(@FormParam("downloadId") String id) {
        RequestInfo requestInfo = RequestInfoCollector.collect(request);
        LOGGER.info("New download messages request. {}", requestInfo.toString());
        try {
            DownloadRequestModel requestModel = new DownloadRequestModel();
            requestModel.setId(id);

            DownloadOrchestrator downloadOrchestrator = new DownloadOrchestrator(request, response);
            downloadOrchestrator.orchestrateDownloadMessages(requestModel);
            LOGGER.info("Download messages request successful. {}", requestInfo.toString());
        } catch (ResultException | ValidationException rve) {
            LOGGER.error("Failed to process download messages request. Message: {}. {}", rve.getMessage(), requestInfo.toString());
        } catch (Exception e) {
            LOGGER.error("Failed to process download messages request. {}", requestInfo.toString(), e);
        }
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    @Path("/all")
    public void downloadAll(@FormParam("downloadId") String id,
                            @FormParam("zipId") String zipId) {
        RequestInfo requestInfo = RequestInfoCollector.collect(request);
        LOGGER.info("New download zip request. {}", requestInfo.toString());
        try {
            DownloadRequestModel requestModel = new DownloadRequestModel();
            requestModel.setId(id);
            requestModel.setZipId(zipId);

            DownloadOrchestrator downloadOrchestrator = new DownloadOrchestrator(request, response);
            downloadOrchestrator.orchestrateDownloadAll(requestModel);
            LOGGER.info("Download zip request successful. {}", requestInfo.toString());
        } catch (Exception e) {
            LOGGER.error("Failed to process download zip request. {}", requestInfo.toString(), e);
        }
    }
}
