/*
 * Singleton that runs a daily java.util.Timer job to remove stored files. For every portal in the
 * global admin database except one whose URL is "MSP" (ignoring case), the job asks that portal's
 * TransferManager which transfers are due for cleanup. It erases each transfer's directories, then
 * disables in one batch the transfers whose directories were all erased. startTimer schedules the
 * job and cancelTimer stops it. A cancelled Timer cannot be rescheduled, so calling startTimer
 * after cancelTimer throws IllegalStateException, and calling startTimer twice schedules two jobs.
 */
package com.gardania.factory;

import com.gardania.admin.database.entity.PortalsGlobalEntity;
import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.shared.user.SystemUserContext;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.database.transfer.TransferEntityUpdater;
import com.gardania.portal.logic.files.FilesUtil;
import com.gardania.portal.logic.transfer.TransferManager;
import com.gardania.portal.shared.transfer.TransferCleanupInfo;
import com.gardania.sys.DateTimeUtil;
import com.gardania.sys.Result;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileCleaner implements TimedTask {
    private static final Logger LOGGER = LoggerFactory.getLogger(FileCleaner.class);
    private static final String TIMER_NAME = "FileCleaner";
    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms, which still fits in int before the widening to long.
     */
    private static final long TIMER_PERIOD = 1000 * 60 * 60 * 24; // Start timer every 24 hour

    private static FileCleaner instance;

    private final GlobalAdminDB globalAdminDB;
    private final Timer timer;

    private FileCleaner() {
        globalAdminDB = new GlobalAdminDB(new SystemUserContext());
        timer = new Timer(TIMER_NAME);
    }

    /**
     * Synchronized so that two threads calling this first at the same time still create only one
     * instance, and so one Timer thread.
     */
    public synchronized static FileCleaner getInstance() {
        if (instance == null) {
            instance = new FileCleaner();
        }

        return instance;
    }

    public void startTimer() {
        LOGGER.info("Starting files cleanup timer");
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // An exception escaping a TimerTask kills the Timer thread and cancels all later
                // runs, so every failure is caught and logged here.
                try {
                    cleanExpiredFiles();
                } catch (Exception e) {
                    LOGGER.error("Failed to clean expired files", e);
                }
            }
        };

        // Midnight at the start of today has already passed. A fixed-rate Timer therefore runs the
        // job at once and then every 24 hours counted from that midnight.
        LocalDateTime startDateTime = LocalDate.now().atTime(0, 0);
        timer.scheduleAtFixedRate(timerTask, DateTimeUtil.getDate(startDateTime), TIMER_PERIOD);
        LOGGER.info("Scheduled daily files cleanup at {}", DateTimeUtil.getTimeString(startDateTime));
    }

    public void cancelTimer() {
        LOGGER.info("Cancelling files cleanup timer");
        timer.cancel();
    }

    private void cleanExpiredFiles() {
        LOGGER.info("Start cleaning up files");
        Result<List<PortalsGlobalEntity>> portalsResult = globalAdminDB.getAllPortals();
        if (portalsResult.isSuccess()) {
            for (PortalsGlobalEntity portal : portalsResult.getValue()) {
                // Do not clean transfers for the MSP master portal
                if (!"MSP".equalsIgnoreCase(portal.getPortalUrl())) {
                    cleanFilesForPortal(portal.getPortalUrl());
                }
            }
        } else {
            LOGGER.error(portalsResult.getErrorMessage());
        }

        LOGGER.info("Finished cleaning up files");
    }

    private void cleanFilesForPortal(String domain) {
        // Holds ids of transfers whose files are fully gone; being a set, a repeated id is
        // disabled once.
        Set<String> disableSet = new HashSet<>();

        try {
            Settings settings = SettingsFactory.getInstance(domain);
            TransferManager transferManager = new TransferManager(settings);
            TransferEntityUpdater transferUpdater = new TransferEntityUpdater(settings);
            LOGGER.info("Clean up files for portal: {}.", domain);
            Set<TransferCleanupInfo> transferCleanupInfoSet = transferManager.getFilesForCleanup().resolve();

            LOGGER.info("Found {} directories for cleanup", transferCleanupInfoSet.size());

            for (TransferCleanupInfo transferCleanupInfo : transferCleanupInfoSet) {
                // If everything goes well isDirErased is true
                boolean isDirErased = true;

                // The loop keeps going after a failed erase so every location is still attempted,
                // but one failure keeps the transfer out of disableSet.
                for (String directory : transferCleanupInfo.getLocations()) {
                    if (!FilesUtil.eraseDirectory(directory)) {
                        isDirErased = false;
                    }
                }

                if (isDirErased) {
                    LOGGER.info("System deleted files for transfer with transfer id: {}",
                            transferCleanupInfo.getTransferId());
                    disableSet.add(transferCleanupInfo.getTransferId());
                }
            }

            // Skips the database call when no transfer had all its directories erased.
            if (disableSet.size() > 0) {
                transferUpdater.disableTransfers(disableSet);
            }

        } catch (Exception e) {
            // Catching here keeps a single portal's failure from stopping the other portals. If
            // the failure happens after some directories were erased, those transfers are not
            // disabled in this run.
            LOGGER.error("Error cleaning up files for portal: {}", domain, e);
        }
    }
}
