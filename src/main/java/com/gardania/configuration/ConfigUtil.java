package com.gardania.configuration;

import com.gardania.admin.logic.license.LicenseManager;
import com.gardania.admin.shared.user.SystemUserContext;

public class ConfigUtil {

    private static final String PROPERTY_DEFAULT_CONFIG = "webapps";
    private static final String HIBERNATE_DEFAULT_CONFIG = "GardaNia";

    /**
     * Each call builds a new LicenseManager; without sub-portals every config name collapses to
     * "webapps".
     */
    public static String getSettingsConfigName(String config) {
        return new LicenseManager(new SystemUserContext()).isSubPortalSystem() ? config : PROPERTY_DEFAULT_CONFIG;
    }
    public static String getDefaultSettingsConfigName() {
        return PROPERTY_DEFAULT_CONFIG;
    }

    /**
     * "global" in any case is returned as given and skips the license check; otherwise behaves
     * like the settings lookup with "GardaNia" as default.
     */
    public static String getHibernateConfigName(String config) {
        if ("global".equalsIgnoreCase(config)) {
            return config;
        }
        return new LicenseManager(new SystemUserContext()).isSubPortalSystem() ? config : HIBERNATE_DEFAULT_CONFIG;
    }

    /**
     * Example: "my-portal.example&x" becomes "my_portal_example_x"; different URLs can map to the
     * same schema name.
     */
    public static String getPortalSchemaName(String portalUrl) {
        return portalUrl.replace("-", "_").replace(".", "_").replace("&", "_");
    }
}
