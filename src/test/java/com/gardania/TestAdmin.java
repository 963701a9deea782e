package com.gardania;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.http.HttpResponse;
import java.util.UUID;

/**
 * Test helper: a browser logged in to the admin API (its own TestClient session) with the CSRF
 * token the login answered. admin() is the seeded admin, logged in once per test run (the login
 * is rate-limited per user name); newAdmin(type) makes a new admin of the main portal for a test
 * that changes the account or needs an MSP admin, and remove() soft-deletes it again. Paths of
 * get/post/postJson are relative to /admin/api.
 */
public final class TestAdmin {

    private static TestAdmin admin;

    public final TestClient client = new TestClient();
    public final String username;
    public final String password;
    public String csrfToken;

    private TestAdmin(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public static synchronized TestAdmin admin() throws Exception {
        if (admin == null) {
            // Cached for the whole run, so the seeded admin logs in only once and stays under the
            // per-name login limit.
            admin = new TestAdmin("admin", "admin").login();
        }
        return admin;
    }

    /** A new admin of the given type (1 standard, 9 MSP) on the main portal, logged in. */
    public static TestAdmin newAdmin(int type) throws Exception {
        // Starts the server if it is not yet running, before the new user row is written.
        TestServer.url("");
        // Eight characters of a random UUID keep user names and passwords apart across tests and
        // runs.
        String username = "admin-" + UUID.randomUUID().toString().substring(0, 8);
        String password = "pw-" + UUID.randomUUID().toString().substring(0, 8);
        // The program writes MD5 in hex without leading zeros (BigInteger).
        TestDb.update(TestDb.GLOBAL, "INSERT INTO users (username, password, type, portal_id, deleted, created_on, created_by) "
                + "VALUES (?, TRIM(LEADING '0' FROM MD5(?)), ?, 1, 0, NOW(), 'test')", username, password, type);
        return new TestAdmin(username, password).login();
    }

    public void remove() throws Exception {
        // Soft delete only: the row stays in users with deleted = 1.
        TestDb.update(TestDb.GLOBAL, "UPDATE users SET deleted = 1 WHERE username = ?", username);
    }

    private TestAdmin login() throws Exception {
        JsonNode answer = client.call("/admin/api/authenticate",
                "{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}");
        // A refused login fails the test here, instead of leaving csrfToken null for later calls.
        if (!answer.path("success").asBoolean()) {
            throw new AssertionError("Admin login of " + username + " refused: " + answer);
        }
        // The login answers the CSRF token as its value; post and postJson send it with every
        // request.
        csrfToken = answer.path("value").asText();
        return this;
    }

    public JsonNode get(String path) throws IOException, InterruptedException {
        return TestClient.json(client.get("/admin/api" + path));
    }

    /** Posts a form (name/value pairs) with the session's CSRF token. */
    public JsonNode post(String path, String... fields) throws IOException, InterruptedException {
        // CSRFToken goes first, followed by the caller's pairs; fields must come as name, value
        // pairs.
        String[] all = new String[fields.length + 2];
        all[0] = "CSRFToken";
        all[1] = csrfToken;
        System.arraycopy(fields, 0, all, 2, fields.length);
        // postForm answers bytes, so the body is parsed as JSON here.
        return new ObjectMapper().readTree(client.postForm("/admin/api" + path, all).body());
    }

    /** Posts JSON with the session's CSRF token as request parameter. */
    public HttpResponse<String> postJson(String path, String json) throws IOException, InterruptedException {
        // Uses & when the path already has a query, e.g. "/x?a=1" becomes "/x?a=1&CSRFToken=...".
        return client.postJson("/admin/api" + path + (path.contains("?") ? "&" : "?") + "CSRFToken=" + csrfToken, json);
    }
}
