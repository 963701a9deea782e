/*
 * Exercises the admin user endpoints over HTTP. One admin creates a second admin, that account
 * logs in from a new client, and the first admin then deletes it. Separate checks confirm that
 * requests without login, with a wrong CSRF token, deleting oneself and deleting a user of another
 * portal are all refused. The helpers work as a chain: overview fetches the user list fresh on
 * each call, userOf scans its data array by username, and idOf reads the id of the match, so every
 * check sees the current state rather than a cached list.
 */
package com.gardania.admin.control.users;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestAdmin;
import com.gardania.TestClient;
import com.gardania.TestDb;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class UserRequestProducerTest {

    @Test
    void adminCreatesSecondAdminWhoLogsInAndIsDeletedAgain() throws Exception {
        TestAdmin admin = TestAdmin.admin();
        // An eight-character slice of a random UUID keeps the user name unique, so leftovers from
        // an earlier run cannot collide with it.
        String name = "admin-" + UUID.randomUUID().toString().substring(0, 8);

        assertTrue(admin.client.call("/admin/api/users/create", "{\"csrfToken\":\"" + admin.csrfToken
                + "\",\"userName\":\"" + name + "\",\"password\":\"pw2\",\"passwordConfirm\":\"pw2\"}").path("success").asBoolean());
        // Only success is read from the create response, so the new user's id is looked up in the
        // overview; the delete request at the end needs it.
        String id = idOf(overview(admin.client), name);
        assertEquals("Normal admin", userOf(overview(admin.client), name).path("type").asText());

        // A new TestClient has its own session, so this login proves the new credentials work
        // apart from the first admin's session.
        TestClient second = new TestClient();
        assertTrue(login(second, name, "pw2").path("success").asBoolean());
        // At least two users are listed: the creating admin and the new one. Other users may
        // exist, so the check uses >= and not an exact count.
        assertTrue(overview(second).path("data").size() >= 2);

        assertTrue(admin.client.call("/admin/api/users/delete", "{\"csrfToken\":\"" + admin.csrfToken
                + "\",\"userId\":\"" + id + "\",\"userName\":\"" + name + "\"}").path("success").asBoolean());
        // isMissingNode is true only when userOf found no entry with that name, which shows the
        // deletion in the listed users.
        assertTrue(userOf(overview(admin.client), name).isMissingNode());
        // A brand-new client is used, so no session left from the earlier login can take the place
        // of the refused login.
        assertEquals("Login incorrect", login(new TestClient(), name, "pw2").path("errorMessage").asText());
    }

    @Test
    void requestsWithoutLoginOrWithWrongTokenAndSelfDeleteAreRefused() throws Exception {
        TestClient anonymous = new TestClient();
        // Without a session the overview answers an empty 204, while the endpoints checked below
        // answer with an Access denied envelope.
        assertEquals(204, anonymous.get("/admin/api/users/getOverview").statusCode());
        for (String path : new String[] {"/admin/api/portal/languages", "/admin/api/translations?lang=en&type=notification"}) {
            assertEquals("Access denied", TestClient.json(anonymous.get(path)).path("errorMessage").asText(), path);
        }
        assertEquals("Access denied", anonymous.call("/admin/api/translations/save",
                "{\"csrfToken\":\"x\",\"langCode\":\"en\",\"type\":\"notification\",\"translationInfo\":{}}").path("errorMessage").asText());

        // This admin is removed in the outer finally, so the refusal checks leave no extra account
        // behind even when an assertion fails.
        TestAdmin admin = TestAdmin.newAdmin(1);
        try {
            String name = "admin-" + UUID.randomUUID().toString().substring(0, 8);
            assertEquals("Access denied", admin.client.call("/admin/api/users/create", "{\"csrfToken\":\"wrong\",\"userName\":\""
                    + name + "\",\"password\":\"pw\",\"passwordConfirm\":\"pw\"}").path("errorMessage").asText());
            // The refused create must leave no user with that name in the list.
            assertTrue(userOf(overview(admin.client), name).isMissingNode());

            String ownId = idOf(overview(admin.client), admin.username);
            assertEquals("Access denied", admin.client.call("/admin/api/users/delete", "{\"csrfToken\":\"" + admin.csrfToken
                    + "\",\"userId\":\"" + ownId + "\",\"userName\":\"" + admin.username + "\"}").path("errorMessage").asText());
            // The refused self-delete must leave the admin listed.
            assertFalse(userOf(overview(admin.client), admin.username).isMissingNode());

            // a user of another portal is not this admin's to delete
            String otherPortal = name + ".test";
            // The portal URL is built from the random name, so repeated runs insert distinct rows.
            // The finally block deletes the user before the portal it points to.
            TestDb.update(TestDb.GLOBAL, "INSERT INTO portals (portalName, portalUrl) VALUES ('Other', ?)", otherPortal);
            try {
                TestDb.update(TestDb.GLOBAL, "INSERT INTO users (username, password, type, portal_id, deleted) "
                        + "SELECT ?, 'x', 1, id, 0 FROM portals WHERE portalUrl = ?", name, otherPortal);
                // The id is kept as whatever object the driver returns and is concatenated into
                // the JSON body as text.
                Object otherId = TestDb.query(TestDb.GLOBAL, "SELECT id FROM users WHERE username = ?", name).get(0).get("id");
                assertEquals("Access denied", admin.client.call("/admin/api/users/delete", "{\"csrfToken\":\"" + admin.csrfToken
                        + "\",\"userId\":\"" + otherId + "\",\"userName\":\"" + name + "\"}").path("errorMessage").asText());
            } finally {
                TestDb.update(TestDb.GLOBAL, "DELETE FROM users WHERE username = ?", name);
                TestDb.update(TestDb.GLOBAL, "DELETE FROM portals WHERE portalUrl = ?", otherPortal);
            }
        } finally {
            admin.remove();
        }
    }

    /**
     * Posts the credentials to the authenticate endpoint on the given client, so any session it
     * opens stays with that client.
     */
    private static JsonNode login(TestClient browser, String name, String password) throws Exception {
        return browser.call("/admin/api/authenticate", "{\"username\":\"" + name + "\",\"password\":\"" + password + "\"}");
    }

    private static JsonNode overview(TestClient browser) throws Exception {
        return TestClient.json(browser.get("/admin/api/users/getOverview"));
    }

    /**
     * Returns the first overview entry whose username equals name. When none matches it returns
     * Jackson's MissingNode, so callers can chain path() and test isMissingNode() without null
     * checks.
     */
    private static JsonNode userOf(JsonNode overview, String name) {
        for (JsonNode user : overview.path("data")) {
            if (user.path("username").asText().equals(name)) {
                return user;
            }
        }
        return com.fasterxml.jackson.databind.node.MissingNode.getInstance();
    }

    /**
     * For a user that is absent, path on MissingNode is still missing and asText gives an empty
     * string.
     */
    private static String idOf(JsonNode overview, String name) {
        return userOf(overview, name).path("id").asText();
    }
}
