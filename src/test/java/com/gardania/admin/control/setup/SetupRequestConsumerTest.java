/*
 * Checks the setup endpoint with a new admin. One settingsEdit post changes the admin's password
 * and the company, storage and download settings. A multipart post then stores a company logo
 * image and rejects a non-image file. A second settingsEdit with an unconfirmed licence key is
 * refused. Every setting in CHANGED is read before and written back after, a logo the test created
 * is deleted, and the admin is removed.
 */
package com.gardania.admin.control.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestAdmin;
import com.gardania.TestDb;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class SetupRequestConsumerTest {

    /**
     * The settings this test can change, and so the ones finally restores; NEW_INSTALL is included
     * because a successful edit sets it to false.
     */
    private static final Setting[] CHANGED = {Setting.NEW_INSTALL, Setting.COMPANY_NAME, Setting.DAYS_AVAILABLE,
            Setting.DAYS_AVAILABLE_EDITABLE, Setting.TIMES_DOWNLOADABLE, Setting.TIMES_DOWNLOADABLE_EDITABLE,
            Setting.EXTENSION_COMPANY_LOGO};

    @Test
    void settingsEditChangesPasswordAndSettingsAndAnUnconfirmedKeyIsRefused() throws Exception {
        TestAdmin admin = TestAdmin.newAdmin(1);
        Settings settings = SettingsFactory.getMainInstance();
        Map<Setting, String> before = new LinkedHashMap<>();
        for (Setting setting : CHANGED) {
            before.put(setting, settings.getSettings(setting));
        }
        // The logo path joins the hostname with _logo.png; whether it existed beforehand decides
        // whether finally deletes it.
        Path logo = Paths.get("/storage/images", settings.getSettings(Setting.HOSTNAME) + "_logo.png");
        boolean logoExisted = Files.exists(logo);
        try {
            String company = "Setup " + UUID.randomUUID().toString().substring(0, 8);
            String newPassword = "new-" + admin.password;
            // Mail, host and network values are posted as read, so only the password, the company
            // name and the two download limits change.
            JsonNode answer = admin.post("/setup", "settingsEdit", "true",
                    "currentPassword", admin.password, "newPassword", newPassword, "confirmNewPassword", newPassword,
                    "companyname", company,
                    "fromAddress", settings.getSettings(Setting.MAIL_DEFAULT_FROM_ADDRESS),
                    "mailserver", settings.getSettings(Setting.MAIL_SERVER),
                    "hostname", settings.getSettings(Setting.HOSTNAME),
                    "localDomains", settings.getSettings(Setting.LOCAL_DOMAINS),
                    "localNetworks", settings.getSettings(Setting.LOCAL_NETWORKS),
                    "daystostore", "12", "daystostoreEditable", "true",
                    "maxnumberofdownloads", "7", "maxnumberofdownloadsEditable", "false");

            assertTrue(answer.path("success").asBoolean(), answer.toString());
            Settings after = SettingsFactory.getMainInstance();
            assertEquals(company, after.getSettings(Setting.COMPANY_NAME));
            assertEquals(12, after.getIntSetting(Setting.DAYS_AVAILABLE));
            assertTrue(after.getBoolSetting(Setting.DAYS_AVAILABLE_EDITABLE));
            assertEquals(7, after.getIntSetting(Setting.TIMES_DOWNLOADABLE));
            assertFalse(after.getBoolSetting(Setting.NEW_INSTALL));
            // The stored password must no longer equal the MD5 of the old one, which the database
            // computes here for the comparison.
            assertNotEquals(TestDb.query(TestDb.GLOBAL, "SELECT MD5(?) AS p", admin.password).get(0).get("p"),
                    TestDb.query(TestDb.GLOBAL, "SELECT password FROM users WHERE username = ?", admin.username).get(0).get("password"));

            // Images come as multipart, read by the orchestrator itself; selector and token in the query.
            JsonNode images = admin.client.postFile("/admin/api/setup?imgEdit=true&CSRFToken=" + admin.csrfToken, "logo", "logo.png",
                    "not really a png, but more than nine bytes".getBytes());
            assertTrue(images.path("success").asBoolean(), images.toString());
            assertTrue(Files.exists(logo));
            assertEquals("png", SettingsFactory.getMainInstance().getSettings(Setting.EXTENSION_COMPANY_LOGO));
            // only images go into the served images folder
            assertFalse(admin.client.postFile("/admin/api/setup?imgEdit=true&CSRFToken=" + admin.csrfToken, "logo", "logo.html",
                    "<p>a page</p>".getBytes()).path("success").asBoolean());
            // The refused .html upload leaves the logo extension at png.
            assertEquals("png", SettingsFactory.getMainInstance().getSettings(Setting.EXTENSION_COMPANY_LOGO));

            // The password step comes first; the key is then refused by the licence server.
            String thirdPassword = "third-" + admin.password;
            // Gives newPassword as the current password; after the refusal, the company name saved
            // by the first edit must remain.
            answer = admin.post("/setup", "settingsEdit", "true", "currentPassword", newPassword,
                    "newPassword", thirdPassword, "confirmNewPassword", thirdPassword, "license", "NOT-A-KEY-" + company);
            assertEquals("License incorrect", answer.path("errorMessage").asText());
            assertEquals(company, SettingsFactory.getMainInstance().getSettings(Setting.COMPANY_NAME));
        } finally {
            Settings restore = SettingsFactory.getMainInstance();
            // Writes back each setting by its key with the value read before the test.
            for (Map.Entry<Setting, String> value : before.entrySet()) {
                restore.setSetting(value.getKey().getKey(), value.getValue());
            }
            if (!logoExisted) {
                Files.deleteIfExists(logo);
            }
            // Removed last, after the settings and the logo are back as before.
            admin.remove();
        }
    }
}
