/*
 * Checks the cleanup in FileCleaner by calling its cleanExpiredFiles method through reflection on
 * the singleton. A transfer whose storage time has run out loses its directory and gets status 5,
 * while a fresh one keeps its file and status 1. insertTransfer writes a transfers row and a files
 * row that points at a temporary directory, and status reads the transfer's status back.
 */
package com.gardania.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gardania.TestDb;
import com.gardania.TestServer;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

class FileCleanerTest {

    @Test
    void dailyRunErasesExpiredTransfersAndSetsStatus5() throws Exception {
        TestServer.url("");
        // Only freshDir is deleted in the finally block, since the cleaner itself must remove
        // expiredDir.
        Path expiredDir = Files.createTempDirectory(Path.of("/storage/webapps"), "expired");
        Path freshDir = Files.createTempDirectory(Path.of("/storage/webapps"), "fresh");
        Files.writeString(expiredDir.resolve("a.txt"), "a");
        Files.writeString(freshDir.resolve("b.txt"), "b");
        // Two days old with one day to store has run out; zero days old with 30 to store has not.
        String expired = insertTransfer(2, 1, expiredDir);
        String fresh = insertTransfer(0, 30, freshDir);
        try {
            Method task = FileCleaner.class.getDeclaredMethod("cleanExpiredFiles");
            // setAccessible lets the invoke go through even though the method is not public;
            // getDeclaredMethod finds it only if FileCleaner itself declares it.
            task.setAccessible(true);
            task.invoke(FileCleaner.getInstance());

            assertFalse(Files.exists(expiredDir));
            assertEquals(5, status(expired));
            assertTrue(Files.exists(freshDir.resolve("b.txt")));
            assertEquals(1, status(fresh));
        } finally {
            for (String id : new String[] {expired, fresh}) {
                // files rows refer to transfers by their numeric id, so they are deleted through a
                // join before the transfers row itself.
                TestDb.update(TestDb.PORTAL, "DELETE f FROM files f JOIN transfers t ON t.id = f.transfers_id WHERE t.transfer_id = ?", id);
                TestDb.update(TestDb.PORTAL, "DELETE FROM transfers WHERE transfer_id = ?", id);
            }
            FileUtils.deleteDirectory(freshDir.toFile());
        }
    }

    private static String insertTransfer(int daysOld, int daysToStore, Path dir) throws Exception {
        // A UUID without dashes has 32 hex characters, and the first 25 become the transfer id.
        String transferId = UUID.randomUUID().toString().replace("-", "").substring(0, 25);
        // date is set daysOld days before the database clock, with five allowed downloads and
        // status 1.
        TestDb.update(TestDb.PORTAL, "INSERT INTO transfers (transfer_id, date, times_downloadable, days_to_store, status) "
                + "VALUES (?, NOW() - INTERVAL ? DAY, 5, ?, 1)", transferId, daysOld, daysToStore);
        TestDb.update(TestDb.PORTAL, "INSERT INTO files (transfers_id, location, filename, size) "
                + "SELECT id, ?, 'a.txt', 1 FROM transfers WHERE transfer_id = ?", dir + "/", transferId);
        return transferId;
    }

    private static int status(String transferId) throws Exception {
        return ((Number) TestDb.query(TestDb.PORTAL, "SELECT status FROM transfers WHERE transfer_id = ?", transferId)
                .get(0).get("status")).intValue();
    }
}
