/*
 * Follows SMS authentication on download. A transfer is sent to a recipient with a mobile number
 * added after a pipe. The first download request asks for an SMS token without sending one, and
 * send-sms then sends one text to the number in international form and reports it masked. A wrong
 * token is refused, and the last text received opens the files. SMS settings are swapped through
 * TestSms.useStandIn, and the returned map is put back in finally.
 */
package com.gardania.portal.control.download;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestClient;
import com.gardania.TestMail;
import com.gardania.TestSms;
import com.gardania.TestTransfer;
import com.gardania.configuration.Setting;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;

class DownloadConsumerSmsTest {

    @Test
    void downloadSendsSmsTokenAndAcceptsOnlyTheSentOne() throws Exception {
        TestMail.server();
        // local is 06 followed by eight digits from 10000000 to 99999999. number drops the leading
        // 0 and adds +31, so 0612345678 becomes +31612345678.
        String local = "06" + (10000000 + ThreadLocalRandom.current().nextInt(90000000));
        String number = "+31" + local.substring(1);
        String recipient = TestTransfer.recipient();
        Map<Setting, String> former = TestSms.useStandIn();
        try {
            JsonNode sent = TestTransfer.send(Map.of("one.txt", "first file\n".getBytes(StandardCharsets.UTF_8)),
                    "from", TestTransfer.localSender(), "rec", recipient + "|" + local).get("value");
            TestClient client = new TestClient();
            // login is left without its closing brace, so each call can close it straight away or
            // first add an smsToken field.
            String login = "{\"id\":\"" + sent.get("transferId").asText() + "\",\"emailAddress\":\"" + recipient
                    + "\",\"password\":\"" + sent.get("generatedPassword").asText() + "\"";

            JsonNode asked = client.call("/api/download", login + "}").get("value");
            assertTrue(asked.at("/authenticationStatus/requiresSmsAuthentication").asBoolean(), asked.toString());
            // Asking to download only reports that a token is required; no text has been sent yet.
            assertTrue(TestSms.texts(number).isEmpty());

            JsonNode smsSent = client.call("/api/download/send-sms", login + "}").get("value");
            // The masked form keeps +316, five stars and the last three digits, so +31612345678
            // shows as +316*****678.
            assertEquals("+316*****" + number.substring(number.length() - 3),
                    smsSent.at("/authenticationStatus/smsTokenSentTo").asText(), smsSent.toString());
            assertEquals(1, TestSms.texts(number).size());

            JsonNode wrong = client.call("/api/download", login + ",\"smsToken\":\"wrong123\"}").get("value");
            assertFalse(wrong.at("/authenticationStatus/authenticated").asBoolean(), wrong.toString());
            // After a wrong token, files stays null.
            assertTrue(wrong.at("/content/files").isNull());

            List<String> texts = TestSms.texts(number);
            // The whole of the newest text is posted as the token.
            JsonNode opened = client.call("/api/download", login + ",\"smsToken\":\"" + texts.get(texts.size() - 1) + "\"}")
                    .get("value");
            assertTrue(opened.at("/authenticationStatus/authenticated").asBoolean(), opened.toString());
            assertEquals("one.txt", opened.at("/content/files/0/name").asText());
        } finally {
            TestSms.set(former);
        }
    }
}
