/*
 * Schedules update runs when the web application starts and cancels them when it stops, each time
 * through a newly built UpdateScheduler running as the system user.
 */
package com.gardania.listeners;

import com.gardania.admin.logic.update.UpdateScheduler;
import com.gardania.admin.shared.user.SystemUserContext;

import jakarta.servlet.ServletContextEvent;
import jakarta.servlet.ServletContextListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateListener implements ServletContextListener {
    private static final Logger LOGGER = LoggerFactory.getLogger(UpdateListener.class);

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        LOGGER.info("Starting update scheduler");
        new UpdateScheduler(new SystemUserContext()).scheduleUpdates();
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
        LOGGER.info("Stopping update scheduler");
        // This instance is not the one that did the scheduling; no scheduler is kept between the
        // two callbacks.
        new UpdateScheduler(new SystemUserContext()).cancelTimer();
    }
}
