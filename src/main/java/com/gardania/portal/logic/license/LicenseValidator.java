/*
 * Decides whether this portal may run, using licenses stored in the global admin database. If the
 * main license is of a sub-portal type, the license registered for this portal's hostname is
 * checked instead of the main one. Any exception along the way counts as an invalid license.
 */
package com.gardania.portal.logic.license;

import com.gardania.admin.database.entity.LicenseGlobalEntity;
import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.shared.license.LicenseType;
import com.gardania.admin.shared.user.SystemUserContext;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;

import java.time.LocalDateTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseValidator {

    private static final Logger LOGGER = LoggerFactory.getLogger(LicenseValidator.class);

    private final GlobalAdminDB globalAdminDB;
    /**
     * Hostname from the settings, used as the key when looking up a sub-portal license.
     */
    private final String portalUrl;

    public LicenseValidator(Settings settings) {
        this.globalAdminDB = new GlobalAdminDB(new SystemUserContext());
        this.portalUrl = settings.getSettings(Setting.HOSTNAME);
    }

    public boolean isLicenseValid() {
        try {
            final LicenseGlobalEntity mainLicense = globalAdminDB.getMainLicense().resolve();

            final boolean isSubPortalLicense = LicenseType.getEnum(mainLicense.getLicenseType()).isSubPortalLicense();

            // If it is a subportal license, get the correct license and check
            // validity
            if (isSubPortalLicense) {
                final LicenseGlobalEntity subPortalLicense = globalAdminDB
                        .getLicenseForPortalUrl(this.portalUrl).resolve();
                return isLicenseValid(subPortalLicense);
            } else {
                // Check the main portal license
                return isLicenseValid(mainLicense);
            }
        } catch (Exception e) {
            // Any exception, for example from a null license or a null expiry, ends here and
            // yields false.
            LOGGER.error("Failed to determine if license is valid", e);
            return false;
        }
    }

    /**
     * Valid only when the expiry is strictly after the current local time, so a license expiring
     * exactly now is invalid, and the blocked flag is not exactly YES; null or lowercase yes
     * counts as not blocked.
     */
    private static boolean isLicenseValid(LicenseGlobalEntity license) {
        return license.getValidUntill().toLocalDateTime().isAfter(LocalDateTime.now())
                && !"YES".equals(license.getLicenseBlocked());
    }

}
