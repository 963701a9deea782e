/*
 * Runs the whole MSP life cycle against the live system. The setup job switches the main portal to
 * an MSP trial, then two sub portals are created, listed, edited, entered and left, a user is
 * added, renamed and deleted, and one portal is deleted. The @BeforeAll method saves licence row
 * 1, the main portal row, every user's type and the settings that setup writes. The test records
 * each portal URL it tries in CREATED. The @AfterAll method uses all of these to drop every sub
 * portal's rows, schema and files, and to write the saved values back.
 */
package com.gardania.admin.control.mspportal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestAdmin;
import com.gardania.TestAppliance;
import com.gardania.TestClient;
import com.gardania.TestDb;
import com.gardania.TestServer;
import com.gardania.configuration.ConfigUtil;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The MSP jobs on a system switched to MSP the way the program offers it (setup with the MSP trial
 * on a new install). Everything the switch and the sub portals change is put back afterwards.
 */
class MspPortalProducerConsumerTest {

    /**
     * Settings the setup job overwrites; their values are saved before the test and written back
     * after it.
     */
    private static final Setting[] SETUP_WRITES = {Setting.NEW_INSTALL, Setting.COMPANY_NAME,
            Setting.MAIL_DEFAULT_FROM_ADDRESS, Setting.MAIL_SERVER};
    /**
     * Every portal URL the test tries to create, including one that fails, so cleanup reaches it.
     */
    private static final List<String> CREATED = new ArrayList<>();
    private static Map<String, Object> license;
    private static Map<String, Object> mainPortal;
    private static List<Map<String, Object>> users;
    private static final Map<Setting, String> SETTINGS = new LinkedHashMap<>();
    /**
     * Set in the test and read by cleanup; it stays null if the test fails before creating it, and
     * cleanup checks for that.
     */
    private static TestAdmin admin;

    @BeforeAll
    static void rememberStandardSystem() throws Exception {
        TestServer.url("");
        // The whole licence row 1 is kept, so cleanup can write each column back.
        license = TestDb.query(TestDb.GLOBAL, "SELECT * FROM license WHERE id = 1").get(0);
        mainPortal = TestDb.query(TestDb.GLOBAL, "SELECT portalName, portalUrl, portalLicensedUserCount, license_id FROM portals WHERE id = 1").get(0);
        users = TestDb.query(TestDb.GLOBAL, "SELECT id, type FROM users");
        for (Setting setting : SETUP_WRITES) {
            SETTINGS.put(setting, SettingsFactory.getMainInstance().getSettings(setting));
        }
    }

