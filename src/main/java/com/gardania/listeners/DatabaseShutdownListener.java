/*
 * Releases database resources when the web application stops. It closes the session factories
 * first, then deregisters the JDBC drivers that DriverManager reports, then stops the MySQL
 * driver's abandoned-connection cleanup thread and waits two seconds for it to finish.
 */
package com.gardania.listeners;

import com.gardania.database.SessionFactoryManager;
import com.mysql.jdbc.AbandonedConnectionCleanupThread;

import jakarta.servlet.ServletContextEvent;
import jakarta.servlet.ServletContextListener;

import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DatabaseShutdownListener implements ServletContextListener {
    private static final Logger LOGGER = LoggerFactory.getLogger(DatabaseShutdownListener.class);

    public void contextInitialized(ServletContextEvent servletContextEvent) {
    }

    public void contextDestroyed(ServletContextEvent servletContextEvent) {
        LOGGER.info("Stopping database connections");
        SessionFactoryManager.closeAll();

        Enumeration<Driver> drivers = DriverManager.getDrivers();
        while (drivers.hasMoreElements()) {
            Driver driver = drivers.nextElement();
            try {
                // A driver that fails to deregister is logged and the loop moves on to the rest;
                // the info line is written only after a successful deregistration.
                DriverManager.deregisterDriver(driver);
                LOGGER.info("Deregistering JDBC driver: {}", driver);
            } catch (SQLException e) {
                LOGGER.error("Error deregistering JDBC driver: {}", driver, e);
            }
        }

        LOGGER.debug("Cleaning up abandoned connections...");
        AbandonedConnectionCleanupThread.checkedShutdown();
        try{
            LOGGER.debug("Calling Tread.sleep() to allow time for the abandoned connection threads cleanup...");
            // This fixed 2000 ms pause makes context shutdown take at least two seconds; an
            // interrupt just ends the wait early.
            Thread.sleep(2000);
        }catch(InterruptedException ie) {
            LOGGER.error("Interrupted during Thread.sleep() during shutdown", ie);
        }
    }
}
