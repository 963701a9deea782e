/*
 * Tests the admin endpoint /app/sendConfig against a test mail server. It checks that the app
 * configuration is mailed only to the valid addresses in a mixed list, and that a list with no
 * valid address or an unknown app type is rejected. It also checks that the Android link carries a
 * JWT signed with a key derived from the configured secret. Each test sets up the admin client and
 * mail server, posts to the endpoint, then awaits the delivered messages by recipient.
 */
package com.gardania.admin.control.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestAdmin;
import com.gardania.TestMail;
import com.gardania.TestTransfer;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;

import io.jsonwebtoken.Jwts;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.Message;

import org.junit.jupiter.api.Test;

class AppSettingsConsumerTest {

    @Test
    void theAppConfigurationIsMailedToTheValidAddresses() throws Exception {
        TestAdmin admin = TestAdmin.admin();
        TestMail.server();
        String first = TestTransfer.recipient();
        String second = TestTransfer.recipient();

        // The list mixes comma and semicolon separators with one invalid entry, and the assertion
        // further down expects the response value to keep only the two valid addresses, joined by
        // ", ".
        JsonNode android = admin.post("/app/sendConfig", "type", "android", "emailAddresses", first + ", not-an-address; " + second);
        // The mixed-case "Apple" type is still expected to report success.
        JsonNode apple = admin.post("/app/sendConfig", "type", "Apple", "emailAddresses", first);

        assertEquals(first + ", " + second, android.path("value").asText(), android.toString());
        assertTrue(apple.path("success").asBoolean(), apple.toString());
        assertEquals(1, TestMail.await(second, 1).size());
        // Indexes 0 and 1 rely on the Android post being mailed before the Apple one.
        String androidMail = String.valueOf(TestMail.await(first, 2).get(0).getContent());
        assertTrue(androidMail.contains("fcappconfigstr?config="), androidMail);
        Message appleMail = TestMail.await(first, 2).get(1);
        assertTrue(String.valueOf(appleMail.getContent())
                .contains("APIkey=" + SettingsFactory.getMainInstance().getSettings(Setting.API_KEY)));

        assertEquals("No valid e-mail addresses specified",
                admin.post("/app/sendConfig", "type", "android", "emailAddresses", "not-an-address").path("errorMessage").asText());
        assertEquals("Invalid app type",
                admin.post("/app/sendConfig", "type", "windows", "emailAddresses", first).path("errorMessage").asText());
    }

    @Test
    void theAndroidConfigurationTokenIsSignedWithTheConfiguredSecret() throws Exception {
        TestAdmin admin = TestAdmin.admin();
        TestMail.server();
        String to = TestTransfer.recipient();
        String secret = UUID.randomUUID().toString();
        Settings settings = SettingsFactory.getMainInstance();
        settings.setSetting(Setting.JWT_SECRET.getKey(), secret);
        // The random secret is reset to an empty string in finally, so later tests do not see it
        // even if the post throws.
        try {
            admin.post("/app/sendConfig", "type", "android", "emailAddresses", to);
        } finally {
            settings.setSetting(Setting.JWT_SECRET.getKey(), "");
        }

        // The capture accepts letters, digits, dots, underscores and hyphens, which covers the
        // three dot-separated segments of a compact JWS token.
        Matcher token = Pattern.compile("config=([A-Za-z0-9._-]+)").matcher(String.valueOf(TestMail.await(to, 1).get(0).getContent()));
        assertTrue(token.find());
        // The verification key is the SHA-256 digest of the secret's UTF-8 bytes, not the raw
        // secret; parsing throws if the signature does not match, and the email claim must equal
        // the recipient.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
        assertEquals(to, Jwts.parser().setSigningKey(key).parseClaimsJws(token.group(1)).getBody().get("email"));
    }
}
