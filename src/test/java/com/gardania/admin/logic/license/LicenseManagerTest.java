/*
 * Checks that a refusing licence server changes nothing in the main portal's licence row. Neither
 * the startup refresh, the updater run, the old report API nor updateLicense may alter it. The
 * report model is built from the main portal before any refresh runs. The calls then run in order,
 * and the full licence row is compared before and after.
 */
package com.gardania.admin.logic.license;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gardania.TestDb;
import com.gardania.TestLicenseServer;
import com.gardania.TestServer;
import com.gardania.admin.control.license.LicenseApiOld;
import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.shared.license.UpdateLicenseModel;
import com.gardania.admin.shared.user.SystemUserContext;
import com.gardania.factory.LicenseUpdater;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class LicenseManagerTest {

    @Test
    void refreshAndReportAreRefusedAndTheLicenceStays() throws Exception {
        TestServer.url("");
        TestLicenseServer.start();
        List<Map<String, Object>> before = mainLicence();
        LicenseManager manager = new LicenseManager(new SystemUserContext());
        // Built before the refresh calls, so it holds the licence as stored and not anything a
        // refresh could write.
        UpdateLicenseModel report = LicenceConverter.toUpdateLicenseModel(
                new GlobalAdminDB(new SystemUserContext()).getMainPortal().resolve());

        manager.refreshLicensesAtStartup();
        LicenseUpdater.getInstance().updateLicenses();

        assertTrue(new LicenseApiOld().postLicense(report).startsWith("Refused"));
        // Looking up the main licence by its own key gives an error result once the server has
        // refused it.
        assertTrue(manager.getLicenseByKey(manager.getMainLicense().getLicenseKey()).isError());
        // Both the update and the refresh that follows it fail, and updateLicense reports the two
        // results together in one message.
        assertEquals("Update result: Failed. Refresh result: Failed", manager.updateLicense(report).getErrorMessage());
        assertEquals(before, mainLicence());
    }

    private static List<Map<String, Object>> mainLicence() throws Exception {
        // Selects every column of the licence linked to the portal with msp = 0. Any change to
        // that row then breaks the equality check against the earlier snapshot.
        return TestDb.query(TestDb.GLOBAL, "SELECT l.* FROM portals p JOIN license l ON l.id = p.license_id WHERE p.msp = 0");
    }
}
