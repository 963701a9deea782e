/*
 * Checks what the first start leaves behind. It expects a settings properties file under
 * /storage/config/settings, the Flyway history of the global schema at version 1 and of the portal
 * schema at versions 1 to 3 in that order, and a licence of type STD-Trial on the portal with msp
 * = 0.
 */
package com.gardania.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gardania.TestDb;
import com.gardania.TestServer;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class StartupAndShutdownListenerTest {

    @Test
    void firstStartLeavesSettingsMigratedSchemasAndTrialLicence() throws Exception {
        TestServer.url("");

        assertTrue(new File("/storage/config/settings/GardaNia_webapps.properties").isFile());
        assertEquals(List.of("1"), versions(TestDb.GLOBAL));
        assertEquals(List.of("1", "2", "3"), versions(TestDb.PORTAL));

        List<Map<String, Object>> licence = TestDb.query(TestDb.GLOBAL,
                "SELECT l.license_type FROM portals p JOIN license l ON l.id = p.license_id WHERE p.msp = 0");
        assertEquals("STD-Trial", licence.get(0).get("license_type"));
    }

    /**
     * Keeps only successful versioned migrations, as strings in installed_rank order; rows with a
     * null version, as Flyway writes for repeatable migrations, are skipped.
     */
    private static List<String> versions(String schema) throws Exception {
        return TestDb.query(schema, "SELECT version FROM flyway_schema_history WHERE success = 1 AND version IS NOT NULL ORDER BY installed_rank")
                .stream().map(row -> String.valueOf(row.get("version"))).collect(Collectors.toList());
    }
}
