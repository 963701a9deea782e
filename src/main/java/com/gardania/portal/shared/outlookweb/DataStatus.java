/*
 * Four statuses, each mapped to a one-byte code for storage, and getEnum maps a code back to its
 * status.
 */
package com.gardania.portal.shared.outlookweb;

public enum DataStatus {
    VALID(0),
    SENT(1),
    EXPIRED(2),
    DELETED(3);

    private byte value;

    DataStatus(int value) {
        this.value = (byte) value;
    }

    public byte getValue() {
        return value;
    }

    /**
     * Scans values() in order; an unknown code such as 4 throws IllegalArgumentException instead
     * of returning null.
     */
    public static DataStatus getEnum(byte value) {
        for (DataStatus status : DataStatus.values()) {
            if (status.value == value) {
                return status;
            }
        }
        throw new IllegalArgumentException("Unknown status value");
    }
}
