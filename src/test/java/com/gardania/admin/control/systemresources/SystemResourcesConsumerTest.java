/*
 * Checks that an MSP admin can save the disk quota settings through the system resources endpoint,
 * and that a non-numeric threshold is refused while the saved value stays. The settings properties
 * file is read at the start. In finally, the four keys in CHANGED are put back or removed and the
 * file is written again, so other keys saved in the meantime are kept.
 */
package com.gardania.admin.control.systemresources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestAdmin;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class SystemResourcesConsumerTest {

    /**
     * The properties file the test reads and rewrites directly to restore the quota keys.
     */
    private static final Path SETTINGS = Paths.get("/storage/config/settings/GardaNia_webapps.properties");
    private static final Setting[] CHANGED = {Setting.DISK_QUOTA_NOTIFICATION, Setting.DISK_QUOTA_NOTIFICATION_THRESHOLD,
            Setting.DISK_QUOTA_NOTIFICATION_EMAIL_ADDRESS, Setting.DISK_QUOTA_HARD_LIMIT};

    @Test
    void anMspAdminSavesTheDiskQuotaSettings() throws Exception {
        TestAdmin msp = TestAdmin.newAdmin(9);
        Properties before = load();
        try {
            JsonNode answer = msp.post("/systemresources", "saveSettings", "true", "diskQuotaNotification", "true",
                    "diskQuotaNotificationThreshold", "85", "diskQuotaNotificationEmailAddress", "quota@gardania.test",
                    "diskQuotaHardLimit", "true");

            // SettingsFactory must report all four posted values after the save.
            assertTrue(answer.path("success").asBoolean(), answer.toString());
            Settings settings = SettingsFactory.getMainInstance();
            assertTrue(settings.getBoolSetting(Setting.DISK_QUOTA_NOTIFICATION));
            assertEquals(85, settings.getIntSetting(Setting.DISK_QUOTA_NOTIFICATION_THRESHOLD));
            assertEquals("quota@gardania.test", settings.getSettings(Setting.DISK_QUOTA_NOTIFICATION_EMAIL_ADDRESS));
            assertTrue(settings.getBoolSetting(Setting.DISK_QUOTA_HARD_LIMIT));

            // A threshold that is no number is refused.
            answer = msp.post("/systemresources", "saveSettings", "true", "diskQuotaNotification", "true",
                    "diskQuotaNotificationThreshold", "most", "diskQuotaNotificationEmailAddress", "quota@gardania.test",
                    "diskQuotaHardLimit", "true");
            assertFalse(answer.path("success").asBoolean());
            // 85 is still stored, so the refused post changed nothing.
            assertEquals(85, SettingsFactory.getMainInstance().getIntSetting(Setting.DISK_QUOTA_NOTIFICATION_THRESHOLD));
        } finally {
            // As before, keys the file did not have included.
            Properties now = load();
            for (Setting setting : CHANGED) {
                String value = before.getProperty(setting.getKey());
                if (value == null) {
                    now.remove(setting.getKey());
                } else {
                    now.setProperty(setting.getKey(), value);
                }
            }
            // Properties.store writes every key of now back to the file; with a null comment, only
            // the timestamp line that store adds heads the file.
            try (OutputStream out = Files.newOutputStream(SETTINGS)) {
                now.store(out, null);
            }
            // The MSP admin is removed only after the file has been written.
            msp.remove();
        }
    }

    /**
     * Reads the file from disk on each call; it is called once before the save and once in
     * finally.
     */
    private static Properties load() throws Exception {
        Properties properties = new Properties();
        try (InputStream in = Files.newInputStream(SETTINGS)) {
            properties.load(in);
        }
        return properties;
    }
}
