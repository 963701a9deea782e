/*
 * Path and server-location constants, all fixed when the class loads.
 */
package com.gardania.configuration;

import org.apache.commons.lang3.StringUtils;

public class Location {
    /**
     * GARDANIA_LICENSE_SERVER_URL wins when set and non-empty; otherwise the built-in default is
     * used. It is read once, at class load, so later environment changes are not seen.
     */
    public static final String LICENSE_SERVER = StringUtils.defaultIfEmpty(System.getenv("GARDANIA_LICENSE_SERVER_URL"), "https://license.vendor.example/LicenseServer/license/"); // URL for the license server

    public static final String STORAGE_FOLDER = "/storage/";
    /**
     * Folders end in a slash so the next one can append directly: CONFIG_FOLDER is
     * /storage/config/.
     */
    public static final String CONFIG_FOLDER = STORAGE_FOLDER + "config/";
    public static final String HIBERNATE_FOLDER = CONFIG_FOLDER + "hibernate/";
    public static final String SETTINGS_FOLDER = CONFIG_FOLDER + "settings/";
    public static final String STORAGE_FOLDER_IMAGES = STORAGE_FOLDER + "images";
    public static final String WEBAPPS_FOLDER_IMAGES = String.format("%s/webapps/GardaNia/images", System.getProperty("catalina.base"));
    public static final String NTP_CONF_FILE_PATH = "/etc/systemd/timesyncd.conf";
    public static final String NETWORK_CONF_FILE_PATH = "/etc/systemd/network/20-wired.network";

}
