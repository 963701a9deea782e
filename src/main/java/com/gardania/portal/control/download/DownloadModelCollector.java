/*
 * Builds the DownloadModel for a download request. It sanitizes the client's fields, attaches the
 * matching session data, and fills in the download id and email address from the session when the
 * request left them empty.
 */
package com.gardania.portal.control.download;

import com.gardania.portal.control.download.model.DownloadRequestModel;
import com.gardania.portal.control.session.SessionDataCollector;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.shared.download.request.DownloadModel;
import com.gardania.portal.shared.download.request.DownloadSessionModel;

import jakarta.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

public class DownloadModelCollector {

    private final SessionDataCollector sessionDataCollector;

    public DownloadModelCollector(HttpServletRequest request) {
        // The session is fetched once here, so every collect call on this instance reads the same
        // HTTP session.
        sessionDataCollector = new SessionDataCollector(request.getSession());
    }

    public DownloadModel collect(DownloadRequestModel requestModel) {
        DownloadModel downloadModel = new DownloadModel();

        downloadModel.setDownloadId(InputSanitizer.getSanitizedText(requestModel.getId()));
        downloadModel.setEmailAddress(InputSanitizer.getSanitizedMailAddress(requestModel.getEmailAddress()));
        downloadModel.setPassword(requestModel.getPassword());
        downloadModel.setSmsToken(InputSanitizer.getSanitizedText(requestModel.getSmsToken()));
        downloadModel.setFileId(InputSanitizer.getSanitizedText(requestModel.getFileId()));
        downloadModel.setZipId(InputSanitizer.getSanitizedText(requestModel.getZipId()));

        // Session data is looked up with the request's own id and email, either of which may still
        // be empty at this point. Missing values are taken from the session model only after this
        // lookup.
        DownloadSessionModel sessionModel = sessionDataCollector.collectDownloadData(downloadModel.getDownloadId(), downloadModel.getEmailAddress());
        downloadModel.setSessionModel(sessionModel);

        if (StringUtils.isEmpty(downloadModel.getDownloadId())) {
            downloadModel.setDownloadId(sessionModel.getDownloadId());
        }

        // The file, message and zip endpoints post no email address, so they depend on this
        // fallback. A non-empty value from the request is always kept over the session value.
        if (StringUtils.isEmpty(downloadModel.getEmailAddress())) {
            downloadModel.setEmailAddress(sessionModel.getEmailAddress());
        }

        return downloadModel;
    }
}
