/*
 * Reads the licence of the non-MSP portal straight from the database and checks that the admin
 * licence job shows the same key, type and user count. It then checks that posting a new key fails
 * with the licence server's refusal and leaves the row as it was.
 */
package com.gardania.admin.control.license;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestAdmin;
import com.gardania.TestDb;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class LicenseProducerConsumerTest {

    @Test
    void theMainLicenceIsShownAndANewKeyIsRefusedByTheLicenceServer() throws Exception {
        TestAdmin admin = TestAdmin.admin();
        List<Map<String, Object>> before = mainLicence();

        JsonNode licence = admin.get("/license").path("value");
        assertEquals(before.get(0).get("license_key"), licence.path("licenseKey").asText());
        assertEquals(before.get(0).get("license_type"), licence.path("licenseType").asText());
        // The user count comes from the database as a number, so it is turned into text to compare
        // with the JSON.
        assertEquals(String.valueOf(before.get(0).get("nbr_of_userslicensed")), licence.path("nbrOfUserslicensed").asText());

        JsonNode newKey = admin.post("/license", "licenseKey", "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234");
        assertFalse(newKey.path("success").asBoolean());
        assertEquals("Failed to get license from license server", newKey.path("errorMessage").asText());
        // Comparing the full rows proves the refused key changed no column.
        assertEquals(before, mainLicence());
    }

    private static List<Map<String, Object>> mainLicence() throws Exception {
        // Only portals with msp = 0 are joined; the get(0) calls above need at least one such row.
        return TestDb.query(TestDb.GLOBAL, "SELECT l.* FROM portals p JOIN license l ON l.id = p.license_id WHERE p.msp = 0");
    }
}
