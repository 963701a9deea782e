/*
 * Sends each MSP and system job request as an anonymous browser and as a second admin with a wrong
 * CSRF token. The MSP jobs are also sent as the standard admin with a valid token. The same Access
 * denied body is expected every time. A random portal URL in the fields keeps names apart from
 * other runs, and the extra admin is removed in a finally block whether the checks pass or fail.
 */
package com.gardania.admin.control.mspportal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.gardania.TestAdmin;
import com.gardania.TestClient;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * The MSP and system jobs refuse a browser that is not logged in, a POST without the session's CSRF
 * token and (MSP jobs) an admin who is not an MSP admin.
 */
class MspAdminAccessTest {

    private static final String[] MSP_GETS = {"/mspportal", "/mspusers", "/mspusers/portals"};
    private static final String[] MSP_POSTS = {"/mspportal", "/mspportal/enter", "/mspportal/leave", "/mspusers/add",
            "/mspusers/update", "/mspusers/delete", "/systemresources"};
    /**
     * System jobs are checked only for a missing login and a wrong token, not for the kind of
     * admin.
     */
    private static final String[] SYSTEM_GETS = {"/update", "/update/releaseNotes", "/update/planned", "/ssl"};
    private static final String[] SYSTEM_POSTS = {"/update/now", "/update/planned/remove", "/ssl/letsencrypt", "/ssl/pfx"};

    @Test
    void refusedWithoutLoginTokenOrMspAdmin() throws Exception {
        String url = "refused-" + UUID.randomUUID().toString().substring(0, 8) + ".example.com";
        String[] fields = {"create", "true", "portalName", "Refused", "portalUrl", url, "diskQuota", "0", "maxTransferSize", "0",
                "saveSettings", "true", "diskQuotaNotification", "true", "id", "1", "portalId", "1", "userName", "refused-" + url,
                "password", "x", "passwordConfirm", "x"};
        TestClient anonymous = new TestClient();
        TestAdmin admin = TestAdmin.admin();
        TestAdmin msp = TestAdmin.newAdmin(9);
        try {
            for (String path : concat(MSP_GETS, SYSTEM_GETS)) {
                assertDenied(anonymous.get("/admin/api" + path).body(), path);
            }
            // The standard admin is logged in, so these refusals come from the MSP admin check
            // rather than from the login.
            for (String path : MSP_GETS) {
                assertDenied(admin.client.get("/admin/api" + path).body(), path);
            }
            for (String path : concat(MSP_POSTS, SYSTEM_POSTS)) {
                assertDenied(post(anonymous, path, fields), path);
                // The wrong token goes first, followed by the same fields.
                assertDenied(post(msp.client, path, concat(new String[] {"CSRFToken", "wrong"}, fields)), path);
            }
            for (String path : MSP_POSTS) {
                // With the admin's real token the CSRF check passes, so the refusal here is the
                // MSP admin check.
                assertDenied(post(admin.client, path, concat(new String[] {"CSRFToken", admin.csrfToken}, fields)), path);
            }
        } finally {
            // Removes the extra admin even when an assertion fails.
            msp.remove();
        }
    }

    private static String post(TestClient client, String path, String... fields) throws Exception {
        return new String(client.postForm("/admin/api" + path, fields).body(), StandardCharsets.UTF_8);
    }

    /**
     * Joins two arrays, first then second, e.g. {a} and {b, c} give {a, b, c}.
     */
    private static String[] concat(String[] first, String[] second) {
        String[] all = new String[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    private static void assertDenied(String body, String path) {
        assertEquals("{\"success\":false,\"value\":null,\"errorMessage\":\"Access denied\"}", body, path);
    }
}
