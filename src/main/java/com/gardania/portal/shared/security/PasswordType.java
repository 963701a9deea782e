/*
 * Password hashing schemes, each keyed by a small integer code; getEnum turns a stored byte back
 * into its type.
 */
package com.gardania.portal.shared.security;

import com.gardania.shared.UnknownEnumValueException;

public enum PasswordType {
    MD5_WITH_SALT(0),
    PBKDF2WithHmacSHA512(1);

    private final int value;

    PasswordType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * The byte is widened to int for comparison, so only 0 and 1 match; any other value, such as
     * 2, throws UnknownEnumValueException.
     */
    public static PasswordType getEnum(byte value) {
        for (PasswordType passwordType : PasswordType.values()) {
            if (value == passwordType.getValue()) {
                return passwordType;
            }
        }
        throw new UnknownEnumValueException("Unknown password type: " + value);
    }
}
