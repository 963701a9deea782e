/*
 * Builds the list of planned updates shown to an admin. It reads the scheduled tasks through a
 * SchedulesTaskDB bound to the given user context and turns each into a PlannedUpdate whose fields
 * are all display strings. For repeating tasks, the shown time is the next occurrence computed by
 * UpdateRepeatHelper rather than the stored start time, so it moves forward as time passes.
 */
package com.gardania.admin.logic.update;

import com.gardania.admin.database.global.tasks.SchedulesTaskDB;
import com.gardania.admin.shared.tasks.ScheduledTaskDetails;
import com.gardania.admin.shared.update.PlannedUpdate;
import com.gardania.admin.shared.user.UserContext;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlannedUpdatesView
{
    private static final Logger LOGGER = LoggerFactory.getLogger(PlannedUpdatesView.class);
    /**
     * Uses the same pattern as UpdateScheduler's log lines, so shown and logged times read alike.
     */
    private static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    private final SchedulesTaskDB schedulesTaskDB;

    public PlannedUpdatesView(UserContext userContext) {
        this.schedulesTaskDB = new SchedulesTaskDB(userContext);
    }

    public List<PlannedUpdate> getPlannedUpdates() {
        try {
            List<ScheduledTaskDetails> scheduledUpdates = schedulesTaskDB.getPlannedUpdates().resolve();
            return scheduledUpdates.stream()
                    .map(this::convertToPlannedUpdate)
                    .collect(Collectors.toList());
        }
        catch (Exception e) {
            // Any failure while loading or converting yields an empty list, so callers cannot tell
            // an error apart from having no planned updates.
            return new ArrayList<>();
        }
    }

    private PlannedUpdate convertToPlannedUpdate(ScheduledTaskDetails taskDetails) {
        PlannedUpdate plannedUpdate = new PlannedUpdate();
        plannedUpdate.setId(taskDetails.getId());

        // Repeat period and frequency are read only in this branch; for example, frequency 2 gives
        // the text "Repeat every 2 <period>(s)".
        if (taskDetails.isRepeating()) {
            plannedUpdate.setUpdateTime(dateTimeFormatter.format(
                    UpdateRepeatHelper.getNextUpdateTime(taskDetails.getStartDateTime(),
                            taskDetails.getRepeatPeriod().get(),
                            taskDetails.getRepeatFrequency().get())
            ));
            plannedUpdate.setRepeating("Yes");
            plannedUpdate.setRepeatPeriod("Repeat every " + taskDetails.getRepeatFrequency().get() + " "
                    + taskDetails.getRepeatPeriod().get() + "(s)");
        }
        else {
            plannedUpdate.setUpdateTime(dateTimeFormatter.format(taskDetails.getStartDateTime()));
            plannedUpdate.setRepeating("No");
            plannedUpdate.setRepeatPeriod("Not repeating");
        }
        return plannedUpdate;
    }
}
