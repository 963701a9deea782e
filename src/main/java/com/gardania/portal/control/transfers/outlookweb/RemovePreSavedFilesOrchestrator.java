/*
 * Removes pre-saved files of an Outlook Web transfer: either one file, identified by transfer ID
 * and unique ID, or every file of the transfer. Both methods follow the same order: collect
 * request info, sanitize inputs, load the host's Settings, check the API key and required IDs, and
 * then call PreSavedFilesManager. A rejected request returns INVALID_REQUEST, and any exception
 * from the settings lookup onward returns UNEXPECTED_ERROR.
 */
package com.gardania.portal.control.transfers.outlookweb;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.portal.control.ApiSecurity;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.transfers.model.RemoveFileRequest;
import com.gardania.portal.control.transfers.model.RemoveFilesRequest;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.outlookweb.PreSavedFilesManager;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.shared.outlookweb.DataStatus;
import com.gardania.sys.Result;

import jakarta.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles file removal requests from the Outlook Web API.
 */
public class RemovePreSavedFilesOrchestrator {
    private static final Logger LOGGER = LoggerFactory.getLogger(RemovePreSavedFilesOrchestrator.class);
    private final HttpServletRequest request;

    public RemovePreSavedFilesOrchestrator(HttpServletRequest request) {
        this.request = request;
    }

    /**
     * Removes the single file named by uniqueId within the given transfer.
     */
    public Result<Void> orchestrateRemoveFile(RemoveFileRequest requestModel) {
        final RequestInfo requestInfo = RequestInfoCollector.collect(request);
        LOGGER.info("New remove file request received. {}", requestInfo.toString());

        // Inputs are sanitized outside the try, so the catch block can log uniqueId.
        final String apiKey = InputSanitizer.getSanitizedText(requestModel.getApiKey());
        final String transferId = InputSanitizer.getSanitizedText(requestModel.getTransferId());
        final String uniqueId = InputSanitizer.getSanitizedText(requestModel.getUniqueId());
        InputSanitizer.getSanitizedText(requestModel.getLang());

        try {
            final Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());
            final ApiSecurity apiSecurity = new ApiSecurity(settings);

            // StringUtils.isAnyEmpty rejects the request if either the transfer ID or the unique
            // ID is null or empty, because both are needed to address one file.
            if (apiSecurity.isInvalidRequest(apiKey) || StringUtils.isAnyEmpty(transferId, uniqueId)) {
                LOGGER.error("Remove file request invalid. {}", requestInfo.toString());
                return Result.error(ApiError.INVALID_REQUEST.getMessage());
            }

            final PreSavedFilesManager preSavedFilesManager = new PreSavedFilesManager(settings);
            // resolve() is called on the manager's result before success is logged.
            preSavedFilesManager.remove(transferId, uniqueId).resolve();
            LOGGER.info("Successfully removed file: {}. {}", uniqueId, requestInfo.toString());
            return Result.success();

        } catch (Exception e) {
            // uniqueId appears in both the success and failure logs so a specific file can be
            // traced.
            LOGGER.error("Failed to remove file: {}. {}", uniqueId, requestInfo.toString(), e);
            return Result.error(ApiError.UNEXPECTED_ERROR.getMessage());
        }
    }

    /**
     * Removes every pre-saved file of the transfer. Only the transfer ID is required here, not a
     * unique ID.
     */
    public Result<Void> orchestrateRemoveFiles(RemoveFilesRequest requestModel) {
        final RequestInfo requestInfo = RequestInfoCollector.collect(request);
        LOGGER.info("New remove files request received. {}", requestInfo.toString());

        final String apiKey = InputSanitizer.getSanitizedText(requestModel.getApiKey());
        final String transferId = InputSanitizer.getSanitizedText(requestModel.getTransferId());
        InputSanitizer.getSanitizedText(requestModel.getLang());

        try {
            final Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());
            final ApiSecurity apiSecurity = new ApiSecurity(settings);

            if (apiSecurity.isInvalidRequest(apiKey) || StringUtils.isEmpty(transferId)) {
                LOGGER.error("Remove files request invalid. {}", requestInfo.toString());
                return Result.error(ApiError.INVALID_REQUEST.getMessage());
            }

            final PreSavedFilesManager preSavedFilesManager = new PreSavedFilesManager(settings);
            // removeAll passes DataStatus.DELETED, whereas the single-file remove above takes no
            // status argument.
            preSavedFilesManager.removeAll(transferId, DataStatus.DELETED).resolve();
            LOGGER.info("Successfully removed files. {}", requestInfo.toString());
            return Result.success();

        } catch (Exception e) {
            // The caller receives only the generic message, while the log keeps the exception.
            LOGGER.error("Failed to remove files. {}", requestInfo.toString(), e);
            return Result.error(ApiError.UNEXPECTED_ERROR.getMessage());
        }
    }
}
