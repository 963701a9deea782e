/*
 * Exercises the translation endpoints over HTTP and checks their answers against texts from
 * LanguageBundle and the configured settings. The portal test asks for German and then for an
 * unknown language code, and checks both the JSON body and the Set-Cookie headers. The Outlook
 * add-in test calls with the configured API key and then with a wrong one.
 */
package com.gardania.portal.control.translations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestClient;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.logic.LanguageBundle;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class TranslationsProducerTest {

    @Test
    void portalTextsComeInTheRequestedOrTheDefaultLanguage() throws Exception {
        Settings settings = SettingsFactory.getMainInstance();

        HttpResponse<String> german = new TestClient().get("/api/translations/portal?lang=de");
        JsonNode body = TestClient.json(german);
        // The raw body is passed as the failure message, so a refused request shows the server's
        // own error.
        assertTrue(body.get("success").asBoolean(), german.body());
        assertEquals("de", body.at("/value/language/languageCode").asText());
        // The expected text comes from the same bundle the server reads, so the test keeps passing
        // when a translation is edited.
        assertEquals(new LanguageBundle("de").getText("PORTAL_LOGOUT"), body.at("/value/translations/header/logout").asText());
        // Only a supported language is remembered: the cookie must start with exactly "lang=de;".
        assertTrue(german.headers().allValues("Set-Cookie").stream().anyMatch(c -> c.startsWith("lang=de;")));

        HttpResponse<String> unknown = new TestClient().get("/api/translations/portal?lang=xx");
        // An unknown code such as "xx" falls back to the configured default language.
        assertEquals(settings.getSettings(Setting.LANGUAGE),
                TestClient.json(unknown).at("/value/language/languageCode").asText());
        // The fallback must not be stored, so no "lang=" cookie may appear at all.
        assertTrue(unknown.headers().allValues("Set-Cookie").stream().noneMatch(c -> c.startsWith("lang=")));
    }

    @Test
    void outlookAddInTextsNeedTheApiKey() throws Exception {
        String key = SettingsFactory.getMainInstance().getSettings(Setting.API_KEY);
        TestClient client = new TestClient();

        // The key is read from the same settings the server uses, so the test does not depend on
        // its value.
        JsonNode texts = client.call("/api/translations/getOutlookAddInText", "{\"apiKey\":\"" + key + "\",\"lang\":\"en\"}");
        assertTrue(texts.get("success").asBoolean(), texts.toString());
        assertEquals(new LanguageBundle("en").getText("PORTAL_SENDFILE_TOP_TITLE_WELCOME"), texts.at("/value/title").asText());

        JsonNode refused = client.call("/api/translations/getOutlookAddInText", "{\"apiKey\":\"wrong\",\"lang\":\"en\"}");
        assertFalse(refused.get("success").asBoolean());
        // A wrong key gives a fixed English message, not a bundle text.
        assertEquals("Invalid request", refused.get("errorMessage").asText());
    }
}
