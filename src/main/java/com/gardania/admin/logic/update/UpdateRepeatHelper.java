/*
 * Date arithmetic for repeating updates, driven by a period name that UpdatePeriod.getEnum maps to
 * day, week, month or year units.
 */
package com.gardania.admin.logic.update;

import com.gardania.admin.shared.update.UpdatePeriod;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

public class UpdateRepeatHelper
{
    /**
     * Steps forward from startDateTime by frequency units until the time is no longer before now;
     * a start already in the future is returned unchanged. Example: start 1 Jan 10:00, DAY,
     * frequency 2, now 4 Jan 09:00 gives 3 Jan 10:00, which is still before now, then 5 Jan 10:00.
     * frequency must be positive or the loop never advances.
     */
    public static LocalDateTime getNextUpdateTime(LocalDateTime startDateTime, String period, int frequency) {
        UpdatePeriod updatePeriod = UpdatePeriod.getEnum(period);
        LocalDateTime nextUpdateTime = startDateTime;
        switch (updatePeriod) {
            case DAY: {
                while (nextUpdateTime.isBefore(LocalDateTime.now())) {
                    nextUpdateTime = nextUpdateTime.plusDays(frequency);
                }
                break;
            }
            case WEEK: {
                while (nextUpdateTime.isBefore(LocalDateTime.now())) {
                    nextUpdateTime = nextUpdateTime.plusWeeks(frequency);
                }
                break;
            }
            case MONTH: {
                while (nextUpdateTime.isBefore(LocalDateTime.now())) {
                    nextUpdateTime = nextUpdateTime.plusMonths(frequency);
                }
                break;
            }
            case YEAR: {
                while (nextUpdateTime.isBefore(LocalDateTime.now())) {
                    nextUpdateTime = nextUpdateTime.plusYears(frequency);
                }
                break;
            }
        }
        return nextUpdateTime;
    }

    /**
     * Returns the length of one repeat interval in milliseconds, measured from startDateTime; for
     * example, WEEK with frequency 1 gives 604800000. Month and year lengths depend on the start
     * date.
     */
    public static long getPeriodDelay(LocalDateTime startDateTime, String period, int frequency) {
        UpdatePeriod updatePeriod = UpdatePeriod.getEnum(period);
        LocalDateTime nextUpdateTime = startDateTime;
        switch (updatePeriod) {
            case DAY: nextUpdateTime = nextUpdateTime.plusDays(frequency); break;
            case WEEK: nextUpdateTime = nextUpdateTime.plusWeeks(frequency); break;
            case MONTH: nextUpdateTime = nextUpdateTime.plusMonths(frequency); break;
            case YEAR: nextUpdateTime = nextUpdateTime.plusYears(frequency); break;
        }

        return startDateTime.until(nextUpdateTime, ChronoUnit.MILLIS);
    }
}
