/*
 * Handles a system-resources admin request by classifying its action and, for a settings save,
 * copying four sanitized disk-quota parameters into a settings object that an AdminSettingsManager
 * persists. The manager is built on each call from the stored user context and the given Settings.
 */
package com.gardania.admin.control.systemresources;

import com.gardania.admin.control.UnknownRequestActionException;
import com.gardania.admin.logic.settings.AdminSettingsManager;
import com.gardania.admin.shared.settings.MspAdminSystemResourcesSettings;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.configuration.Settings;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.sys.ApiResult;
import com.gardania.sys.ResultException;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SystemResourcesRequestOrchestrator {
	private static final Logger LOGGER = LoggerFactory.getLogger(SystemResourcesRequestOrchestrator.class);
	
	private final UserContext userContext;
	
	public SystemResourcesRequestOrchestrator(UserContext userContext) {
		this.userContext = userContext;
	}
	
	public ApiResult<String> orchestrate(Settings settings, HttpServletRequest request) {
		try {
			// Classification picks the first enum constant whose parameter is "true", and throws
			// when none is.
			SystemResourcesAction action = SystemResourcesActionClassifier.classify(request);
			
			switch(action) {
				case SAVE_SETTINGS:
					MspAdminSystemResourcesSettings systemResourcesSettings = new MspAdminSystemResourcesSettings();
					systemResourcesSettings.setDiskQuotaNotification(InputSanitizer.getSanitizedText(request.getParameter("diskQuotaNotification")));
					systemResourcesSettings.setDiskQuotaNotificationThreshold(InputSanitizer.getSanitizedText(request.getParameter("diskQuotaNotificationThreshold")));
					// The address goes through the mail sanitizer; the other three fields,
					// threshold and hard limit included, stay sanitized text strings.
					systemResourcesSettings.setDiskQuotaNotificationEmailAddress(InputSanitizer.getSanitizedMailAddress((request.getParameter("diskQuotaNotificationEmailAddress"))));
					systemResourcesSettings.setDiskQuotaHardLimit(InputSanitizer.getSanitizedText(request.getParameter("diskQuotaHardLimit")));
					
					AdminSettingsManager adminSettingsManager = new AdminSettingsManager(userContext, settings);
					// A ResultException thrown from this save is caught below and turned into an
					// error result.
					adminSettingsManager.saveSettings(systemResourcesSettings).resolve();
			}
		} catch (UnknownRequestActionException e) {
			// An unrecognised action is only logged; execution then reaches the empty success
			// result below.
			LOGGER.error(e.getMessage());
		} catch (ResultException re) {
			LOGGER.error("Failed to save settings", re);
			return ApiResult.error("Failed to save settings");
		}
		
		return ApiResult.success("");
	}
}
