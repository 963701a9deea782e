/*
 * Drives the sender login when SMS authentication is switched on: register with a mobile number,
 * log in by the mailed id, then answer with a token read from the captured texts. The settings are
 * changed for this test only and restored in the finally block, so other tests see the previous
 * configuration.
 */
package com.gardania.portal.control.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestClient;
import com.gardania.TestMail;
import com.gardania.TestSms;
import com.gardania.configuration.Setting;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;

class UserControllerSmsTest {

    @Test
    void senderLoginSendsSmsTokenAndAcceptsOnlyTheSentOne() throws Exception {
        TestMail.server();
        // Builds a ten-digit local number, "06" plus a value from 10000000 to 99999999. For
        // example, "0612345678" becomes "+31612345678" below. The test expects the server to store
        // and text the number in that international form.
        String local = "06" + (10000000 + ThreadLocalRandom.current().nextInt(90000000));
        String number = "+31" + local.substring(1);
        String email = "smslogin" + UUID.randomUUID().toString().substring(0, 8) + "@example.test";
        // useStandIn and set each return the values they replaced. Merging both maps lets the
        // single restore in finally undo both changes.
        Map<Setting, String> former = TestSms.useStandIn();
        former.putAll(TestSms.set(Map.of(Setting.PORTAL_SENDER_REQUIRES_SMS_AUTHENTICATION, "Yes")));
        try {
            TestClient client = new TestClient();
            JsonNode registered = client.call("/api/user/register",
                    "{\"name\":\"Sam Sms\",\"emailAddress\":\"" + email + "\",\"mobileNumber\":\"" + local + "\"}");
            assertTrue(registered.get("success").asBoolean(), registered.toString());
            String id = TestMail.homeLinkId(email);

            // The first login without a token only triggers the SMS; the response asks for the
            // token and carries no user yet.
            JsonNode asked = client.call("/api/user/login", "{\"id\":\"" + id + "\"}").get("value");
            assertTrue(asked.get("requiresSmsAuthentication").asBoolean(), asked.toString());
            // Exactly one text after the first login shows the token was sent once.
            assertEquals(1, TestSms.texts(number).size());

            JsonNode wrong = client.call("/api/user/login", "{\"id\":\"" + id + "\",\"smsToken\":\"wrong123\"}").get("value");
            assertTrue(wrong.get("requiresSmsAuthentication").asBoolean(), wrong.toString());
            // A wrong token still asks for SMS authentication and gives no user data.
            assertTrue(wrong.get("name").isNull());

            List<String> texts = TestSms.texts(number);
            JsonNode user = client.call("/api/user/login",
                    "{\"id\":\"" + id + "\",\"smsToken\":\"" + texts.get(texts.size() - 1) + "\"}").get("value");
            assertFalse(user.get("requiresSmsAuthentication").asBoolean(), user.toString());
            assertEquals("Sam Sms", user.get("name").asText());
        } finally {
            TestSms.set(former);
        }
    }
}
