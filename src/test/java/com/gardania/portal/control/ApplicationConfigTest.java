/*
 * Checks that a plain GET of the portal settings API answers 200 with a JSON content type and a
 * body that reports success true.
 */
package com.gardania.portal.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gardania.TestServer;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class ApplicationConfigTest {

    @Test
    void portalApiAnswersSettingsRequestWithJsonEnvelope() throws Exception {
        HttpResponse<String> response = TestServer.get("/api/settings?lang=en");

        assertEquals(200, response.statusCode());
        // startsWith lets a charset suffix follow the media type, and a missing header becomes an
        // empty string and fails.
        assertTrue(response.headers().firstValue("Content-Type").orElse("").startsWith("application/json"));
        assertTrue(response.body().contains("\"success\":true"), response.body());
    }
}
