/*
 * Decides whether a client, identified by a user-agent name and a version string, is compatible
 * with the portal. Blank input, an unreadable name or version, an agent type without a case in the
 * switch, and a plugin version other than major 4, minor 1 all yield UNKNOWN. Only that plugin
 * version yields VALID.
 */
package com.gardania.portal.logic.settings;

import com.gardania.portal.shared.plugin.CompatibilityState;
import com.gardania.portal.shared.plugin.UserAgentType;
import com.gardania.portal.shared.plugin.UserAgentVersion;

import org.apache.commons.lang3.StringUtils;

public class UserAgentCompatibilityManager {

    private String userAgent;
    private String version;


    public UserAgentCompatibilityManager(String userAgent, String version) {
        this.userAgent = userAgent;
        this.version = version;
    }

    public CompatibilityState getState() {
        if (StringUtils.isBlank(userAgent) || StringUtils.isBlank(version)) return CompatibilityState.UNKNOWN;
        UserAgentType userAgentType;
        UserAgentVersion userAgentVersion;
        try {
            userAgentType = UserAgentType.getEnum(userAgent);
            userAgentVersion = new UserAgentVersion(version);
        } catch (Exception e) {
            // Any exception from parsing the name or the version is treated as an unknown client
            // instead of being passed on.
            return CompatibilityState.UNKNOWN;
        }
        CompatibilityState compatibilityState = CompatibilityState.UNKNOWN;
        switch (userAgentType) {
            case OUTLOOK_PLUGIN:
                // Major and minor versions are compared as the exact strings "4" and "1", so no
                // other version, higher or lower, is marked VALID.
                if (userAgentVersion.getMajorVersion().equals("4") && userAgentVersion.getMinorVersion().equals("1")) compatibilityState = CompatibilityState.VALID;
                break;

        }
        return compatibilityState;
    }
}
