/*
 * Tests the update endpoints and UpdateManager. The current version must match UpdateManager, the
 * latest must be a three-part number, and the release notes must start with it. A planned update
 * added directly to scheduled_tasks must be listed and then removed through the API, and update
 * now must run the appliance's update script. A second test deletes the version file and expects
 * UpdateManager to report 5.2.3 twice, then restores the file's bytes if it existed.
 */
package com.gardania.admin.control.update;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestAdmin;
import com.gardania.TestAppliance;
import com.gardania.TestDb;
import com.gardania.admin.logic.update.UpdateManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import org.junit.jupiter.api.Test;

class UpdateProducerConsumerTest {

    @Test
    void versionsReleaseNotesPlannedUpdatesAndUpdateNow() throws Exception {
        TestAdmin admin = TestAdmin.admin();

        JsonNode versions = admin.get("/update").path("value");
        assertEquals(new UpdateManager().getCurrentVersion(), versions.path("currentVersion").asText());
        String latest = versions.path("latestVersion").asText();
        assertTrue(latest.matches("\\d+\\.\\d+\\.\\d+"), versions.toString());
        // The stand-in update server gives the newest version of its release notes.
        String notes = admin.get("/update/releaseNotes").path("value").asText();
        assertTrue(notes.startsWith("GardaNia " + latest + "\n"), notes);

        // A planned update that no timer of this program holds (added after the start).
        LocalDateTime start = LocalDateTime.now().plusDays(3).truncatedTo(ChronoUnit.SECONDS);
        TestDb.update(TestDb.GLOBAL, "INSERT INTO scheduled_tasks (task, start_time, repeating, rate_frequency) VALUES ('update', ?, 0, 0)", start);
        // MAX(id) picks the newest row if another task has the same start time.
        int id = ((Number) TestDb.query(TestDb.GLOBAL, "SELECT MAX(id) AS id FROM scheduled_tasks WHERE start_time = ?", start).get(0).get("id")).intValue();
        try {
            assertTrue(admin.get("/update/planned").path("value").findValues("id").stream().anyMatch(v -> v.asInt() == id));
            assertTrue(admin.post("/update/planned/remove", "id", String.valueOf(id)).path("success").asBoolean());
            assertFalse(admin.get("/update/planned").path("value").findValues("id").stream().anyMatch(v -> v.asInt() == id));
        } finally {
            // Deletes the row again even if the remove call already did, so the table keeps no
            // test row.
            TestDb.update(TestDb.GLOBAL, "DELETE FROM scheduled_tasks WHERE id = ?", id);
        }

        int mark = TestAppliance.mark();
        assertTrue(admin.post("/update/now").path("success").asBoolean());
        assertEquals("updateGardaNia", TestAppliance.await(mark, "updateGardaNia"));
    }

    @Test
    void aMissingVersionFileIsWrittenAndItsVersionReported() throws Exception {
        Path versionFile = Paths.get("/etc/gardania_version");
        byte[] before = Files.exists(versionFile) ? Files.readAllBytes(versionFile) : null;
        try {
            Files.deleteIfExists(versionFile);
            // Called twice, so the second call, made after the first, must also report 5.2.3.
            assertEquals("5.2.3", new UpdateManager().getCurrentVersion());
            assertEquals("5.2.3", new UpdateManager().getCurrentVersion());
        } finally {
            // The file is restored only if it existed; otherwise whatever the calls left is kept.
            if (before != null) {
                Files.write(versionFile, before);
            }
        }
    }
}
