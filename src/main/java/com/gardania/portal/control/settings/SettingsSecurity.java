/*
 * Decides whether a settings request must be rejected, using a SecurityManager for API keys and a
 * SenderFinder for file IDs, both built from the same tenant Settings. Each method returns true
 * for an invalid request.
 */
package com.gardania.portal.control.settings;

import com.gardania.configuration.Settings;
import com.gardania.portal.database.sender.SenderFinder;

import org.apache.commons.lang3.StringUtils;

class SettingsSecurity {
    private com.gardania.portal.logic.security.SecurityManager securityManager;
    private SenderFinder senderFinder;

    SettingsSecurity(Settings settings) {
        this.securityManager = new com.gardania.portal.logic.security.SecurityManager(settings);
        this.senderFinder = new SenderFinder(settings);
    }

    boolean isInvalidApiRequest(String apiKey) {
        // A blank key is rejected without consulting SecurityManager.
        return StringUtils.isBlank(apiKey) || !securityManager.isValidApiKey(apiKey);
    }

    boolean isInvalidRequest(String apiKey, String fileId) {
        // Check that either API key or file ID was specified and is not blank
        if (StringUtils.isBlank(apiKey) && StringUtils.isBlank(fileId))
            return true;

        // A non-blank key decides alone: a valid key passes even if the file ID is unknown, and an
        // invalid key fails without trying the file ID.
        if (!StringUtils.isBlank(apiKey))
            return !securityManager.isValidApiKey(apiKey);

        // Reached only with a blank key and a non-blank file ID; the request is accepted when a
        // sender is found for that file.
        var senderResult = senderFinder.findSender(fileId);
        // Valid if not error
        return senderResult.isError();
    }
}