    @Test
    void switchToMspCreateEnterUsersAndDeletePortals() throws Exception {
        admin = TestAdmin.newAdmin(1);
        Settings main = SettingsFactory.getMainInstance();
        // Cleanup writes the saved NEW_INSTALL value back from SETTINGS.
        main.setBoolSetting(Setting.NEW_INSTALL, true);
        String newPassword = "msp-" + admin.password;
        // Company name, sender address and mail server are sent back unchanged, so only the
        // licence, the password and the MSP switch are new.
        JsonNode answer = admin.post("/setup", "setupMsp", "true", "license", "MSPTrial", "currentPassword", admin.password,
                "newPassword", newPassword, "confirmNewPassword", newPassword, "companyname", main.getSettings(Setting.COMPANY_NAME),
                "fromAddress", main.getSettings(Setting.MAIL_DEFAULT_FROM_ADDRESS), "mailserver", main.getSettings(Setting.MAIL_SERVER));
        assertTrue(answer.path("success").asBoolean(), answer.toString());
        // After setup, licence 1 is the MSP trial and the main portal's URL is MSP.
        assertEquals("MSP-Trial", TestDb.query(TestDb.GLOBAL, "SELECT license_type FROM license WHERE id = 1").get(0).get("license_type"));
        assertEquals("MSP", TestDb.query(TestDb.GLOBAL, "SELECT portalUrl FROM portals WHERE id = 1").get(0).get("portalUrl"));

        String tag = UUID.randomUUID().toString().substring(0, 8);
        String urlA = "msp-" + tag + "-a.example.com";
        String urlB = "msp-" + tag + "-b.example.com";
        // The mark is taken before the creations, so the wait below sees only commands run after
        // it.
        int mark = TestAppliance.mark();
        JsonNode accountA = create(admin, "Portal A " + tag, urlA);
        create(admin, "Portal B " + tag, urlB);
        // The account name is admin@ plus the portal name without spaces, e.g. "Portal A 1a2b3c4d"
        // gives admin@PortalA1a2b3c4d.
        assertEquals("admin@PortalA" + tag, accountA.path("userName").asText());
        for (String url : new String[] {urlA, urlB}) {
            // Each portal must have its own settings, Hibernate config, database schema with
            // tables, storage folder and SUB-Trial licence.
            String schema = "gardania_" + ConfigUtil.getPortalSchemaName(url);
            assertEquals(schema, SettingsFactory.getInstance(url).getSettings("dbname"));
            assertTrue(Files.readString(Paths.get("/storage/config/hibernate/hibernate_" + url + ".cfg.xml")).contains("/" + schema + "?"));
            assertTrue(tables(schema) > 0, schema);
            assertTrue(Files.isDirectory(Paths.get("/storage", url)));
            assertEquals("SUB-Trial", TestDb.query(TestDb.GLOBAL, "SELECT l.license_type FROM portals p JOIN license l ON l.id = p.license_id "
                    + "WHERE p.portalUrl = ?", url).get(0).get("license_type"));
        }
        // Only the first letsencrypt.sh run after the mark is awaited, and it must be for portal
        // A.
        assertEquals("letsencrypt.sh [" + urlA + "]", TestAppliance.await(mark, "letsencrypt.sh"));
        // The user name and password returned by the create job log in from a fresh client.
        assertTrue(new TestClient().call("/admin/api/authenticate", "{\"username\":\"" + accountA.path("userName").asText()
                + "\",\"password\":\"" + accountA.path("password").asText() + "\"}").path("success").asBoolean());

        JsonNode portals = admin.get("/mspportal").path("value");
        // findValues gathers every url field in the list. Only those with this run's prefix are
        // counted, so other portals do not change the number.
        assertEquals(2, portals.findValues("url").stream().filter(u -> u.asText().startsWith("msp-" + tag)).count(), portals.toString());
        int idA = portalId(urlA);
        int idB = portalId(urlB);
        assertTrue(admin.post("/mspportal", "edit", "true", "id", String.valueOf(idA), "portalName", "Portal A2 " + tag,
                "diskQuota", "7", "maxTransferSize", "0").path("success").asBoolean());
        assertTrue(admin.get("/mspportal").toString().contains("\"name\":\"Portal A2 " + tag + "\""));
        // The licence server stand-in refuses; the trial stays.
        assertEquals("Failed to refresh license.", admin.post("/mspportal", "refreshLicense", "true", "id", String.valueOf(idA)).path("errorMessage").asText());

        // A portal whose creation stopped part-way (its folder was there) has no licence; it is listed.
        String urlC = "msp-" + tag + "-c.example.com";
        // The URL is added before the attempt, so cleanup removes the folder made next even though
        // creation fails.
        CREATED.add(urlC);
        Files.createDirectories(Paths.get("/storage", urlC));
        assertFalse(admin.post("/mspportal", "create", "true", "portalName", "Portal C " + tag, "portalUrl", urlC,
                "diskQuota", "0", "maxTransferSize", "0").path("success").asBoolean());
        assertTrue(admin.get("/mspportal").toString().contains("\"url\":\"" + urlC + "\""));

        // A portal page needs a portal selected: entering one gives it, leaving takes it away.
        assertFalse(admin.get("/settings/api").path("success").asBoolean());
        // Id 1 is the main MSP portal, and the enter job refuses it.
        assertFalse(admin.post("/mspportal/enter", "id", "1").path("success").asBoolean());
        assertEquals(urlA, admin.post("/mspportal/enter", "id", String.valueOf(idA)).path("value").path("url").asText());
        assertTrue(admin.get("/settings/api").path("success").asBoolean());
        assertTrue(admin.post("/mspportal/leave").path("success").asBoolean());
        assertFalse(admin.get("/settings/api").path("success").asBoolean());

        String user = "user-" + tag;
        assertTrue(admin.post("/mspusers/add", "portalId", String.valueOf(idB), "userName", user, "password", "pw1", "passwordConfirm", "pw1")
                .path("success").asBoolean());
        // The new user is a normal user, linked to portal B by name.
        assertTrue(admin.get("/mspusers").toString().contains("\"username\":\"" + user + "\",\"type\":\"Normal user\",\"portalName\":\"Portal B " + tag + "\""));
        String userId = String.valueOf(TestDb.query(TestDb.GLOBAL, "SELECT id FROM users WHERE username = ?", user).get(0).get("id"));
        assertTrue(admin.post("/mspusers/update", "id", userId, "userName", user + "-2", "newPassword", "pw2", "newPasswordConfirm", "pw2")
                .path("success").asBoolean());
        // Delete needs the current user name; after the rename the old name is refused.
        assertEquals("Username does not match", admin.post("/mspusers/delete", "id", userId, "userName", user).path("errorMessage").asText());
        assertTrue(admin.post("/mspusers/delete", "id", userId, "userName", user + "-2").path("success").asBoolean());
        assertFalse(admin.get("/mspusers").toString().contains(user));

        // Confirming with A's URL while deleting B is refused, so B is still there for the real
        // delete.
        assertEquals("Supplied portalUrl incorrect", admin.post("/mspportal", "delete", "true", "id", String.valueOf(idB),
                "portalUrlConfirm", urlA).path("errorMessage").asText());
        // A new mark, so the wait sees the removePortal.sh run of this delete.
        mark = TestAppliance.mark();
        assertTrue(admin.post("/mspportal", "delete", "true", "id", String.valueOf(idB), "portalUrlConfirm", urlB).path("success").asBoolean());
        assertEquals("removePortal.sh [" + urlB + "]", TestAppliance.await(mark, "removePortal.sh"));
        assertTrue(TestDb.query(TestDb.GLOBAL, "SELECT id FROM portals WHERE portalUrl = ?", urlB).isEmpty());
        assertFalse(Files.exists(Paths.get("/storage/config/settings/GardaNia_" + urlB + ".properties")));
        assertFalse(Files.exists(Paths.get("/storage", urlB)));
        // A dropped schema has no rows in information_schema.tables, which gives 0.
        assertEquals(0, tables("gardania_" + ConfigUtil.getPortalSchemaName(urlB)));
        assertTrue(portalId(urlA) > 0);
    }

