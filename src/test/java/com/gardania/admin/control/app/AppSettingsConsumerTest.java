package com.gardania.admin.control.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestAdmin;
import com.gardania.TestMail;
import com.gardania.TestTransfer;
import com.gardania.configuration.Setting;
import com.gardania.configuration.SettingsFactory;

import javax.mail.Message;

import org.junit.jupiter.api.Test;

class AppSettingsConsumerTest {

    @Test
    void theAppConfigurationIsMailedToTheValidAddresses() throws Exception {
        TestAdmin admin = TestAdmin.admin();
        TestMail.server();
        String first = TestTransfer.recipient();
        String second = TestTransfer.recipient();

        // Addresses may be separated by comma or semicolon. Invalid ones are dropped, and the
        // answer lists the valid ones joined by ", ".
        JsonNode android = admin.post("/app/sendConfig", "type", "android", "emailAddresses", first + ", not-an-address; " + second);
        JsonNode apple = admin.post("/app/sendConfig", "type", "Apple", "emailAddresses", first);

        assertEquals(first + ", " + second, android.path("value").asText(), android.toString());
        assertTrue(apple.path("success").asBoolean(), apple.toString());
        assertEquals(1, TestMail.await(second, 1).size());
        // The first address gets two mails: the Android one, then the Apple one, in sending order.
        String androidMail = String.valueOf(TestMail.await(first, 2).get(0).getContent());
        assertTrue(androidMail.contains("fcappconfigstr?config="), androidMail);
        Message appleMail = TestMail.await(first, 2).get(1);
        assertTrue(String.valueOf(appleMail.getContent())
                .contains("APIkey=" + SettingsFactory.getMainInstance().getSettings(Setting.API_KEY)));

        // If no address is valid, nothing is sent and an error is returned.
        assertEquals("No valid e-mail addresses specified",
                admin.post("/app/sendConfig", "type", "android", "emailAddresses", "not-an-address").path("errorMessage").asText());
        assertEquals("Invalid app type",
                admin.post("/app/sendConfig", "type", "windows", "emailAddresses", first).path("errorMessage").asText());
    }
}
