package com.gardania.portal.logic.upload.validation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gardania.TestDb;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;

import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * The size rules that uploads on sub-portal systems pass (FileValidator applies them only there):
 * the portal's maximum transfer size and its disk quota, both kept in the global portals table.
 */
class SizeLimitValidatorsTest {

    private static final long MB = 1024 * 1024;

    private static Object portalValue(String column, String portalUrl) throws Exception {
        return TestDb.query(TestDb.GLOBAL, "SELECT " + column + " AS v FROM portals WHERE portalUrl = ?", portalUrl).get(0).get("v");
    }

    @Test
    void transferSizeLimitAddsUpChunksOfOneTransferIdOnly() throws Exception {
        Settings settings = SettingsFactory.getMainInstance();
        String portalUrl = settings.getSettings(Setting.HOSTNAME);
        Object old = portalValue("maxTransferSize", portalUrl);
        TestDb.update(TestDb.GLOBAL, "UPDATE portals SET maxTransferSize = 1 WHERE portalUrl = ?", portalUrl);
        try {
            TransferSizeValidator validator = new TransferSizeValidator(settings);
            String transferId = UUID.randomUUID().toString();

            assertTrue(validator.validate(2 * MB).isInvalid());
            assertTrue(validator.validateMultiThreaded(transferId, MB * 6 / 10).isValid());
            assertTrue(validator.validateMultiThreaded(transferId, MB * 6 / 10).isInvalid());
            // API uploads without a transfer id are separate transfers, not one shared total.
            assertTrue(validator.validateMultiThreaded("", MB * 6 / 10).isValid());
            assertTrue(validator.validateMultiThreaded("", MB * 6 / 10).isValid());
        } finally {
            TestDb.update(TestDb.GLOBAL, "UPDATE portals SET maxTransferSize = ? WHERE portalUrl = ?", old, portalUrl);
        }
    }

    @Test
    void diskQuotaHardLimitRefusesWhatWouldPassTheQuota() throws Exception {
        Settings settings = SettingsFactory.getMainInstance();
        String portalUrl = settings.getSettings(Setting.HOSTNAME);
        Object oldQuota = portalValue("diskQuota", portalUrl);
        String oldHardLimit = settings.getSettings(Setting.DISK_QUOTA_HARD_LIMIT);
        TestDb.update(TestDb.GLOBAL, "UPDATE portals SET diskQuota = 1 WHERE portalUrl = ?", portalUrl);
        settings.setSetting(Setting.DISK_QUOTA_HARD_LIMIT.getKey(), "Yes");
        try {
            DiskQuotaValidator validator = new DiskQuotaValidator(settings);

            assertTrue(validator.validate(1).isValid());
            assertTrue(validator.validate(1024 * MB + 1).isInvalid());
        } finally {
            settings.setSetting(Setting.DISK_QUOTA_HARD_LIMIT.getKey(), oldHardLimit);
            TestDb.update(TestDb.GLOBAL, "UPDATE portals SET diskQuota = ? WHERE portalUrl = ?", oldQuota, portalUrl);
        }
    }
}
