/*
 * Gives each transfer status a fixed int code for converting to and from numbers.
 */
package com.gardania.portal.shared.transfer;

public enum TransferStatus {

    VALID(1),
    BLOCKED(-1),
    DISABLED(5);

    private int value;

    TransferStatus(int value) {
        this.value = value;
    }

    /**
     * Widens the byte to int before comparing, so (byte) -1 gives BLOCKED; any code other than 1,
     * -1 or 5 throws IllegalArgumentException.
     */
    public static TransferStatus getEnum(byte approved) {
        for (TransferStatus status : values()) {
            if (status.getValue() == approved) {
                return status;
            }
        }

        throw new IllegalArgumentException("Unknown approved status");
    }

    public int getValue() {
        return value;
    }

}
