/*
 * Tests the upload link admin endpoints. Two links are created for the same address, one of them
 * requiring registration, and both are then listed. The first is blocked and unblocked, and the
 * second is deleted. Deletion removes it from the list and sets deleted in the portal database's
 * sender row with the link's id. links maps the list by link URL.
 */
package com.gardania.admin.control.uploadlink;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestAdmin;
import com.gardania.TestDb;
import com.gardania.TestTransfer;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class UploadLinkProducerConsumerTest {

    @Test
    void linksAreMadeListedBlockedUnblockedAndDeleted() throws Exception {
        TestAdmin admin = TestAdmin.admin();
        String owner = TestTransfer.recipient();

        String plain = admin.post("/uploadLinks/create", "toEmailAddress", owner, "requiresRegistration", "false").path("value").asText();
        String registered = admin.post("/uploadLinks/create", "toEmailAddress", owner, "requiresRegistration", "true").path("value").asText();
        // Create answers with the link URL itself, a quick-upload address carrying an id.
        assertTrue(plain.matches("https://.+/GardaNia/quick-upload\\?id=\\w+"), plain);

        Map<String, JsonNode> links = links(admin);
        assertEquals(owner, links.get(plain).path("toAddress").asText());
        assertEquals("No", links.get(plain).path("requiresRegistration").asText());
        assertEquals("Yes", links.get(registered).path("requiresRegistration").asText());
        // The numeric id from the list is what block, unblock and delete take.
        int plainId = links.get(plain).path("id").asInt();

        assertTrue(admin.post("/uploadLinks/block", "id", String.valueOf(plainId)).path("success").asBoolean());
        assertEquals("Yes", links(admin).get(plain).path("blocked").asText());
        assertTrue(admin.post("/uploadLinks/unblock", "id", String.valueOf(plainId)).path("success").asBoolean());
        assertEquals("No", links(admin).get(plain).path("blocked").asText());

        int registeredId = links.get(registered).path("id").asInt();
        assertTrue(admin.post("/uploadLinks/delete", "id", String.valueOf(registeredId)).path("success").asBoolean());
        assertFalse(links(admin).containsKey(registered));
        // Deletion only marks the row, so it is still found by id.
        assertEquals(true, TestDb.query(TestDb.PORTAL, "SELECT deleted FROM sender WHERE id = ?", registeredId).get(0).get("deleted"));
    }

    private static Map<String, JsonNode> links(TestAdmin admin) throws Exception {
        Map<String, JsonNode> links = new LinkedHashMap<>();
        // Keyed by the link URL that create returns; a later entry with the same URL replaces an
        // earlier one.
        admin.get("/uploadLinks").path("value").forEach(link -> links.put(link.path("link").asText(), link));
        return links;
    }
}
