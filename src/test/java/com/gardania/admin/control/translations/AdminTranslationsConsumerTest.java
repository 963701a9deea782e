/*
 * Tests the admin translations API with Finnish texts. A custom registration notification is saved
 * and must be listed with admin as the modifier. It must appear, with its NAME placeholder and
 * LINK label filled in, in the activation mail a new sender gets when registering in Finnish.
 * After removal the text is empty and the mail no longer has the marker. A second test checks that
 * texts for keys outside their type, and SMS texts longer than the key's maximum, are refused.
 */
package com.gardania.admin.control.translations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestAdmin;
import com.gardania.TestClient;
import com.gardania.TestMail;
import com.gardania.TestServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/** Finnish is used so that the portal's mails in other tests keep their default texts. */
class AdminTranslationsConsumerTest {

    @Test
    void savedRegistrationTextIsUsedByTheActivationMailUntilRemoved() throws Exception {
        TestAdmin admin = TestAdmin.admin();
        // A random marker makes the custom text found in the mail unique to this run.
        String marker = "custom-" + UUID.randomUUID();
        try {
            assertTrue(admin.client.call("/admin/api/translations/save", "{\"csrfToken\":\"" + admin.csrfToken
                    + "\",\"langCode\":\"fi\",\"type\":\"notification\",\"translationInfo\":{\"registration\":\"Hei [NAME], "
                    + marker + " [LINK=aktivoi]\"}}").path("success").asBoolean());
            JsonNode registration = registrationText(admin);
            assertEquals("Hei [NAME], " + marker + " [LINK=aktivoi]", registration.path("text").asText());
            assertEquals("admin", registration.path("modifiedBy").asText());

            String content = activationMail();
            // [NAME] must be replaced by the registered name, and [LINK=aktivoi] by a link
            // labelled aktivoi.
            assertTrue(content.contains("Hei Test Person, " + marker), content);
            assertTrue(content.contains(">aktivoi</a>"), content);
        } finally {
            assertTrue(admin.client.call("/admin/api/translations/remove", "{\"csrfToken\":\"" + admin.csrfToken
                    + "\",\"langCode\":\"fi\",\"type\":\"notification\",\"key\":\"registration\"}").path("success").asBoolean());
        }
        // Runs after finally, and only when the try part passed: the removed text reads as empty
        // and new mails lose the marker.
        assertEquals("", registrationText(admin).path("text").asText());
        assertFalse(activationMail().contains(marker));
    }

    @Test
    void saveRefusesKeysOutsideTheTypeAndSmsTextsOverTheKeysMaximum() throws Exception {
        TestAdmin admin = TestAdmin.admin();
        // Each row is type, key and text: a 71-character SMS download text, one over the maximum
        // of 70 checked below, and two keys not accepted under the given type.
        String[][] refused = {
                {"sms", "download", "x".repeat(71)},
                {"sms", "mailText", "x"},
                {"notification", "files_sent_notification", "x"}};
        for (String[] save : refused) {
            assertEquals("Failed to save translations", admin.client.call("/admin/api/translations/save", "{\"csrfToken\":\""
                    + admin.csrfToken + "\",\"langCode\":\"fi\",\"type\":\"" + save[0] + "\",\"translationInfo\":{\""
                    + save[1] + "\":\"" + save[2] + "\"}}").path("errorMessage").asText(), save[1]);
        }
        JsonNode sms = admin.get("/translations?lang=fi&type=sms").path("value").path("translationCollection");
        // The second SMS entry is still empty after the refusals and reports a maximum of 70.
        assertEquals("", sms.get(1).path("text").asText());
        assertEquals(70, sms.get(1).path("maxLength").asInt());
    }

    private static JsonNode registrationText(TestAdmin admin) throws Exception {
        JsonNode answer = admin.get("/translations?lang=fi&type=notification");
        for (JsonNode text : answer.path("value").path("translationCollection")) {
            if (text.path("key").asText().equals("registration")) {
                return text;
            }
        }
        // Fails the test when the notification list has no registration key.
        throw new AssertionError("No registration text in " + answer);
    }

    /** Registers a new sender in Finnish and returns the content of the activation mail. */
    private static String activationMail() throws Exception {
        String address = "reg-" + UUID.randomUUID().toString().substring(0, 8) + "@ext.example";
        // A plain HttpClient sends Accept-Language fi with an address unique to this call, so the
        // mail awaited below belongs to this registration.
        HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(TestServer.url("/api/user/register")))
                .header("Content-Type", "application/json").header("Accept-Language", "fi")
                .POST(HttpRequest.BodyPublishers.ofString("{\"name\":\"Test Person\",\"emailAddress\":\"" + address
                        + "\",\"mobileNumber\":\"\",\"fromUploadLink\":false,\"useCookie\":false}")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertTrue(TestClient.json(answer).path("success").asBoolean(), answer.body());
        // Waits for one mail to the address and returns the content of the first one as a string.
        return String.valueOf(TestMail.await(address, 1).get(0).getContent());
    }
}
