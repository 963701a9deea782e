/*
 * Checks the invite flow end to end. A sender at the first configured local domain registers, logs
 * in through the home link taken from the registration mail, and invites an outside address with a
 * message. The test then checks the invite mail, the invitee's own home link, and the sender row
 * stored for the invitee. It also checks that a bad address and a client without a session are
 * both refused. The test mail server is started once before all tests, because every check reads
 * mails back through TestMail.
 */
package com.gardania.portal.control.invite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestClient;
import com.gardania.TestDb;
import com.gardania.TestMail;
import com.gardania.configuration.Setting;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.portal.logic.LanguageBundle;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.mail.Message;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class InviteConsumerTest {

    @BeforeAll
    static void mailServer() throws Exception {
        TestMail.server();
    }

    @Test
    void loggedInLocalSenderInvitesSomeone() throws Exception {
        // The inviter must belong to a local domain. LOCAL_DOMAINS is a space-separated list, and
        // its first entry is used.
        String domain = SettingsFactory.getMainInstance().getSettings(Setting.LOCAL_DOMAINS).split(" ")[0];
        // Eight characters of a random UUID make both addresses new on each run, so rows and mails
        // from earlier runs cannot match them.
        String unique = UUID.randomUUID().toString().substring(0, 8);
        String inviter = "inviter" + unique + "@" + domain;
        String invitee = "invitee" + unique + "@example.test";
        TestClient client = new TestClient();

        client.call("/api/user/register", "{\"name\":\"Ivo Inviter\",\"emailAddress\":\"" + inviter + "\"}");
        // Logging in needs the id from the home link mailed on registration, so the register call
        // must come first.
        JsonNode login = client.call("/api/user/login", "{\"id\":\"" + TestMail.homeLinkId(inviter) + "\"}");
        assertTrue(login.at("/value/inviteAllowed").asBoolean(), login.toString());

        JsonNode sent = client.call("/api/invite/send", "{\"inviteeEmailAddress\":\"" + invitee + "\",\"message\":\"Please send the report\"}");
        assertTrue(sent.get("success").asBoolean(), sent.toString());
        List<Message> mails = TestMail.await(invitee, 1);
        assertEquals(1, mails.size());
        String language = SettingsFactory.getMainInstance().getSettings(Setting.LANGUAGE);
        // The subject is compared with the bundle of the configured LANGUAGE setting, not a fixed
        // text, so only its ending is checked.
        assertTrue(mails.get(0).getSubject().endsWith(new LanguageBundle(language).getText("MAIL_INVITE_SUBJECT")));
        String content = String.valueOf(mails.get(0).getContent());
        assertTrue(content.contains(inviter) && content.contains("Please send the report"), content);
        // The invitee gets a home link whose id has the same "iiiii" prefix that generated invite
        // ids have.
        assertTrue(TestMail.homeLinkId(invitee).startsWith("iiiii"));
        List<Map<String, Object>> rows = TestDb.query(TestDb.PORTAL, "SELECT invited, recipient FROM sender WHERE email = ?", invitee);
        assertEquals(1, rows.size());
        // Exactly one sender row for the invitee is expected, with invited 1 and the inviter as
        // recipient.
        assertEquals(1, ((Number) rows.get(0).get("invited")).intValue());
        assertEquals(inviter, rows.get(0).get("recipient"));

        JsonNode badAddress = client.call("/api/invite/send", "{\"inviteeEmailAddress\":\"not an address\"}");
        assertFalse(badAddress.get("success").asBoolean());
        assertEquals("Invalid invitee e-mail address: not an address", badAddress.get("errorMessage").asText());

        // A fresh TestClient has no session, so the send gets the generic unexpected-error message
        // rather than a validation message.
        JsonNode notLoggedIn = new TestClient().call("/api/invite/send", "{\"inviteeEmailAddress\":\"" + invitee + "\"}");
        assertFalse(notLoggedIn.get("success").asBoolean());
        assertEquals(ApiError.UNEXPECTED_ERROR.getMessage(), notLoggedIn.get("errorMessage").asText());
    }
}
