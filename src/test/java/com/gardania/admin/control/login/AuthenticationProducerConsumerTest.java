/*
 * Drives the admin login job as a browser would. A protected job is refused before login, a wrong
 * password is refused, and the right one succeeds with a new session cookie and a CSRF token,
 * after which the same client is admitted. A second test shows the limit per user name answering
 * 429 with a plain-text body.
 */
package com.gardania.admin.control.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestClient;

import java.net.http.HttpResponse;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class AuthenticationProducerConsumerTest {

    @Test
    void seededAdminLogsInAndTheSessionIsAdmitted() throws Exception {
        TestClient browser = new TestClient();
        assertEquals("Access denied", TestClient.json(browser.get("/admin/api/portal/languages")).path("errorMessage").asText());

        // The seeded account is admin/admin; only the password differs between the two tries.
        assertEquals("Login incorrect", browser.call("/admin/api/authenticate",
                "{\"username\":\"admin\",\"password\":\"wrong\"}").path("errorMessage").asText());
        HttpResponse<String> answer = browser.postJson("/admin/api/authenticate", "{\"username\":\"admin\",\"password\":\"admin\"}");
        JsonNode login = TestClient.json(answer);
        assertTrue(login.path("success").asBoolean());
        // the session of the failed try goes on under a new id
        assertTrue(answer.headers().firstValue("Set-Cookie").orElse("").startsWith("JSESSIONID="));
        assertFalse(login.path("value").asText().isBlank(), "the CSRF token for the POST requests");
        assertTrue(TestClient.json(browser.get("/admin/api/portal/languages")).path("success").asBoolean());
    }

    @Test
    void loginAllowsTenTriesAMinutePerUserNameThenAnswers429() throws Exception {
        TestClient browser = new TestClient();
        // A random user name gives this test its own permit count, untouched by other tests or
        // runs.
        String body = "{\"username\":\"nobody-" + UUID.randomUUID() + "\",\"password\":\"x\"}";
        for (int i = 1; i <= 10; i++) {
            // Even failed logins answer HTTP 200; the error sits in the JSON.
            assertEquals(200, browser.postJson("/admin/api/authenticate", body).statusCode(), "try " + i);
        }
        // the permits are refilled every minute, which may fall between the tries
        HttpResponse<String> refused = browser.postJson("/admin/api/authenticate", body);
        // A refill during the first ten tries gives permits back, so up to ten more tries are made
        // until one is refused. The assert below then fails only if none was refused.
        for (int i = 0; refused.statusCode() == 200 && i < 10; i++) {
            refused = browser.postJson("/admin/api/authenticate", body);
        }
        assertEquals(429, refused.statusCode());
        // The refusal is plain text, not the usual JSON answer.
        assertEquals("text/plain", refused.headers().firstValue("Content-Type").orElse(""));
        assertEquals("Too many login attempts. Please try again later.", refused.body());
    }
}
