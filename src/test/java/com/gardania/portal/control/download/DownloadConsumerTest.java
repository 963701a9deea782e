/*
 * Covers two download cases. Logging out ends the session, so the view asks for the password again
 * and a file request returns an empty body. For a transfer created while SMS authentication was
 * on, send-sms reports that no SMS token provider is active. Both tests reuse
 * DownloadProducerTest.view to post the view request, and a setting changed for a test is restored
 * in finally, with an empty former value written back as No.
 */
package com.gardania.portal.control.download;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestClient;
import com.gardania.TestMail;
import com.gardania.TestTransfer;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DownloadConsumerTest {

    /**
     * One small file in an immutable map shared by both tests.
     */
    private static final Map<String, byte[]> FILES = Map.of("one.txt", "first file\n".getBytes(StandardCharsets.UTF_8));

    @BeforeAll
    static void mailServer() throws Exception {
        TestMail.server();
    }

    @Test
    void logoutAsksForThePasswordAgain() throws Exception {
        String recipient = TestTransfer.recipient();
        String id = TestTransfer.send(FILES, "from", TestTransfer.localSender(), "rec", recipient, "password", "Secr3t!pw")
                .at("/value/transferId").asText();
        TestClient client = new TestClient();
        JsonNode open = DownloadProducerTest.view(client, id, recipient, "Secr3t!pw");
        assertTrue(open.at("/authenticationStatus/authenticated").asBoolean(), open.toString());

        // Logout answers 204 with no body.
        assertEquals(204, client.postForm("/api/download/logout").statusCode());

        // A null password leaves the field out, so only the session could still authenticate this
        // view.
        JsonNode again = DownloadProducerTest.view(client, id, recipient, null);
        assertFalse(again.at("/authenticationStatus/authenticated").asBoolean(), again.toString());
        assertTrue(again.at("/authenticationStatus/requiresPassword").asBoolean());
        String fileId = open.at("/content/files/0/fileId").asText();
        // The file id comes from the view made before logout, and the file endpoint now gives an
        // empty body instead of the bytes.
        assertEquals(0, client.postForm("/api/download/file", "downloadId", id, "fileId", fileId).body().length);
    }

    @Test
    void sendSmsWithoutProviderSaysSo() throws Exception {
        String recipient = TestTransfer.recipient();
        Settings settings = SettingsFactory.getMainInstance();
        String enabled = settings.getSettings(Setting.SMS_AUTHENTICATION_ENABLED);
        JsonNode sent;
        try {
            // SMS authentication is on only while the transfer is sent, so this transfer requires
            // a token.
            settings.setSettings(Setting.SMS_AUTHENTICATION_ENABLED, "Yes");
            sent = TestTransfer.send(FILES, "from", TestTransfer.localSender(), "rec", recipient + "|0612345678").get("value");
        } finally {
            settings.setSettings(Setting.SMS_AUTHENTICATION_ENABLED, enabled.isEmpty() ? "No" : enabled);
        }
        TestClient client = new TestClient();
        String request = "{\"id\":\"" + sent.get("transferId").asText() + "\",\"emailAddress\":\"" + recipient
                + "\",\"password\":\"" + sent.get("generatedPassword").asText() + "\"}";

        JsonNode answer = client.call("/api/download/send-sms", request).get("value");

        assertTrue(answer.at("/authenticationStatus/requiresSmsAuthentication").asBoolean(), answer.toString());
        assertFalse(answer.at("/authenticationStatus/authenticated").asBoolean());
        // The provider message comes back while requiresSmsAuthentication is still true and the
        // view stays unauthenticated.
        assertEquals("SMS token provider not active", answer.get("message").asText());
    }
}
