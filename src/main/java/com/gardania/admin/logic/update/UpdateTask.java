/*
 * Timer task that UpdateScheduler arms for one planned update. When it runs, it checks for a newer
 * version, starts the system update if one exists, and then does the bookkeeping for its entry.
 */
package com.gardania.admin.logic.update;

import com.gardania.admin.shared.user.SystemUserContext;

import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateTask extends TimerTask
{
    private static final Logger LOGGER = LoggerFactory.getLogger(UpdateTask.class);

    private int id;
    /**
     * repeating keeps the entry after a run, and isMonthlyTask makes run re-arm it for the next
     * month.
     */
    private boolean repeating;
    private boolean isMonthlyTask;

    public UpdateTask(int id) {
        this.id = id;
        this.repeating = false;
        this.isMonthlyTask = false;
    }

    public UpdateTask(int id, boolean repeating, boolean isMonthlyTask) {
        this.id = id;
        this.repeating = repeating;
        this.isMonthlyTask = isMonthlyTask;
    }

    @Override
    public void run() {
        LOGGER.info("Scheduled update starting...");
        try {
            // Each run creates a new UpdateManager, which rereads the version file.
            UpdateManager updateManager = new UpdateManager();
            UpdateScheduler updateScheduler = new UpdateScheduler(new SystemUserContext());
            SystemUpdater systemUpdater = new SystemUpdater(new SystemUserContext());
            try {
                if (updateManager.isUpdateAvailable()) {
                    LOGGER.info("New update available. Starting update now...");
                    systemUpdater.doUpdate();
                }
                else {
                    LOGGER.info("Scheduled update: No new update available.");
                }
            }
            catch (Exception e) {
                LOGGER.error("Error encountered during update", e);
            }
            // The inner catch lets this bookkeeping run even when the check or the update call
            // throws; one-off entries are then dropped from the database and the shared map.
            if (!repeating) {
                updateScheduler.removeScheduledUpdate(id);
            }

            if (isMonthlyTask) {
                updateScheduler.scheduleMonthlyTaskForNextRun(id);
            }
        }
        catch (Exception e) {
            // Catching here keeps an exception from escaping run, which would end the timer thread
            // and every other armed update with it.
            LOGGER.error("Error encountered during update", e);
        }
    }
}
