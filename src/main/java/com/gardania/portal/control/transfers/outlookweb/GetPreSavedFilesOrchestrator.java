/*
 * Answers whether pre-saved files are available for a transfer ID, for callers that present an API
 * key. The request's host selects the Settings, ApiSecurity checks the key, and
 * PreSavedFilesManager reports availability, which is returned as a Boolean inside a Result. Both
 * a rejected request and an unexpected exception come back as Result errors that carry fixed
 * ApiError messages, so no internal detail reaches the caller.
 */
package com.gardania.portal.control.transfers.outlookweb;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.portal.control.ApiSecurity;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.transfers.model.GetFilesAvailableRequest;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.outlookweb.PreSavedFilesManager;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.sys.Result;

import jakarta.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetPreSavedFilesOrchestrator {
    private static final Logger LOGGER = LoggerFactory.getLogger(GetPreSavedFilesOrchestrator.class);
    private final HttpServletRequest request;

    public GetPreSavedFilesOrchestrator(HttpServletRequest request) {
        this.request = request;
    }

    public Result<Boolean> orchestrate(GetFilesAvailableRequest requestModel) {
        final RequestInfo requestInfo = RequestInfoCollector.collect(request);
        LOGGER.info("New get pre-saved files available request received. {}", requestInfo.toString());

        // Inputs are sanitized before the try, and the sanitized values are what ApiSecurity and
        // the manager see.
        final String apiKey = InputSanitizer.getSanitizedText(requestModel.getApiKey());
        final String transferId = InputSanitizer.getSanitizedText(requestModel.getTransferId());
        InputSanitizer.getSanitizedText(requestModel.getLang());

        try {
            final Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());
            final ApiSecurity apiSecurity = new ApiSecurity(settings);

            // StringUtils.isEmpty treats null as empty, so a missing or blank transfer ID is
            // rejected just like a bad key. No file lookup happens in either case.
            if (apiSecurity.isInvalidRequest(apiKey) || StringUtils.isEmpty(transferId)) {
                LOGGER.error("Get pre-saved files available request invalid. {}", requestInfo.toString());
                return Result.error(ApiError.INVALID_REQUEST.getMessage());
            }

            final PreSavedFilesManager preSavedFilesManager = new PreSavedFilesManager(settings);
            // A false value is still a successful Result, not an error.
            final boolean available = preSavedFilesManager.getFilesAvailable(transferId);

            return Result.success(available);

        } catch (Exception e) {
            // The stack trace goes to the log, while the caller receives only the generic
            // UNEXPECTED_ERROR text.
            LOGGER.error("Failed to get pre-saved files available. {}", requestInfo.toString(), e);
            return Result.error(ApiError.UNEXPECTED_ERROR.getMessage());
        }
    }
}
