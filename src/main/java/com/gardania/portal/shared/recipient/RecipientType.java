/*
 * Address fields a recipient can occupy, each with a lowercase token; getEnum and exists both
 * compare tokens ignoring case, so "CC" and "cc" both resolve to CC.
 */
package com.gardania.portal.shared.recipient;

import com.gardania.shared.UnknownEnumValueException;

/**
 * When emails are sent to multiple recipients we need to know HOW they were inserted.
 */
public enum RecipientType {
    TO ("to"),
    CC ("cc"),
    BCC ("bcc");


    public static final String DELIMITER = ";";
    private String value;

    RecipientType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Throws UnknownEnumValueException for unrecognised or null input; exists returns false for
     * the same input.
     */
    public static RecipientType getEnum(String value) {
        for (RecipientType recipientType : RecipientType.values()) {
            if (recipientType.getValue().equalsIgnoreCase(value)) {
                return recipientType;
            }
        }
        throw new UnknownEnumValueException("Unknown recipient type: " + value);
    }

    public static boolean exists(String value) {
        for (RecipientType recipientType : RecipientType.values()) {
            if (recipientType.getValue().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }
}
