/*
 * Checks API keys. isInvalidRequest returns true for a null, empty or whitespace-only key without
 * consulting the security manager, and otherwise asks the manager built from the given settings.
 */
package com.gardania.portal.control;

import com.gardania.configuration.Settings;

import org.apache.commons.lang3.StringUtils;

public class ApiSecurity {
    private com.gardania.portal.logic.security.SecurityManager securityManager;

    public ApiSecurity(Settings settings) {
        securityManager = new com.gardania.portal.logic.security.SecurityManager(settings);
    }

    public boolean isInvalidRequest(String apiKey) {
        return StringUtils.isBlank(apiKey) || !securityManager.isValidApiKey(apiKey);
    }
}
