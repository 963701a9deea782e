package com.gardania.portal.shared.plugin;

import java.util.regex.Pattern;

/**
 * A dotted plug-in version such as "4.1" or "5.0.2". Only the major and minor parts are kept; a
 * missing minor part counts as "0".
 */
public class UserAgentVersion {

    /**
     * A full match is required: "4" and "5.0.2" pass, while "", "4.", "v4" and "4.1-beta" are
     * rejected.
     */
    private static final Pattern VERSION_PATTERN = Pattern.compile("\\d+(\\.\\d+)*");

    private final String majorVersion;
    private final String minorVersion;

    /**
     * @throws IllegalArgumentException when the version is null or not dot-separated numbers
     */
    public UserAgentVersion(String version) {
        if (version == null || !VERSION_PATTERN.matcher(version.trim()).matches()) {
            throw new IllegalArgumentException("Invalid user agent version: " + version);
        }

        String[] parts = version.trim().split("\\.");
        this.majorVersion = parts[0];
        // Parts stay strings: "5.0.2" keeps "5" and "0". Compared as text, "10" would sort before
        // "9".
        this.minorVersion = parts.length > 1 ? parts[1] : "0";
    }

    public String getMajorVersion() {
        return majorVersion;
    }

    public String getMinorVersion() {
        return minorVersion;
    }

    @Override
    public String toString() {
        return majorVersion + "." + minorVersion;
    }
}
