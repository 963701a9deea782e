/*
 * User types, each with a one-byte code and a display name; getEnum maps a code back to its type.
 */
package com.gardania.admin.shared.user;

import com.gardania.shared.UnknownEnumValueException;

public enum UserType {
    STD_ADMIN_USER((byte) 0x01, "Normal admin")
    ,MSP_ADMIN_USER((byte) 0x09, "MSP admin")
    ,SYSTEM((byte)0x2a, "System");

    private byte value;
    private String displayName;

    UserType(int value, String displayName) {
        // Keeps only the low eight bits of the int argument, so 0x2a stays 0x2a.
        this.value = (byte) (value & 0xFF);
        this.displayName = displayName;
    }

    public byte getValue() {
        return value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public static UserType getEnum(byte value) throws UnknownEnumValueException {
        for (UserType userType : UserType.values()) {
            if (userType.value == value) {
                return userType;
            }
        }
        // A byte matching no code, such as 0x00, raises this exception.
        throw new UnknownEnumValueException("Unknown user type");
    }
}
