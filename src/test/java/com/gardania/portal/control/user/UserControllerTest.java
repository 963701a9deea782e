/*
 * Covers plain sender registration, login by the id from the verification mail, logout, and
 * refusal of bad input. Every call goes over HTTP through TestClient. The database is read
 * directly to check the stored sender row, and the cookie headers are read from the raw responses.
 * The expected messages come from a LanguageBundle for the configured default language, built once
 * for the class.
 */
package com.gardania.portal.control.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestClient;
import com.gardania.TestDb;
import com.gardania.TestMail;
import com.gardania.configuration.Setting;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.logic.LanguageBundle;

import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UserControllerTest {

    private static LanguageBundle bundle;

    @BeforeAll
    static void mailServer() throws Exception {
        TestMail.server();
        // Built from the same LANGUAGE setting the server falls back to, so the expected texts
        // match what the server sends.
        bundle = new LanguageBundle(SettingsFactory.getMainInstance().getSettings(Setting.LANGUAGE));
    }

    @Test
    void senderRegistersLogsInByMailedIdAndLogsOut() throws Exception {
        TestClient client = new TestClient();
        String email = "reg" + UUID.randomUUID().toString().substring(0, 8) + "@example.test";

        JsonNode registered = client.call("/api/user/register",
                "{\"name\":\"Anna Test\",\"emailAddress\":\"" + email + "\",\"useCookie\":true}");
        assertTrue(registered.get("success").asBoolean(), registered.toString());
        String id = TestMail.homeLinkId(email);
        // Only the end of the subject is compared, so anything the server puts before the bundle
        // text does not matter.
        assertTrue(TestMail.to(email).get(0).getSubject().endsWith(bundle.getText("MAIL_VERIFY_SUBJECT")));
        List<Map<String, Object>> rows = TestDb.query(TestDb.PORTAL, "SELECT invited, cookie FROM sender WHERE email = ?", email);
        assertEquals(1, rows.size());
        // A plain registration stores invited 0, against 4 for one made through an upload link.
        assertEquals(0, ((Number) rows.get(0).get("invited")).intValue());

        // postJson is used instead of call so that the response headers can be checked.
        HttpResponse<String> login = client.postJson("/api/user/login", "{\"id\":\"" + id + "\"}");
        JsonNode user = TestClient.json(login);
        assertTrue(user.get("success").asBoolean(), login.body());
        assertEquals("Anna Test", user.at("/value/name").asText());
        assertTrue(user.at("/value/canUseSecureSending").asBoolean());
        assertTrue(login.headers().allValues("Set-Cookie").stream()
                .anyMatch(c -> c.startsWith("userId=" + id + ";") && c.contains("Max-Age=2592000")), login.headers().toString());

        HttpResponse<String> logout = client.postJson("/api/user/logout", "");
        assertEquals(204, logout.statusCode());
        // Logout returns 204 with no body and clears the cookie by setting an empty value with
        // Max-Age=0.
        assertTrue(logout.headers().allValues("Set-Cookie").stream().anyMatch(c -> c.startsWith("userId=;") && c.contains("Max-Age=0")));
    }

    @Test
    void registrationAndLoginRefuseBadInput() throws Exception {
        TestClient client = new TestClient();

        // A name made only of whitespace counts as empty.
        JsonNode noName = client.call("/api/user/register", "{\"name\":\" \",\"emailAddress\":\"someone@example.test\"}");
        assertFalse(noName.get("success").asBoolean());
        assertEquals(bundle.getText("VALIDATION_ERROR_NAME_EMPTY"), noName.get("errorMessage").asText());

        JsonNode badAddress = client.call("/api/user/register", "{\"name\":\"Bert\",\"emailAddress\":\"not-an-address\"}");
        assertEquals(bundle.getText("VALIDATION_ERROR_EMAIL_ADDRESS"), badAddress.get("errorMessage").asText());

        JsonNode unknown = client.call("/api/user/login", "{\"id\":\"noSuchSender" + UUID.randomUUID() + "\"}");
        assertFalse(unknown.get("success").asBoolean());
        // An unknown id gets a fixed English message, not a bundle text.
        assertEquals("Failed to login", unknown.get("errorMessage").asText());
    }
}
