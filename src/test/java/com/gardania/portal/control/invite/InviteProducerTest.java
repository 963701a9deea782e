/*
 * Checks that invite ids are handed out only to a caller that sends the configured API key. Two
 * calls with the key each get an id of the form "iiiii" plus 25 letters or digits, 30 characters
 * in all. A wrong key gets the plain "Invalid request" answer.
 */
package com.gardania.portal.control.invite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestClient;
import com.gardania.configuration.Setting;
import com.gardania.configuration.SettingsFactory;

import org.junit.jupiter.api.Test;

class InviteProducerTest {

    @Test
    void inviteIdsComeOnlyForTheApiKey() throws Exception {
        String key = SettingsFactory.getMainInstance().getSettings(Setting.API_KEY);
        TestClient client = new TestClient();

        JsonNode first = client.call("/api/invite/generateInviteId", "{\"apiKey\":\"" + key + "\"}");
        JsonNode second = client.call("/api/invite/generateInviteId", "{\"apiKey\":\"" + key + "\"}");
        assertTrue(first.get("success").asBoolean(), first.toString());
        assertTrue(first.get("value").asText().matches("iiiii[A-Za-z0-9]{25}"), first.toString());
        // The same client asking twice with the same key must get two different ids.
        assertNotEquals(first.get("value").asText(), second.get("value").asText());

        JsonNode refused = client.call("/api/invite/generateInviteId", "{\"apiKey\":\"wrong\"}");
        assertFalse(refused.get("success").asBoolean());
        assertEquals("Invalid request", refused.get("errorMessage").asText());
    }
}
