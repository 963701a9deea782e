/*
 * Arms java.util.Timer tasks for the planned updates stored in SchedulesTaskDB and cancels them
 * again. The timer and the id-to-task map are static, so every instance, including those
 * UpdateTask creates while running, shares one timer thread and one view of what is armed.
 * scheduleUpdates loads all entries and arms each one. Monthly tasks run once and are re-armed
 * after each run through scheduleMonthlyTaskForNextRun, while other repeating periods use a
 * fixed-rate timer. removeScheduledUpdate deletes an entry from both the database and the map.
 */
package com.gardania.admin.logic.update;

import com.gardania.admin.database.global.tasks.SchedulesTaskDB;
import com.gardania.admin.shared.tasks.ScheduledTaskDetails;
import com.gardania.admin.shared.update.UpdatePeriod;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.sys.Result;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateScheduler
{
    private static final Logger LOGGER = LoggerFactory.getLogger(UpdateScheduler.class);
    /**
     * A single timer thread runs all tasks one after another; once cancelTimer has been called,
     * further schedule calls on it throw IllegalStateException.
     */
    private static final Timer timer = new Timer("UpdateTimer");
    /**
     * Keyed by scheduled task id; an id's presence here is what allows a monthly task to be
     * re-armed.
     */
    private static final Map<Integer, TimerTask> timerTaskMap = new ConcurrentHashMap<>();
    private static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    private final UserContext userContext;
    private final SchedulesTaskDB schedulesTaskDB;

    public UpdateScheduler(UserContext userContext) {
        this.userContext = userContext;
        this.schedulesTaskDB = new SchedulesTaskDB(userContext);
    }

    public void removeScheduledUpdate(int id) {
        LOGGER.info("Admin '{}' removing scheduled update with id '{}'", userContext.getName(), id);
        schedulesTaskDB.removePlannedUpdate(id);
        // Removing the id from the map also stops a monthly task from being re-armed, since
        // scheduleMonthlyTaskForNextRun checks the map first.
        TimerTask timerTask = timerTaskMap.remove(id);
        if (timerTask != null) {
            LOGGER.info("Cancelling scheduled update");
            timerTask.cancel();
        }
    }

    public void scheduleMonthlyTaskForNextRun(int id) {
        // Ids that were removed from the map in the meantime are not rescheduled.
        if (timerTaskMap.containsKey(id)) {
            Result<ScheduledTaskDetails> scheduledTaskResult = schedulesTaskDB.getPlannedUpdate(id);
            if (scheduledTaskResult.isSuccess()) {
                ScheduledTaskDetails scheduledTask = scheduledTaskResult.getValue();
                LocalDateTime updateDatetime = UpdateRepeatHelper.getNextUpdateTime(scheduledTask.getStartDateTime(),
                        scheduledTask.getRepeatPeriod().get(),
                        scheduledTask.getRepeatFrequency().get());

                // The delay runs from now to the next occurrence recomputed from the stored start,
                // so each monthly run date follows the calendar rather than a fixed millisecond
                // period.
                long delay = LocalDateTime.now().until(updateDatetime, ChronoUnit.MILLIS);
                TimerTask timerTask = new UpdateTask(scheduledTask.getId(), true, true);
                timerTaskMap.put(scheduledTask.getId(), timerTask);
                timer.schedule(timerTask, delay);

                LOGGER.info("Scheduled monthly update at {}.", updateDatetime.format(dateTimeFormatter));
            }
            else {
                LOGGER.info("Scheduled monthly task not found in database");
                timerTaskMap.remove(id);
            }
        }
    }

    public void scheduleUpdates() {
        try {
            List<ScheduledTaskDetails> scheduledUpdates = schedulesTaskDB.getPlannedUpdates().resolve();
            for (ScheduledTaskDetails scheduledUpdate : scheduledUpdates) {
                LocalDateTime updateDatetime = scheduledUpdate.getStartDateTime();
                // One-off updates whose time has passed are deleted instead of armed, which also
                // keeps their timer delay from going negative.
                if (updateDatetime.isBefore(LocalDateTime.now()) && !scheduledUpdate.isRepeating()) {
                    schedulesTaskDB.removePlannedUpdate(scheduledUpdate.getId());
                    continue;
                }

                if (scheduledUpdate.isRepeating()) {
                    updateDatetime = UpdateRepeatHelper.getNextUpdateTime(updateDatetime,
                            scheduledUpdate.getRepeatPeriod().get(),
                            scheduledUpdate.getRepeatFrequency().get());

                    long delay = LocalDateTime.now().until(updateDatetime, ChronoUnit.MILLIS);
                    boolean isMonthlyUpdate = UpdatePeriod.MONTH.equals(UpdatePeriod.getEnum(scheduledUpdate.getRepeatPeriod().get()));
                    TimerTask timerTask = new UpdateTask(scheduledUpdate.getId(), true, isMonthlyUpdate);
                    timerTaskMap.put(scheduledUpdate.getId(), timerTask);

                    if (isMonthlyUpdate) {
                        timer.schedule(timerTask, delay);
                    }
                    else {
                        // The interval is measured from the next run time; for example, a daily
                        // task with frequency 1 repeats every 86400000 ms.
                        long periodDelay = UpdateRepeatHelper.getPeriodDelay(updateDatetime,
                                scheduledUpdate.getRepeatPeriod().get(),
                                scheduledUpdate.getRepeatFrequency().get());
                        timer.scheduleAtFixedRate(timerTask, delay, periodDelay);
                    }

                    LOGGER.info("Scheduled repeating update at {}.", updateDatetime.format(dateTimeFormatter));
                }
                else {
                    long delay = LocalDateTime.now().until(updateDatetime, ChronoUnit.MILLIS);
                    TimerTask timerTask = new UpdateTask(scheduledUpdate.getId());
                    timerTaskMap.put(scheduledUpdate.getId(), timerTask);
                    timer.schedule(timerTask, delay);

                    LOGGER.info("Scheduled update at {}.", updateDatetime.format(dateTimeFormatter));
                }
            }
        }
        catch (Exception e) {
            // Any exception ends the loop, so entries after the failing one stay unarmed, and the
            // exception itself is not logged.
            LOGGER.error("Failed to schedule updates");
        }
    }

    public void cancelTimer() {
        LOGGER.info("Cancelling update timer");
        // Stops the shared timer for all instances and discards every armed task; the id map is
        // left as it is.
        timer.cancel();
    }
}