    private static JsonNode create(TestAdmin admin, String name, String url) throws Exception {
        // The URL is recorded before posting, so cleanup covers a portal whose creation fails
        // part-way.
        CREATED.add(url);
        JsonNode answer = admin.post("/mspportal", "create", "true", "portalName", name, "portalUrl", url, "diskQuota", "0", "maxTransferSize", "0");
        assertTrue(answer.path("success").asBoolean(), answer.toString());
        return answer.path("value");
    }

    private static int portalId(String url) throws Exception {
        return ((Number) TestDb.query(TestDb.GLOBAL, "SELECT id FROM portals WHERE portalUrl = ?", url).get(0).get("id")).intValue();
    }

    /**
     * Counts the tables of a schema through information_schema; the count is 0 when the schema
     * does not exist.
     */
    private static long tables(String schema) throws Exception {
        return ((Number) TestDb.query(TestDb.GLOBAL, "SELECT COUNT(*) AS n FROM information_schema.tables WHERE table_schema = ?", schema)
                .get(0).get("n")).longValue();
    }

    @AfterAll
    static void restoreStandardSystem() throws Exception {
        // Every portal with msp = 1 is added as well. A URL already in the list is then handled
        // twice, and each step below accepts what is already gone: DELETE, DROP IF EXISTS,
        // deleteIfExists and deleteDirectory.
        for (Map<String, Object> portal : TestDb.query(TestDb.GLOBAL, "SELECT portalUrl FROM portals WHERE msp = 1")) {
            CREATED.add((String) portal.get("portalUrl"));
        }
        for (String url : CREATED) {
            TestDb.update(TestDb.GLOBAL, "DELETE FROM users WHERE portal_id IN (SELECT id FROM portals WHERE portalUrl = ?)", url);
            TestDb.update(TestDb.GLOBAL, "DELETE FROM portals WHERE portalUrl = ?", url);
            // Backticks quote the schema name in the DROP.
            TestDb.update(TestDb.GLOBAL, "DROP DATABASE IF EXISTS `gardania_" + ConfigUtil.getPortalSchemaName(url) + "`");
            for (String file : new String[] {"/storage/config/settings/GardaNia_" + url + ".properties", "/storage/config/hibernate/hibernate_"
                    + url + ".cfg.xml", "/etc/apache2/ssl/cert_" + url + ".crt", "/etc/apache2/ssl/key_" + url + ".key",
                    "/etc/apache2/ssl/standin/" + url + ".crt", "/etc/apache2/ssl/standin/" + url + ".key"}) {
                Files.deleteIfExists(Paths.get(file));
            }
            FileUtils.deleteDirectory(Paths.get("/storage", url).toFile());
        }
        List<Object> values = new ArrayList<>(license.values());
        // Builds "UPDATE license SET a = ?, b = ? WHERE id = ?" from the saved columns. For
        // example, columns id and license_type give SET id = ?, license_type = ? with values (1,
        // type, 1). keySet and values come from the same map in matching order, so each value
        // meets its column.
        TestDb.update(TestDb.GLOBAL, "UPDATE license SET " + String.join(" = ?, ", license.keySet()) + " = ? WHERE id = ?",
                concat(values, license.get("id")));
        // The main portal gets back the four columns saved earlier, which puts back its name, URL,
        // user count and licence.
        TestDb.update(TestDb.GLOBAL, "UPDATE portals SET " + String.join(" = ?, ", mainPortal.keySet()) + " = ? WHERE id = 1",
                mainPortal.values().toArray());
        // Licences that no portal refers to any more, other than row 1, are deleted; this removes
        // the licences of the dropped sub portals.
        TestDb.update(TestDb.GLOBAL, "DELETE FROM license WHERE id <> 1 AND id NOT IN (SELECT license_id FROM portals WHERE license_id IS NOT NULL)");
        for (Map<String, Object> user : users) {
            TestDb.update(TestDb.GLOBAL, "UPDATE users SET type = ? WHERE id = ?", user.get("type"), user.get("id"));
        }
        if (admin != null) {
            TestDb.update(TestDb.GLOBAL, "UPDATE users SET type = 1 WHERE username = ?", admin.username);
            admin.remove();
        }
        Settings main = SettingsFactory.getMainInstance();
        for (Map.Entry<Setting, String> value : SETTINGS.entrySet()) {
            // Settings go back by their key names, in SETUP_WRITES order kept by the
            // LinkedHashMap.
            main.setSetting(value.getKey().getKey(), value.getValue());
        }
    }

    private static Object[] concat(List<Object> values, Object last) {
        // Appends to the given list and returns it as an array; the caller passes a fresh copy, so
        // the saved licence map is not changed.
        values.add(last);
        return values.toArray();
    }
}
