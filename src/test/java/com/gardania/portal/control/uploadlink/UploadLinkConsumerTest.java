/*
 * Creates upload links through the admin-side UploadLinkCreator and checks how the portal's
 * quick-upload, register and send-transfer endpoints treat them. The uploadLink helper is what
 * connects admin and portal: it turns a created link into the id the portal expects. Within one
 * TestClient, opening a link comes before registering or sending, because the later calls rely on
 * the link the client opened. The mail server is started once for the class, because registration
 * sends a mail that the tests wait for.
 */
package com.gardania.portal.control.uploadlink;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestClient;
import com.gardania.TestDb;
import com.gardania.TestMail;
import com.gardania.admin.logic.uploadlink.UploadLinkCreator;
import com.gardania.admin.shared.user.SystemUserContext;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.logic.LanguageBundle;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UploadLinkConsumerTest {

    @BeforeAll
    static void mailServer() throws Exception {
        // Must run before any test registers a sender, since TestMail.homeLinkId reads from this
        // server.
        TestMail.server();
    }

    /** An upload link made the way the admin makes it; returns its id. */
    private static String uploadLink(String recipient, boolean requiresRegistration) throws Exception {
        Settings settings = SettingsFactory.getMainInstance();
        String url = new UploadLinkCreator(new SystemUserContext(), settings).create(recipient, requiresRegistration).resolve();
        // Everything after the first "id=" is taken as the id, so a URL ending "...?id=abc123"
        // gives "abc123". This relies on id being the last query parameter.
        return url.substring(url.indexOf("id=") + 3);
    }

    @Test
    void uploadLinkOpensAndCarriesRegistration() throws Exception {
        // Eight characters of a random UUID make the addresses unique, so reruns against the same
        // database do not find earlier rows.
        String unique = UUID.randomUUID().toString().substring(0, 8);
        String recipient = "linkowner" + unique + "@example.test";
        String registrant = "linkuser" + unique + "@example.test";
        String openLink = uploadLink(recipient, false);
        String registrationLink = uploadLink(recipient, true);
        TestClient client = new TestClient();

        // Opening the link is what ties this client's session to it. The later register call finds
        // the link only because the same client opened it first.
        JsonNode open = client.call("/api/quick-upload", "{\"id\":\"" + openLink + "\"}");
        assertTrue(open.get("success").asBoolean(), open.toString());
        assertEquals(recipient, open.at("/value/recipient").asText());
        // A link created with requiresRegistration false reports false here, and the recipient
        // comes back as given to the creator.
        assertFalse(open.at("/value/requiresRegistration").asBoolean());

        JsonNode withRegistration = client.call("/api/quick-upload", "{\"id\":\"" + registrationLink + "\"}");
        assertTrue(withRegistration.at("/value/requiresRegistration").asBoolean(), withRegistration.toString());
        // fromUploadLink true makes the server use the link most recently opened in this session,
        // which here is registrationLink.
        JsonNode registered = client.call("/api/user/register",
                "{\"name\":\"Lena Link\",\"emailAddress\":\"" + registrant + "\",\"fromUploadLink\":true}");
        assertTrue(registered.get("success").asBoolean(), registered.toString());
        // Waits for the verification mail to confirm registration finished; the returned id is not
        // needed.
        TestMail.homeLinkId(registrant);
        List<Map<String, Object>> rows = TestDb.query(TestDb.PORTAL,
                "SELECT invited, recipient, senderId FROM sender WHERE email = ?", registrant);
        assertEquals(1, rows.size());
        // A sender registered through a link is stored with invited 4, whereas a plain
        // registration in UserControllerTest stores 0.
        assertEquals(4, ((Number) rows.get(0).get("invited")).intValue());
        assertEquals(recipient, rows.get(0).get("recipient"));
        // senderId holds the link id itself, which ties the sender row to the link it came
        // through.
        assertEquals(registrationLink, rows.get(0).get("senderId"));
    }

    @Test
    void aLinkWithoutRecipientSendsToTheRecipientGiven() throws Exception {
        String unique = UUID.randomUUID().toString().substring(0, 8);
        String recipient = "linkowner" + unique + "@domain1.com";
        TestClient client = new TestClient();
        // A link created with an empty recipient still opens; the transfer below has to name its
        // recipient itself.
        assertTrue(client.call("/api/quick-upload", "{\"id\":\"" + uploadLink("", false) + "\"}").get("success").asBoolean());

        // A multipart upload with one small file; the form fields come as name/value pairs after
        // the file map.
        JsonNode sent = client.postMultipart("/api/transfer/send-transfer", Map.of("link.txt", "via the link".getBytes()),
                "lang", "en", "fromName", "Lena Link", "from", "linkuser" + unique + "@example.test", "recipient", recipient);

        assertTrue(sent.get("success").asBoolean(), sent.toString());
        // Exactly one receivers row for the new address shows that the recipient field from the
        // form was used.
        assertEquals(1, TestDb.query(TestDb.PORTAL, "SELECT uniqueID FROM receivers WHERE emailAddress = ?", recipient).size());
    }

    @Test
    void unknownOrMissingLinksAreRefused() throws Exception {
        TestClient client = new TestClient();

        // Both a random unknown id and an empty id must get the same refusal.
        for (String body : new String[] {"{\"id\":\"noSuchLink" + UUID.randomUUID() + "\"}", "{\"id\":\"\"}"}) {
            JsonNode refused = client.call("/api/quick-upload", body);
            assertFalse(refused.get("success").asBoolean(), body);
            assertEquals("Invalid upload link", refused.get("errorMessage").asText(), body);
        }

        String language = SettingsFactory.getMainInstance().getSettings(Setting.LANGUAGE);
        // A fresh client has opened no link, so registering with fromUploadLink must fail.
        JsonNode noLinkInSession = client.call("/api/user/register",
                "{\"name\":\"Lena Link\",\"emailAddress\":\"nolink@example.test\",\"fromUploadLink\":true}");
        assertFalse(noLinkInSession.get("success").asBoolean());
        // This refusal uses the bundle text for the configured default language, unlike the fixed
        // English "Invalid upload link" above.
        assertEquals(new LanguageBundle(language).getText("PORTAL_ERROR_MESSAGE_PART1"), noLinkInSession.get("errorMessage").asText());
    }
}
