/*
 * Starts a license refresh at application startup on its own thread, so the context can finish
 * initializing without waiting for it; nothing is stopped at shutdown.
 */
package com.gardania.listeners;

import jakarta.servlet.ServletContextEvent;
import jakarta.servlet.ServletContextListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseRefreshStartupListener implements ServletContextListener {
    private static final Logger LOGGER = LoggerFactory.getLogger(LicenseRefreshStartupListener.class);

    @Override
    public void contextInitialized(ServletContextEvent servletContextEvent) {
        LOGGER.info("Start license refresh thread");
        new LicenseRefreshThread().start();
    }

    @Override
    public void contextDestroyed(ServletContextEvent servletContextEvent) {
        // nothing to do on shutdown
    }
}
