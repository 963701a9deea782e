package com.gardania.portal.control.nta7516;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestClient;
import com.gardania.TestMail;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Part;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The domain check runs /bin/nta7516checkdomain.sh with sudo (stand-in installed by setup.sh, which
 * marks the domains of /etc/gardania/nta7516-domains as compliant).
 */
class Nta7516ControllerTest {

    private final Map<Setting, String> former = new LinkedHashMap<>();
    private String apiKey;

    @BeforeEach
    void enable() throws Exception {
        TestMail.server();
        Settings settings = SettingsFactory.getMainInstance();
        apiKey = settings.getSettings(Setting.API_KEY);
        for (Setting setting : List.of(Setting.NTA7516_ENABLED, Setting.NTA7516_MAIL_SERVER, Setting.NTA7516_MAIL_SERVER_PORT)) {
            former.put(setting, settings.getSettings(setting));
        }
        settings.setSettings(Setting.NTA7516_ENABLED, "Yes");
        settings.setSettings(Setting.NTA7516_MAIL_SERVER, "localhost");
        settings.setSettings(Setting.NTA7516_MAIL_SERVER_PORT, "3026");
    }

    @AfterEach
    void restore() throws Exception {
        Settings settings = SettingsFactory.getMainInstance();
        former.forEach(settings::setSettings);
    }

    private static JsonNode validate(String apiKey) throws Exception {
        return new TestClient().call("/api/nta7516/validate-recipients", "{\"apiKey\":\"" + apiKey
                + "\",\"senderDomain\":\"domain1.com\",\"recipientDomains\":[\"nta7516.example.com\",\"plain.example.org\"]}");
    }

    private static JsonNode send(String apiKey, String recipient) throws Exception {
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("notes.txt", "first attachment\n".getBytes(StandardCharsets.UTF_8));
        files.put("report.pdf", "%PDF-1.4 second\n".getBytes(StandardCharsets.UTF_8));
        return new TestClient().postMultipart("/api/nta7516/send", files, "APIKey", apiKey, "fromName", "Nta Sender",
                "from", "nta.sender@domain1.com", "rec", recipient, "nameRec", "Nta Recipient",
                "subject", "NTA 7516 relay", "comment", "<p>Secure body</p>");
    }

    @Test
    void validateRecipientsMarksEachDomain() throws Exception {
        JsonNode answer = validate(apiKey);

        assertTrue(answer.get("success").asBoolean(), answer.toString());
        assertEquals("nta7516success", answer.at("/value/nta7516.example.com").asText());
        assertEquals("nta7516fail", answer.at("/value/plain.example.org").asText());
    }

    @Test
    void sendRelaysMailWithAttachments() throws Exception {
        String recipient = "nta" + UUID.randomUUID().toString().substring(0, 8) + "@nta7516.example.com";

        JsonNode answer = send(apiKey, recipient);

        assertTrue(answer.get("success").asBoolean(), answer.toString());
        List<Message> mails = TestMail.await(recipient, 1);
        assertEquals(1, mails.size());
        assertEquals("NTA 7516 relay", mails.get(0).getSubject());
        Multipart content = (Multipart) mails.get(0).getContent();
        List<String> attachments = new ArrayList<>();
        for (int i = 0; i < content.getCount(); i++) {
            if (Part.ATTACHMENT.equals(content.getBodyPart(i).getDisposition())) {
                attachments.add(content.getBodyPart(i).getFileName());
            }
        }
        assertEquals(List.of("notes.txt", "report.pdf"), attachments);
    }

    @Test
    void wrongApiKeyAndDisabledNta7516AreRefused() throws Exception {
        String recipient = "nta" + UUID.randomUUID().toString().substring(0, 8) + "@nta7516.example.com";
        assertEquals("API_KEY_INVALID", validate("WRONG" + apiKey).get("errorCode").asText());
        assertEquals("API_KEY_INVALID", send("WRONG" + apiKey, recipient).get("errorCode").asText());

        SettingsFactory.getMainInstance().setSettings(Setting.NTA7516_ENABLED, "No");
        assertEquals("NTA7516_DISABLED", validate(apiKey).get("errorCode").asText());
        assertEquals("NTA7516_DISABLED", send(apiKey, recipient).get("errorCode").asText());
        assertTrue(TestMail.to(recipient).isEmpty());
    }
}
