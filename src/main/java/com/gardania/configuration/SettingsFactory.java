/*
 * Creates and loads the per-config properties files that Settings reads. getInstance and
 * getMainInstance get a settings name from ConfigUtil, build a Settings from it, and turn any
 * failure into SettingsNotFoundException. create writes a new file filled with default values and
 * reports the outcome as a Result instead of throwing. defaultSettingsExists checks whether the
 * default file is already on disk. All paths follow the same
 * /storage/config/settings/GardaNia_<name>.properties pattern that Settings uses.
 */
package com.gardania.configuration;

import com.gardania.sys.Result;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettingsFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger(SettingsFactory.class);

    /**
     * The name is resolved here and Settings(name, true) does not resolve it again. Every
     * exception, including a RuntimeException, becomes SettingsNotFoundException; only its message
     * is logged and the cause is not attached.
     */
    public static Settings getInstance(String config) throws SettingsNotFoundException {

        String settingsConfig = ConfigUtil.getSettingsConfigName(config);

        try {
            return new Settings(settingsConfig, true);
        } catch (Exception e) {
            LOGGER.error("Failed to load settings for config: {}. Error: {}", config, e.getMessage());
            throw new SettingsNotFoundException("Settings not found for: " + config);
        }
    }

    /**
     * Loads the default config's file; unlike getInstance, this logs the full exception with its
     * stack trace before replacing it with SettingsNotFoundException.
     */
    public static Settings getMainInstance() throws SettingsNotFoundException {
        try {
            String settingsConfig = ConfigUtil.getDefaultSettingsConfigName();
            return new Settings(settingsConfig, true);
        } catch (Exception e) {
            LOGGER.error("Failed to load main settings", e);
            throw new SettingsNotFoundException("Main settings file not found");
        }
    }

    /**
     * Passes checked=true because the default name from ConfigUtil is used without further
     * resolving.
     */
    public static Result<Void> createDefault() {
        return create(ConfigUtil.getDefaultSettingsConfigName(), true);
    }

    /**
     * checked tells whether config is already a settings name; when false it is resolved first, so
     * "x" resolving to "y" writes GardaNia_y.properties. Opening the stream creates the file or
     * truncates an existing one before any property is set. Any exception is logged and returned
     * as an error Result rather than thrown.
     */
    public static Result<Void> create(String config, boolean checked) {
        LOGGER.info("Creating settings file for: {}", config);

        if (!checked) {
            config = ConfigUtil.getSettingsConfigName(config);
        }

        try (OutputStream fileOutputStream = new FileOutputStream(getFullFilePath(config))) {
            Properties configFile = new Properties();
            configFile.setProperty("dbuser", "root");
            configFile.setProperty("dbpass", "<DB_PASSWORD>");
            // When the environment variable GARDANIA_TYPE equals "docker" the database host is
            // "db"; if it is unset or has any other value, the host is "localhost".
            if (System.getenv("GARDANIA_TYPE") != null && System.getenv("GARDANIA_TYPE").equals("docker")) {
                configFile.setProperty("dbhost", "db");
            } else {
                configFile.setProperty("dbhost", "localhost");
            }
            configFile.setProperty("dbport", "3306");
            configFile.setProperty("dbname", "gardania_" + ConfigUtil.getPortalSchemaName(config));
            configFile.setProperty("serverIp", "192.168.1.1");
            configFile.setProperty("gateway", "192.168.1.1");
            configFile.setProperty("subnet", "255.255.255.0");
            configFile.setProperty("dns1", "8.8.8.8");
            configFile.setProperty("dns2", "8.8.4.4");
            configFile.setProperty("ntp", "pool.ntp.org");
            configFile.setProperty("mailserver", "localhost");
            configFile.setProperty("fromAddress", "");
            configFile.setProperty("mailServerPort", "25");
            configFile.setProperty("mailServerAuthUser", "");
            configFile.setProperty("mailServerAuthPass", "");
            configFile.setProperty("mailServerTls", "No");
            configFile.setProperty("mailServerAuth", "No");
            // The default upload directory:
            configFile.setProperty("uploadDirectory", "/storage/" + config + "/");
            configFile.setProperty("language", "en");
            configFile.setProperty("storeTime", "30");
            configFile.setProperty("retention_downloads", "30");
            configFile.setProperty("storeTimeEditable", "No");
            configFile.setProperty("downloadRetentionEditable", "No");
            // hostname and uploadDirectory both come from the config name used for the file, e.g.
            // config "a" gives hostname "a" and upload directory /storage/a/.
            configFile.setProperty("hostname", config);
            configFile.setProperty(Setting.COMPANY_NAME.getKey(), "My company name");
            configFile.setProperty("antivirus", "Yes");
            configFile.setProperty("needsInvitation", "No");
            configFile.setProperty("allowedNetworks", "192.168.0.0/255.255.0.0 10.0.0.0/255.0.0.0 172.16.0.0/255.240.0.0");
            configFile.setProperty("domains", "domain1.com domain2.com");
            configFile.setProperty("attachementSize", "10");
            configFile.setProperty("dontmail", "No");
            configFile.setProperty("firstpage", "Yes");
            configFile.setProperty("sendReceipt", "Yes");
            configFile.setProperty("passwordMandatory", "No");
            configFile.setProperty("blockedextentions", "exe com");
            configFile.setProperty("blockedmimetypes", "application/exe");
            // Takes the first 5 characters of a random UUID string, which are lowercase hex
            // digits, so each created file gets its own salt.
            String salt = UUID.randomUUID().toString().substring(0, 5);
            configFile.setProperty("salt", salt);
            // A UUID string has 36 characters; its four dashes become "F", it is upper-cased and
            // the first 30 characters are kept, giving 30 uppercase hex characters.
            configFile.setProperty("APIKey", UUID.randomUUID().toString().replaceAll("-", "F").toUpperCase().substring(0, 30));
            configFile.setProperty("needsValidEmail", "No");
            configFile.setProperty("useGardaniaOwnDomains", "Yes");
            configFile.setProperty("newInstall", "Yes");
            configFile.setProperty("downloadReceipt", "Yes");
            configFile.setProperty("inviteExpires", "30");
            configFile.setProperty("tokenCountryPrefix", "31"); // 'NL'
            configFile.setProperty(Setting.MAIL_ENCRYPTION_ENABLED.getKey(), "No");
            configFile.setProperty(Setting.MAIL_ENCRYPTION_VIEW_NOTIFICATION.getKey(), "No");
            configFile.setProperty(Setting.EXTENSION_COMPANY_LOGO.getKey(), "jpg");
            configFile.setProperty(Setting.EXTENSION_BACKGROUND_IMAGE.getKey(), "jpg");
            configFile.setProperty(Setting.PLUGIN_ALWAYS_USE_GARDANIA.getKey(), "No");
            configFile.setProperty(Setting.SMS_AUTHENTICATION_MANDATORY.getKey(), "No");
            configFile.setProperty(Setting.TRANSFER_PROTECTION_MANDATORY.getKey(), "No");
            configFile.setProperty(Setting.DEFAULT_REPORTING_PERIOD_TRANSFERS.getKey(), "14");
            configFile.setProperty(Setting.PLUGIN_RESTORE_ORIGINAL_MAIL.getKey(), "No");
            configFile.setProperty(Setting.PLUGIN_RESTORE_USE_SEPARATE_FOLDER.getKey(), "Yes");
            configFile.setProperty(Setting.PLUGIN_RESTORE_FOLDER_INSIDE_SENT_ITEMS.getKey(), "Yes");
            configFile.setProperty(Setting.PLUGIN_RESTORE_FOLDER_NAME.getKey(), "GardaNia");
            configFile.setProperty(Setting.WEB_PLUGIN_DAYS_TO_STORE_PRE_SAVED_FILES.getKey(), "7");
            configFile.setProperty(Setting.PORTAL_THEME_COLOR.getKey(), "#00C1FE");
            configFile.setProperty(Setting.INVITEE_CAN_USE_SECURE_SENDING.getKey(), "No");
            configFile.setProperty(Setting.ALLOW_REPLY_FOR_QUICK_TRANSFERS.getKey(), "No");

            // All defaults are written in one store call, and Result.success is returned only
            // after that write completes.
            configFile.store(fileOutputStream, null);
            LOGGER.info("Successfully created settings file for: {}", config);
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to create settings file for: {}", config, e);
            return Result.error("Failed to create settings file");
        }
    }

    /**
     * Checks only that the default config's file exists on disk, not that it can be read or
     * parsed.
     */
    public static boolean defaultSettingsExists() {

        String settingsConfig = ConfigUtil.getDefaultSettingsConfigName();
        return new File(getFullFilePath(settingsConfig)).exists();
    }

    /**
     * Must match the path Settings builds when loading, so files written by create are the ones
     * later read.
     */
    private static String getFullFilePath(String settingsConfig) {
        return "/storage/config/settings/GardaNia_" + settingsConfig + ".properties";
    }
}
