/*
 * Holds one password rule: an identifier, localized display name, integer value, regex and error
 * message. It has no setters, so its fields stay as passed to the constructor.
 */
package com.gardania.portal.control.settings.model;

import java.io.Serializable;

public class PasswordRule implements Serializable {
    private String name;
    private String displayName;
    private int value;
    private String regex;
    private String errorMessage;

    public PasswordRule(String name, String displayName, int value, String regex, String errorMessage) {
        this.name = name;
        this.displayName = displayName;
        this.value = value;
        this.regex = regex;
        this.errorMessage = errorMessage;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getValue() {
        return value;
    }

    public String getRegex() {
        return regex;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
