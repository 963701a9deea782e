/*
 * Posts bodies to the invite endpoint to check how the portal treats JSON it cannot bind.
 * Truncated JSON and an array in place of a single value both get a 400 with a JSON envelope,
 * success false and the ApiError.INVALID_REQUEST message. An unknown extra field is ignored, so
 * that request reaches the endpoint and is answered with status 200.
 */
package com.gardania.portal.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestClient;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class JsonProcessingExceptionMapperTest {

    @Test
    void unreadableJsonGetsTheErrorEnvelopeAndUnknownFieldsAreIgnored() throws Exception {
        TestClient client = new TestClient();

        // The first body is cut off after the colon; the second is well-formed JSON but holds an
        // array for apiKey.
        for (String body : new String[] {"{\"apiKey\":", "{\"apiKey\":[1,2]}"}) {
            HttpResponse<String> response = client.postJson("/api/invite/generateInviteId", body);
            assertEquals(400, response.statusCode(), body);
            assertTrue(response.headers().firstValue("Content-Type").orElse("").startsWith("application/json"));
            JsonNode envelope = TestClient.json(response);
            assertFalse(envelope.get("success").asBoolean());
            assertEquals(ApiError.INVALID_REQUEST.getMessage(), envelope.get("errorMessage").asText());
        }

        // Status 200 shows the extra field was ignored, so the error message here is the
        // endpoint's own answer and not the 400 envelope.
        HttpResponse<String> unknownField = client.postJson("/api/invite/generateInviteId", "{\"apiKey\":\"wrong\",\"extra\":1}");
        assertEquals(200, unknownField.statusCode());
        assertEquals("Invalid request", TestClient.json(unknownField).get("errorMessage").asText());
    }
}
