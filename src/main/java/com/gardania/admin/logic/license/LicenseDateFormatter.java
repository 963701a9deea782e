/*
 * Formats a license timestamp as month abbreviation, day and year.
 */
package com.gardania.admin.logic.license;

import java.sql.Timestamp;
import java.time.format.DateTimeFormatter;

public class LicenseDateFormatter {

    /**
     * No locale is passed, so the month abbreviation follows the JVM's default locale.
     */
    private static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy");

    public static String format(Timestamp timeStamp) {
        return timeStamp.toLocalDateTime().format(dateTimeFormatter);
    }

}
