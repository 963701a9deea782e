/*
 * Asks the admin language job for the portal's languages and checks the exact list of locale=name
 * pairs in its order, and that exactly one entry is marked default.
 */
package com.gardania.admin.control.portal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestAdmin;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AdminPortalSettingsProducerTest {

    @Test
    void languagesListsEveryPortalLanguageWithOneDefault() throws Exception {
        JsonNode answer = TestAdmin.admin().get("/portal/languages");

        assertTrue(answer.path("success").asBoolean(), answer.toString());
        List<String> locales = new ArrayList<>();
        int defaults = 0;
        for (JsonNode language : answer.path("value")) {
            locales.add(language.path("localeName").asText() + "=" + language.path("displayName").asText());
            // A missing default field reads as false and adds 0.
            defaults += language.path("default").asBoolean() ? 1 : 0;
        }
        assertEquals(List.of("nl=Dutch", "en=English", "fi=Finnish", "sv=Swedish", "fr=French", "de=German",
                "it=Italian", "es=Spanish", "no=Norwegian"), locales);
        assertEquals(1, defaults);
    }
}
