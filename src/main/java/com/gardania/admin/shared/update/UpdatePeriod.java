/*
 * Fixed set of update periods, each tied to a lowercase text value; getEnum maps that text back to
 * its constant.
 */
package com.gardania.admin.shared.update;

/**
 * Enum to keep the different options for the update period.
 */
public enum UpdatePeriod {
    DAY("day"),
    WEEK("week"),
    MONTH("month"),
    YEAR("year");

    private String value;

    UpdatePeriod(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static UpdatePeriod getEnum(String value) {
        for (UpdatePeriod updatePeriod : values()) {
            // Exact, case-sensitive match, so "Week" or null finds nothing and ends at the
            // exception.
            if (updatePeriod.getValue().equals(value)) {
                return updatePeriod;
            }
        }
        throw new IllegalArgumentException("Unsupported update period");
    }
}
