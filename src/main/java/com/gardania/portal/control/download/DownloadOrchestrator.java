/*
 * Connects the download endpoints to the processing layer. The constructor resolves settings from
 * the request hostname and builds one DownloadModelCollector and one DownloadProcessor for the
 * request. Each orchestrate method first collects a fresh DownloadModel from the request model and
 * the session, then passes it to the matching processor call. The view and SMS methods return the
 * processor's response model; the file, message and zip methods return nothing, and the processor
 * was given the servlet response.
 */
package com.gardania.portal.control.download;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.configuration.SettingsNotFoundException;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.download.model.DownloadRequestModel;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.download.DownloadProcessor;
import com.gardania.portal.shared.download.request.DownloadModel;
import com.gardania.portal.shared.download.response.DownloadResponseModel;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadOrchestrator {

    private static final Logger LOGGER = LoggerFactory.getLogger(DownloadOrchestrator.class);

    private final DownloadModelCollector downloadModelCollector;
    private final DownloadProcessor downloadProcessor;

    /**
     * Package-private, so only classes in this package can create it. It throws
     * SettingsNotFoundException before either collaborator is built when the hostname has no
     * settings.
     */
    DownloadOrchestrator(HttpServletRequest request, HttpServletResponse response) throws SettingsNotFoundException {
        RequestInfo requestInfo = RequestInfoCollector.collect(request);
        Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());

        this.downloadModelCollector = new DownloadModelCollector(request);
        this.downloadProcessor = new DownloadProcessor(request, response, settings);
    }

    /**
     * Every orchestrate method declares Exception, leaving each endpoint to decide which failures
     * reach the client as messages.
     */
    DownloadResponseModel orchestrateViewDownload(DownloadRequestModel requestModel) throws Exception {
        DownloadModel downloadModel = downloadModelCollector.collect(requestModel);
        return downloadProcessor.viewDownload(downloadModel);
    }

    DownloadResponseModel orchestrateSendSms(DownloadRequestModel requestModel) throws Exception {
        DownloadModel downloadModel = downloadModelCollector.collect(requestModel);
        return downloadProcessor.sendSms(downloadModel);
    }

    void orchestrateDownloadFile(DownloadRequestModel requestModel) throws Exception {
        DownloadModel downloadModel = downloadModelCollector.collect(requestModel);
        downloadProcessor.downloadFile(downloadModel);
    }

    void orchestrateDownloadMessages(DownloadRequestModel requestModel) throws Exception {
        DownloadModel downloadModel = downloadModelCollector.collect(requestModel);
        downloadProcessor.downloadMessages(downloadModel);
    }

    void orchestrateDownloadAll(DownloadRequestModel requestModel) throws Exception {
        DownloadModel downloadModel = downloadModelCollector.collect(requestModel);
        downloadProcessor.downloadAll(downloadModel);
    }
}
