/*
 * Checks that UpdateScheduler turns rows of scheduled_tasks into timer tasks. After
 * scheduleUpdates, a one-off row whose start time has passed is deleted, while a future one-off
 * row and a past daily row remain. removeScheduledUpdate deletes a row whether or not a timer task
 * exists for it. insertTask writes the rows straight to the database and exists reads them back by
 * id.
 */
package com.gardania.admin.logic.update;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gardania.TestDb;
import com.gardania.TestServer;
import com.gardania.admin.shared.user.SystemUserContext;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;

class UpdateSchedulerTest {

    @Test
    void scheduledTaskRowsBecomeTimerTasks() throws Exception {
        TestServer.url("");
        int past = insertTask(-1, false);
        int future = insertTask(24, false);
        int daily = insertTask(-1, true);
        try {
            UpdateScheduler scheduler = new UpdateScheduler(new SystemUserContext());
            // A row that is no timer task (yet) is removed too.
            int later = insertTask(48, false);
            scheduler.removeScheduledUpdate(later);
            assertFalse(exists(later));

            scheduler.scheduleUpdates();

            // The past one-off row is gone after scheduling, while the past daily row below
            // survives because it repeats.
            assertFalse(exists(past));
            assertTrue(exists(future));
            assertTrue(exists(daily));
            scheduler.removeScheduledUpdate(future);
            scheduler.removeScheduledUpdate(daily);
            assertFalse(exists(future));
            assertFalse(exists(daily));
        } finally {
            // Deletes past, future and daily by id in case an assertion failed early; later was
            // already removed inside the try.
            TestDb.update(TestDb.GLOBAL, "DELETE FROM scheduled_tasks WHERE id IN (?, ?, ?)", past, future, daily);
        }
    }

    /**
     * The start time is now, cut to whole seconds, moved by hoursFromNow, plus 0 to 2999 random
     * seconds. For example, hoursFromNow -1 at 10:00:00 with 120 random seconds gives 09:02:00.
     * The random seconds spread the start times, so the lookup by start_time finds this row, and
     * MAX(id) takes the newest if two still match.
     */
    private static int insertTask(int hoursFromNow, boolean daily) throws Exception {
        LocalDateTime start = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).plusHours(hoursFromNow)
                .plusSeconds(ThreadLocalRandom.current().nextInt(3000));
        TestDb.update(TestDb.GLOBAL, "INSERT INTO scheduled_tasks (task, start_time, repeating, rate_period, rate_frequency) "
                + "VALUES ('update', ?, ?, ?, ?)", start, daily, daily ? "day" : null, daily ? 1 : 0);
        return ((Number) TestDb.query(TestDb.GLOBAL, "SELECT MAX(id) AS id FROM scheduled_tasks WHERE start_time = ?", start)
                .get(0).get("id")).intValue();
    }

    private static boolean exists(int id) throws Exception {
        return !TestDb.query(TestDb.GLOBAL, "SELECT id FROM scheduled_tasks WHERE id = ?", id).isEmpty();
    }
}
