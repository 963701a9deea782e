/*
 * Tests the admin endpoints that read and save named groups of settings. A normal admin reads a
 * group and saves it in full and in part. The saved values must then show both through
 * SettingsFactory's main instance and through the API. Invalid values, unknown groups and groups
 * meant for the other admin kind are refused and change nothing. An MSP admin created for the test
 * must reach the network group and be denied the reporting group. Its save must work only with the
 * right CSRF token. Each test reads the values it changes first and writes them back in finally.
 */
package com.gardania.admin.control.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestAdmin;
import com.gardania.TestClient;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class AdminSettingsProducerConsumerTest {

    @Test
    void aGroupIsReadAndSavedToThePortalSettings() throws Exception {
        TestAdmin admin = TestAdmin.admin();
        Settings settings = SettingsFactory.getMainInstance();
        String before = settings.getSettings(Setting.DEFAULT_REPORTING_PERIOD_TRANSFERS);
        // Picks a value sure to differ from the current one: if the period is 14 it saves 21,
        // otherwise 14.
        String other = "14".equals(before) ? "21" : "14";
        String folder = settings.getSettings(Setting.PLUGIN_RESTORE_FOLDER_NAME);
        // Only read, never written, so the partial save can be shown to leave this flag as it was;
        // it needs no restore.
        String separate = settings.getSettings(Setting.PLUGIN_RESTORE_USE_SEPARATE_FOLDER);
        try {
            assertEquals(before, admin.get("/settings/reporting").path("value").path("defaultReportingPeriod").asText());

            // postJson returns the raw HttpResponse, so the body can be shown in the assertion
            // message when success is false.
            HttpResponse<String> saved = admin.postJson("/settings/reporting", "{\"defaultReportingPeriod\":\"" + other + "\"}");
            // A member left out keeps its value.
            HttpResponse<String> partial = admin.postJson("/settings/outlookPlugin", "{\"restoreFolderName\":\"Folder " + other + "\"}");

            assertTrue(TestClient.json(saved).path("success").asBoolean(), saved.body());
            assertEquals(other, SettingsFactory.getMainInstance().getSettings(Setting.DEFAULT_REPORTING_PERIOD_TRANSFERS));
            assertEquals(other, admin.get("/settings/reporting").path("value").path("defaultReportingPeriod").asText());
            assertTrue(TestClient.json(partial).path("success").asBoolean(), partial.body());
            assertEquals("Folder " + other, SettingsFactory.getMainInstance().getSettings(Setting.PLUGIN_RESTORE_FOLDER_NAME));
            assertEquals(separate, SettingsFactory.getMainInstance().getSettings(Setting.PLUGIN_RESTORE_USE_SEPARATE_FOLDER));
        } finally {
            Settings restore = SettingsFactory.getMainInstance();
            restore.setSetting(Setting.DEFAULT_REPORTING_PERIOD_TRANSFERS.getKey(), before);
            restore.setSetting(Setting.PLUGIN_RESTORE_FOLDER_NAME.getKey(), folder);
        }
    }

    @Test
    void refusedValuesGroupsAndAdmins() throws Exception {
        TestAdmin admin = TestAdmin.admin();
        String before = SettingsFactory.getMainInstance().getSettings(Setting.DEFAULT_REPORTING_PERIOD_TRANSFERS);

        HttpResponse<String> notANumber = admin.postJson("/settings/reporting", "{\"defaultReportingPeriod\":\"many\"}");
        // A non-numeric period gets HTTP 400 with the generic message, and the stored period stays
        // as read before.
        assertEquals(400, notANumber.statusCode());
        assertEquals("Invalid request", TestClient.json(notANumber).path("errorMessage").asText());
        assertEquals("Invalid request", admin.get("/settings/nosuchgroup").path("errorMessage").asText());
        // The MSP groups are the main settings of an MSP admin only.
        assertEquals("Access denied", admin.get("/settings/mspNetwork").path("errorMessage").asText());
        assertEquals(before, SettingsFactory.getMainInstance().getSettings(Setting.DEFAULT_REPORTING_PERIOD_TRANSFERS));
    }

    @Test
    void anMspAdminWithoutPortalSavesTheMainSettingsWithItsTokenOnly() throws Exception {
        TestAdmin msp = TestAdmin.newAdmin(9);
        Settings settings = SettingsFactory.getMainInstance();
        String before = settings.getSettings(Setting.NTP_SERVER);
        try {
            JsonNode group = msp.get("/settings/mspNetwork").path("value");
            assertEquals(before, group.path("ntpServer").asText());
            // The reverse also holds: the MSP admin is denied the reporting group.
            assertEquals("Access denied", msp.get("/settings/reporting").path("errorMessage").asText());

            // Every network member is sent back as read except ntpServer, which gets a value
            // unique to this admin's username.
            String body = "{\"serverIp\":\"" + group.path("serverIp").asText()
                    + "\",\"serverSubnetMask\":\"" + group.path("serverSubnetMask").asText()
                    + "\",\"serverDefaultGateway\":\"" + group.path("serverDefaultGateway").asText()
                    + "\",\"serverPrimaryDns\":\"" + group.path("serverPrimaryDns").asText()
                    + "\",\"serverSecondaryDns\":\"" + group.path("serverSecondaryDns").asText()
                    + "\",\"ntpServer\":\"ntp." + msp.username + ".test\"}";
            // Posts through the raw client with a wrong CSRFToken in the query; the refusal must
            // leave NTP_SERVER as it was.
            HttpResponse<String> wrongToken = msp.client.postJson("/admin/api/settings/mspNetwork?CSRFToken=wrong", body);
            assertEquals("Access denied", TestClient.json(wrongToken).path("errorMessage").asText());
            assertEquals(before, SettingsFactory.getMainInstance().getSettings(Setting.NTP_SERVER));

            assertTrue(TestClient.json(msp.postJson("/settings/mspNetwork", body)).path("success").asBoolean());
            assertEquals("ntp." + msp.username + ".test", SettingsFactory.getMainInstance().getSettings(Setting.NTP_SERVER));
        } finally {
            SettingsFactory.getMainInstance().setSetting(Setting.NTP_SERVER.getKey(), before);
            // The admin made with newAdmin(9) is removed after the setting has been restored.
            msp.remove();
        }
    }
}
