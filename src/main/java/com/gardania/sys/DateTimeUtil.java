/*
 * Converts a LocalDateTime to a Date or to "HH:mm" text, and draws random hour and minute values.
 */
package com.gardania.sys;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Random;

public class DateTimeUtil {

    private static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm");

    public static Date getDate(LocalDateTime localDateTime) {
        // Uses the JVM default zone to fix the instant.
        return Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
    }

    public static String getTimeString(LocalDateTime localDateTime) {
        return localDateTime.format(TIME_FORMATTER);
    }

    /**
     * Returns 0 to bound-1; a bound of zero or less throws IllegalArgumentException.
     */
    public static int getRandomHour(int bound) {
        return new Random().nextInt(bound);
    }

    public static int getRandomMinute() {
        return new Random().nextInt(60);
    }
}
