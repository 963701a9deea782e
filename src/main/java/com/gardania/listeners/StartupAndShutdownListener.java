/*
 * Runs the general startup and shutdown work in a fixed order. On start it creates default
 * settings if none exist, applies database migrations, initializes portal images and then starts
 * three timers. On stop it cancels those timers and stops the rate-limit controllers.
 */
package com.gardania.listeners;

import com.gardania.configuration.SettingsFactory;
import com.gardania.factory.FileCleaner;
import com.gardania.factory.LicenseUpdater;
import com.gardania.portal.database.migrations.PortalMigrationManager;
import com.gardania.portal.logic.outlookweb.PreSavedFilesCleaner;
import com.gardania.sys.Result;
import com.gardania.sys.request.RateLimitControllerFactory;
import com.gardania.system.PortalImageInitializer;

import jakarta.servlet.ServletContextEvent;
import jakarta.servlet.ServletContextListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StartupAndShutdownListener implements ServletContextListener {
    private static final Logger LOGGER = LoggerFactory.getLogger(StartupAndShutdownListener.class);

    @Override
    public void contextInitialized(final ServletContextEvent sce) {
        LOGGER.info("Executing general startup tasks");
        // A failed settings creation is only logged; the later startup steps still run.
        prepareNewInstall();
        applyPortalDatabaseMigrations();
        PortalImageInitializer.initialize();
        // Timers start last, after settings and migrations are in place.
        startTimedTasks();
        LOGGER.info("Finished general startup tasks");
    }

    /**
     * Should only be called once
     */
    private void prepareNewInstall() {
        // The default settings file is created only when it is absent, so an existing install
        // keeps its settings on every restart.
        if (!SettingsFactory.defaultSettingsExists()) {
            LOGGER.info("No settings file found for main portal: a new settings file will be created");
            Result<Void> createResult = SettingsFactory.createDefault();
            if (createResult.isSuccess()) {
                LOGGER.info("Settings file for main portal created successfully");
            } else {
                LOGGER.error("Failed to create settings file for main portal");
            }
        }
    }

    /**
     * Should be called on every startup
     */
    private void applyPortalDatabaseMigrations() {
        PortalMigrationManager migrationManager = new PortalMigrationManager();
        migrationManager.migrate();
    }

    private void startTimedTasks() {
        LOGGER.info("Starting timed tasks");
        PreSavedFilesCleaner.startCleanupTimer();
        FileCleaner.getInstance().startTimer();
        LicenseUpdater.getInstance().startTimer();
    }

    @Override
    public void contextDestroyed(final ServletContextEvent sce) {
        LOGGER.info("Executing general shutdown tasks");
        // Timers are cancelled before the rate-limit controllers are stopped, and the three
        // cancels mirror the three timers started in startTimedTasks.
        stopTimedTasks();
        RateLimitControllerFactory.stopControllers();
        LOGGER.info("Finished general shutdown tasks");
    }

    private void stopTimedTasks() {
        LOGGER.info("Stopping timed tasks");
        stopPreSavedFilesCleaner();
        FileCleaner.getInstance().cancelTimer();
        LicenseUpdater.getInstance().cancelTimer();
    }

    private void stopPreSavedFilesCleaner() {
        PreSavedFilesCleaner.cancelTimer();
    }
}
