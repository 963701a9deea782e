/*
 * Checks that the portal admin API answers every listed job with the same Access denied JSON in
 * two cases: when the caller is anonymous, and, for the posts, when a logged-in admin sends a
 * wrong CSRF token. The form posts carry fields that would change a setting, write a sender row or
 * send mail if accepted. The end of the test proves that none of these happened.
 */
package com.gardania.admin.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gardania.TestAdmin;
import com.gardania.TestClient;
import com.gardania.TestDb;
import com.gardania.TestMail;
import com.gardania.TestTransfer;
import com.gardania.configuration.Setting;
import com.gardania.configuration.SettingsFactory;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * The admin jobs of a portal refuse a browser that is not logged in, and a POST without the
 * session's CSRF token, before they change anything.
 */
class AdminJobsAccessTest {

    private static final String[] GETS = {"/settings/reporting", "/reports/uploadsPerDay?days=1", "/reports/invites",
            "/uploadLinks", "/outlookWeb/manifest", "/license"};
    private static final String[] FORM_POSTS = {"/setup", "/app/sendConfig", "/uploadLinks/create", "/reports/transfer/invalidate",
            "/reports/invite/invalidate", "/test/mail", "/test/sms", "/license", "/portal/mspAccess"};
    private static final String[] JSON_POSTS = {"/settings/reporting", "/test/mailConnection"};

    @Test
    void refusedWithoutLoginAndWithAWrongToken() throws Exception {
        TestMail.server();
        String address = TestTransfer.recipient();
        String period = SettingsFactory.getMainInstance().getSettings(Setting.DEFAULT_REPORTING_PERIOD_TRANSFERS);
        // One set of fields serves every form post, and each job picks the names it reads. All
        // addresses point at the fresh recipient, so any effect can be found afterwards.
        String[] fields = {"settingsEdit", "true", "companyname", "Refused", "type", "android", "emailAddresses", address,
                "toEmailAddress", address, "toAddress", address, "mobileNr", "0612345678", "licenseKey", "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234",
                "id", "1", "mspAccessAllowed", "true"};
        TestClient anonymous = new TestClient();
        TestAdmin admin = TestAdmin.admin();

        for (String path : GETS) {
            assertDenied(anonymous.get("/admin/api" + path).body(), path);
        }
        for (String path : FORM_POSTS) {
            assertDenied(new String(anonymous.postForm("/admin/api" + path, fields).body(), StandardCharsets.UTF_8), path);
            // The wrong token is put in front of the same fields, so the admin's request differs
            // from the anonymous one only in being logged in with a bad CSRFToken.
            String[] wrongToken = new String[fields.length + 2];
            wrongToken[0] = "CSRFToken";
            wrongToken[1] = "wrong";
            System.arraycopy(fields, 0, wrongToken, 2, fields.length);
            assertDenied(new String(admin.client.postForm("/admin/api" + path, wrongToken).body(), StandardCharsets.UTF_8), path);
        }
        for (String path : JSON_POSTS) {
            // The JSON would set the reporting period and a mail connection; the period check at
            // the end shows that no write went through.
            String json = "{\"defaultReportingPeriod\":\"99\",\"host\":\"localhost\",\"port\":\"3026\"}";
            assertDenied(anonymous.postJson("/admin/api" + path, json).body(), path);
            // JSON posts carry the token as a query parameter rather than a form field.
            assertDenied(admin.client.postJson("/admin/api" + path + "?CSRFToken=wrong", json).body(), path);
        }

        // Nothing changed: the setting is as before, no sender row names the address and no mail
        // reached it.
        assertEquals(period, SettingsFactory.getMainInstance().getSettings(Setting.DEFAULT_REPORTING_PERIOD_TRANSFERS));
        assertTrue(TestDb.query(TestDb.PORTAL, "SELECT id FROM sender WHERE recipient = ?", address).isEmpty());
        assertTrue(TestMail.to(address).isEmpty());
    }

    private static void assertDenied(String body, String path) {
        // The whole body must match exactly, and the path is the failure message, so a failing job
        // is named.
        assertEquals("{\"success\":false,\"value\":null,\"errorMessage\":\"Access denied\"}", body, path);
    }
}
