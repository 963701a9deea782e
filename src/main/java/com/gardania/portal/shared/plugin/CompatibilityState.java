/*
 * Compatibility levels, each holding an integer code that getValue returns as a decimal string, so
 * UPDATE_REQUIRED gives "3".
 */
package com.gardania.portal.shared.plugin;

public enum CompatibilityState {
    UNKNOWN(0),
    VALID(1),
    UPDATE_RECOMMENDED(2),
    UPDATE_REQUIRED(3);

    private int value;

    CompatibilityState(int value) {
        this.value = value;
    }

    public String getValue() {
        return Integer.toString(value);
    }
}
