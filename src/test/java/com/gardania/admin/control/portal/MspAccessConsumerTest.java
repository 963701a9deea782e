/*
 * Checks that posting the MSP-access flag through the admin API returns the flag and stores it as
 * 1 or 0 in the optIn column of portal row 1 in the global database, then writes back the value
 * read before the test.
 */
package com.gardania.admin.control.portal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.gardania.TestAdmin;
import com.gardania.TestDb;

import org.junit.jupiter.api.Test;

class MspAccessConsumerTest {

    @Test
    void mspAccessIsSetOnTheSessionsPortal() throws Exception {
        TestAdmin admin = TestAdmin.admin();
        int before = optIn();
        try {
            assertEquals(true, admin.post("/portal/mspAccess", "mspAccessAllowed", "true").path("value").path("mspAccessAllowed").asBoolean());
            assertEquals(1, optIn());
            assertEquals(false, admin.post("/portal/mspAccess", "mspAccessAllowed", "false").path("value").path("mspAccessAllowed").asBoolean());
            assertEquals(0, optIn());
        } finally {
            TestDb.update(TestDb.GLOBAL, "UPDATE portals SET optIn = ? WHERE id = 1", before);
        }
    }

    private static int optIn() throws Exception {
        // Casts through Number so that any numeric type the driver returns for optIn becomes an
        // int.
        return ((Number) TestDb.query(TestDb.GLOBAL, "SELECT optIn FROM portals WHERE id = 1").get(0).get("optIn")).intValue();
    }
}
