/*
 * Follows a sender blocking a transfer. A password-protected transfer is sent, and the block link
 * is pulled from the first mail to the sender. The info endpoint is tried with a wrong and then
 * the right block id, and the block call succeeds once and is refused the second time. Afterwards
 * the transfer row names the sender in blocked_by, and the recipient's download view reports the
 * transfer blocked and unauthenticated. Expected error texts come from a LanguageBundle for the
 * configured language.
 */
package com.gardania.portal.control.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestClient;
import com.gardania.TestDb;
import com.gardania.TestMail;
import com.gardania.TestTransfer;
import com.gardania.configuration.Setting;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.logic.LanguageBundle;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlockProducerConsumerTest {

    @BeforeAll
    static void mailServer() throws Exception {
        TestMail.server();
    }

    @Test
    void senderBlocksTransferFromTheReceiptLink() throws Exception {
        String sender = TestTransfer.localSender();
        String recipient = TestTransfer.recipient();
        String id = TestTransfer.send(Map.of("one.txt", "first file\n".getBytes(StandardCharsets.UTF_8)),
                "from", sender, "rec", recipient, "password", "Secr3t!pw").at("/value/transferId").asText();
        // The pattern needs this transfer id, an email part running up to the next ampersand, and
        // an alphanumeric blockId captured as group 1. For example,
        // block?id=ABC&email=x&blockId=Q7r9 yields Q7r9.
        Matcher link = Pattern.compile("block\\?id=" + id + "&email=[^&]+&blockId=([A-Za-z0-9]+)")
                .matcher(String.valueOf(TestMail.await(sender, 1).get(0).getContent()));
        assertTrue(link.find(), "no block link in the receipt");
        String blockId = link.group(1);
        LanguageBundle texts = new LanguageBundle(SettingsFactory.getMainInstance().getSettings(Setting.LANGUAGE));
        TestClient client = new TestClient();

        // Putting x in front gives an id that is well formed but differs from the real one.
        JsonNode wrongId = TestClient.json(client.get("/api/block/info?transferId=" + id + "&blockId=x" + blockId + "&emailAddress=" + sender));
        assertFalse(wrongId.get("success").asBoolean());
        assertEquals(texts.getText("PORTAL_BLOCK_TRANSFER_NOT_FOUND"), wrongId.get("errorMessage").asText());
        JsonNode info = TestClient.json(client.get("/api/block/info?transferId=" + id + "&blockId=" + blockId + "&emailAddress=" + sender));
        // Comparing the JSON text checks that one.txt is listed and nothing else.
        assertEquals("[\"one.txt\"]", info.at("/value/files").toString(), info.toString());
        assertEquals("[\"" + recipient + "\"]", info.at("/value/recipients").toString());

        String request = "{\"transferId\":\"" + id + "\",\"blockId\":\"" + blockId + "\",\"emailAddress\":\"" + sender + "\"}";
        assertTrue(client.call("/api/block", request).get("success").asBoolean());

        // The same request again fails because the transfer is already blocked, and it carries its
        // own message.
        JsonNode again = client.call("/api/block", request);
        assertFalse(again.get("success").asBoolean());
        assertEquals(texts.getText("PORTAL_BLOCK_TRANSFER_ALREADY_BLOCKED"), again.get("errorMessage").asText());
        assertEquals(sender, TestDb.query(TestDb.PORTAL, "SELECT blocked_by FROM transfers WHERE transfer_id = ?", id).get(0).get("blocked_by"));
        // Even with the right password, the recipient's view of a blocked transfer stays
        // unauthenticated.
        JsonNode view = client.call("/api/download", "{\"id\":\"" + id + "\",\"emailAddress\":\"" + recipient + "\",\"password\":\"Secr3t!pw\"}");
        assertTrue(view.at("/value/availabilityStatus/blocked").asBoolean(), view.toString());
        assertFalse(view.at("/value/authenticationStatus/authenticated").asBoolean());
    }
}
