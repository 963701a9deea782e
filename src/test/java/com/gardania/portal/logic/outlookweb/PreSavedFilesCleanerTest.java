package com.gardania.portal.logic.outlookweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gardania.TestDb;
import com.gardania.TestServer;
import com.gardania.configuration.Setting;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.shared.outlookweb.DataStatus;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

class PreSavedFilesCleanerTest {

    @Test
    void hourlyRunRemovesPreSavedFilesPastTheirDays() throws Exception {
        TestServer.url("");
        int daysToStore = SettingsFactory.getMainInstance().getIntSetting(Setting.WEB_PLUGIN_DAYS_TO_STORE_PRE_SAVED_FILES);
        Path expiredDir = Files.createTempDirectory(Path.of("/storage/webapps"), "presaved");
        Path freshDir = Files.createTempDirectory(Path.of("/storage/webapps"), "presaved");
        Files.writeString(expiredDir.resolve("a.txt"), "a");
        Files.writeString(freshDir.resolve("b.txt"), "b");
        String expired = insertPreSaved(daysToStore + 1, expiredDir);
        String fresh = insertPreSaved(0, freshDir);
        try {
            Method task = PreSavedFilesCleaner.class.getDeclaredMethod("cleanExpiredFiles");
            task.setAccessible(true);
            task.invoke(null);

            assertFalse(Files.exists(expiredDir));
            assertEquals(DataStatus.EXPIRED.getValue(), status("pre_saved_files", expired));
            assertEquals(DataStatus.EXPIRED.getValue(), status("pre_saved_metadata", expired));
            assertTrue(Files.exists(freshDir.resolve("b.txt")));
            assertEquals(DataStatus.VALID.getValue(), status("pre_saved_files", fresh));
            assertEquals(DataStatus.VALID.getValue(), status("pre_saved_metadata", fresh));
        } finally {
            for (String id : new String[] {expired, fresh}) {
                TestDb.update(TestDb.PORTAL, "DELETE FROM pre_saved_files WHERE transfer_id = ?", id);
                TestDb.update(TestDb.PORTAL, "DELETE FROM pre_saved_metadata WHERE transfer_id = ?", id);
            }
            FileUtils.deleteDirectory(freshDir.toFile());
        }
    }

    private static String insertPreSaved(int daysOld, Path dir) throws Exception {
        String transferId = UUID.randomUUID().toString();
        TestDb.update(TestDb.PORTAL, "INSERT INTO pre_saved_files (transfer_id, unique_id, sender_email_address, location, "
                + "filename, size, upload_date_time, status) VALUES (?, ?, 'a@domain1.com', ?, 'a.txt', 1, NOW() - INTERVAL ? DAY, 0)",
                transferId, UUID.randomUUID().toString(), dir + "/", daysOld);
        TestDb.update(TestDb.PORTAL, "INSERT INTO pre_saved_metadata (transfer_id, sender_email_address, upload_date_time, status) "
                + "VALUES (?, 'a@domain1.com', NOW() - INTERVAL ? DAY, 0)", transferId, daysOld);
        return transferId;
    }

    private static byte status(String table, String transferId) throws Exception {
        return ((Number) TestDb.query(TestDb.PORTAL, "SELECT status FROM " + table + " WHERE transfer_id = ?", transferId)
                .get(0).get("status")).byteValue();
    }
}
