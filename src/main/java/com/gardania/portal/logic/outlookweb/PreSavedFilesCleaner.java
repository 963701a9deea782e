/*
 * Runs a background job that expires old pre-saved files every hour. startCleanupTimer puts a task
 * on one shared static Timer and the first run starts ten minutes later. Each run picks the
 * configurations to clean: the URL of each sub-portal on a sub-portal system, or else the default
 * settings name. For each configuration it gets the expired transfer IDs, removes their files with
 * EXPIRED status and marks their metadata expired. After cancelTimer the shared Timer accepts no
 * new tasks, so startCleanupTimer must not be called afterwards.
 */
package com.gardania.portal.logic.outlookweb;

import com.gardania.admin.database.entity.PortalsGlobalEntity;
import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.logic.license.LicenseManager;
import com.gardania.admin.shared.user.SystemUserContext;
import com.gardania.configuration.ConfigUtil;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.shared.outlookweb.DataStatus;
import com.gardania.sys.ResultException;

import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreSavedFilesCleaner {
    private static final Logger LOGGER = LoggerFactory.getLogger(PreSavedFilesCleaner.class);

    /**
     * Built once and shared by every run, with a system user context.
     */
    private static final GlobalAdminDB globalAdminDB = new GlobalAdminDB(new SystemUserContext());

    /**
     * A single Timer thread runs the task, so runs never overlap and a slow run delays the next
     * one.
     */
    private static final Timer timer = new Timer("PreSavedFilesCleaner");
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, which is one hour.
     */
    private static final long period = 60 * 60 * 1000;

    /**
     * Method for starting the periodic pre-saved file cleanup
     *
     */
    public static void startCleanupTimer() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // An exception escaping run() would end the Timer thread and cancel all later
                // runs, so everything is caught and logged here.
                try {
                    cleanExpiredFiles();
                } catch (Exception e) {
                    LOGGER.error("Failed to clean pre-saved files", e);
                }
            }
        };
	    // Run first cleanup after 10 minutes
        timer.scheduleAtFixedRate(timerTask, 10 * 60 * 1000, period);
    }

	/**
	 * Method for removing expired pre-saved files
     *
	 * @throws ResultException If an error occurred
	 */
	private static void cleanExpiredFiles() throws ResultException {
        LOGGER.info("Starting pre-saved files cleanup");
        LicenseManager licenseManager = new LicenseManager(new SystemUserContext());
        if (licenseManager.isSubPortalSystem()) {
            // If the lookup fails, resolve() throws and the whole run ends at the catch above, so
            // no portal is cleaned.
            List<PortalsGlobalEntity> subPortals = globalAdminDB.getSubPortals().resolve();
            for (PortalsGlobalEntity portalsGlobalEntity : subPortals) {
                String portalUrl = portalsGlobalEntity.getPortalUrl();
                // The portal URL serves as the settings config name for that portal.
                cleanExpiredFilesForPortal(portalUrl);
            }
        } else {
            cleanExpiredFilesForPortal(ConfigUtil.getDefaultSettingsConfigName());
        }
        LOGGER.info("Finished pre-saved files cleanup");
	}

    /**
     * Method for removing expired pre-saved files
     *
     * @param config Portal configuration
     */
    private static void cleanExpiredFilesForPortal(String config) {
        LOGGER.info("Starting pre-saved files cleanup for {}", config);
        // Failures are logged instead of thrown, so one bad portal does not stop cleanup of the
        // others.
        try {
            Settings settings = SettingsFactory.getInstance(config);
            PreSavedFilesManager preSavedFilesManager = new PreSavedFilesManager(settings);
            PreSavedMetadataManager preSavedMetadataManager = new PreSavedMetadataManager(settings);

            // Get expired pre-saved files
            Set<String> expiredTransfers = preSavedFilesManager.getExpiredTransfers();
            // getExpiredTransfers returns a Set, so each transfer is handled once per run.
            for (String transferId : expiredTransfers) {
                // Remove files from storage, and mark them as expired
                preSavedFilesManager.removeAll(transferId, DataStatus.EXPIRED);

                // Mark metadata as expired
                preSavedMetadataManager.removeExpired(transferId);
            }
        } catch (Exception e) {
            LOGGER.error("Failed to clean pre-saved files for portal {}", config, e);
        }
        LOGGER.info("Finished pre-saved files cleanup for {}", config);
    }

    /**
     * Method for cancelling the timer
     *
     */
    public static void cancelTimer() {
        LOGGER.info("Cancelling pre-saved files cleanup timer");
        // Stops future runs but does not interrupt a run already in progress.
        timer.cancel();
    }
}
