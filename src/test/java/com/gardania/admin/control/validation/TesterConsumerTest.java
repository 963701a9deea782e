/*
 * Drives the admin test endpoints for mail and SMS. The mail test posts host and port as JSON, so
 * the connection check runs on values that were never saved. It then sends a test mail to a
 * recipient, reads it back through TestMail and checks that a malformed address is rejected. The
 * SMS test swaps the SMS settings through TestSms.useStandIn, sends a token to a random number and
 * looks for that token among the texts the number received. It puts the former settings back
 * afterwards.
 */
package com.gardania.admin.control.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestAdmin;
import com.gardania.TestClient;
import com.gardania.TestMail;
import com.gardania.TestSms;
import com.gardania.TestTransfer;
import com.gardania.configuration.Setting;

import java.util.Map;
import java.util.Random;

import javax.mail.Message;

import org.junit.jupiter.api.Test;

class TesterConsumerTest {

    @Test
    void theMailConnectionIsTestedWithUnsavedValuesAndATestMailIsSent() throws Exception {
        TestAdmin admin = TestAdmin.admin();
        TestMail.server();
        String to = TestTransfer.recipient();

        // Same host, two ports: the first must connect, and the second must be refused with a
        // message that names the host.
        JsonNode connected = TestClient.json(admin.postJson("/test/mailConnection", "{\"host\":\"localhost\",\"port\":\"3026\"}"));
        JsonNode refused = TestClient.json(admin.postJson("/test/mailConnection", "{\"host\":\"localhost\",\"port\":\"1\"}"));
        JsonNode sent = admin.post("/test/mail", "toAddress", to);

        assertEquals("Mail connection established successfully", connected.path("value").asText(), connected.toString());
        assertFalse(refused.path("success").asBoolean());
        assertTrue(refused.path("errorMessage").asText().contains("localhost"), refused.toString());
        assertEquals("Mail sent successfully", sent.path("value").asText(), sent.toString());
        // The first mail found for the recipient is checked for the test subject.
        Message mail = TestMail.await(to, 1).get(0);
        assertEquals("GardaNia: Test Mail", mail.getSubject());
        assertEquals("Invalid email address: not-an-address",
                admin.post("/test/mail", "toAddress", "not-an-address").path("errorMessage").asText());
    }

    @Test
    void aTestSmsGoesThroughTheConfiguredProvider() throws Exception {
        TestAdmin admin = TestAdmin.admin();
        Map<Setting, String> former = TestSms.useStandIn();
        try {
            // 10000000 plus nextInt(89999999) gives eight digits from 10000000 to 99999998, so the
            // number is always +316 followed by eight digits. For example, nextInt returning 5
            // gives +31610000005.
            String number = "+316" + (10000000 + new Random().nextInt(89999999));

            JsonNode sent = admin.post("/test/sms", "mobileNr", number);

            assertTrue(sent.path("success").asBoolean(), sent.toString());
            String token = sent.path("value").path("token").asText();
            // The token from the API answer must appear inside a text sent to that number, which
            // ties the response to the delivered SMS.
            assertTrue(TestSms.texts(number).stream().anyMatch(text -> text.contains(token)));
            assertFalse(admin.post("/test/sms", "mobileNr", "not a number").path("success").asBoolean());
        } finally {
            // Restores the map returned by useStandIn even when an assertion fails, so later tests
            // see the former SMS settings.
            TestSms.set(former);
        }
    }
}
