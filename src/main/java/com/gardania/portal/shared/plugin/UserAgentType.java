/*
 * Maps user agent identifier strings to agent types; getEnum scans the constants in declaration
 * order and returns the first whose value matches.
 */
package com.gardania.portal.shared.plugin;

public enum UserAgentType {
    OUTLOOK_PLUGIN("outlookAddIn"),
    MAC_OS_APP("macOSApp"),
    IOS_APP("iOSApp"),
    WINDOWS_PLUGIN("windowsPlugin");

    private String value;

    UserAgentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Matching is case-sensitive, so "OutlookAddIn" fails; null or any other unmatched string
     * throws IllegalArgumentException.
     */
    public static UserAgentType getEnum(String userAgent) {
        for (UserAgentType type : values()) {
            if (type.getValue().equals(userAgent)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown user agent");
    }
}
