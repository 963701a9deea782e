/*
 * Drives the reporting endpoints end to end. Two transfers are sent and the recipient downloads
 * one file of the first. The test then checks them against the uploads-per-day count, the sender
 * search, the date-range report, the per-transfer download and file reports, and invalidation. A
 * registered portal user then sends an invite, which must appear in the invite report and show
 * Blocked once invalidated. The helpers today and rows turn report JSON into the last day's count
 * and into a map keyed by the first column.
 */
package com.gardania.admin.control.reporting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestAdmin;
import com.gardania.TestClient;
import com.gardania.TestDb;
import com.gardania.TestMail;
import com.gardania.TestTransfer;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ReportingProducerConsumerTest {

    @Test
    void theReportsShowSentTransfersAndDownloadsAndInvalidateThem() throws Exception {
        TestAdmin admin = TestAdmin.admin();
        // Read before sending, so the later check allows other uploads on the same day: it asks
        // for at least two more, not exactly two.
        long uploadsToday = today(admin.get("/reports/uploadsPerDay?days=2"));
        String sender = TestTransfer.localSender();
        String recipient = TestTransfer.recipient();
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("report-one.txt", "one".getBytes());
        files.put("report-two.txt", "two".getBytes());
        JsonNode first = TestTransfer.send(files, "from", sender, "fromName", "Reporter", "rec", recipient).path("value");
        String firstId = first.path("transferId").asText();
        // The second transfer is sent without fromName and is used only to test invalidation.
        String secondId = TestTransfer.send(Map.of("report-three.txt", "three".getBytes()), "from", sender, "rec", recipient)
                .path("value").path("transferId").asText();

        assertTrue(today(admin.get("/reports/uploadsPerDay?days=2")) >= uploadsToday + 2);
        Map<String, JsonNode> found = rows(admin.get("/reports/downloads/search?search=" + sender));
        // Exactly two rows are expected for this sender; in the first transfer's row, column 2
        // holds the sender name and column 3 counts its two files.
        assertEquals(2, found.size());
        assertEquals("Reporter", found.get(firstId).get(2).asText());
        assertEquals(2, found.get(firstId).get(3).asInt());
        // Searching by the value in column 5 of the first transfer's row must find that transfer
        // too.
        assertTrue(rows(admin.get("/reports/downloads/search?search=" + found.get(firstId).get(5).asText())).containsKey(firstId));
        // The range runs from midnight today to midnight tomorrow; %20 is the encoded space
        // between date and time.
        Map<String, JsonNode> byDates = rows(admin.get("/reports/downloads?start=" + LocalDate.now() + "%2000:00:00&end="
                + LocalDate.now().plusDays(1) + "%2000:00:00"));
        assertTrue(byDates.get(firstId).get(4).asText().contains("report-two.txt"));

        // One file downloaded by the recipient shows in the downloads of that transfer.
        TestClient recipientBrowser = new TestClient();
        JsonNode view = recipientBrowser.call("/api/download", "{\"id\":\"" + firstId + "\",\"emailAddress\":\"" + recipient
                + "\",\"password\":\"" + first.path("generatedPassword").asText() + "\"}").path("value");
        // Only report-one.txt is fetched, so the download report has one row and the file report
        // counts one download for that file.
        for (JsonNode file : view.path("content").path("files")) {
            if ("report-one.txt".equals(file.path("name").asText())) {
                recipientBrowser.postForm("/api/download/file", "downloadId", firstId, "fileId", file.path("fileId").asText());
            }
        }
        JsonNode downloads = admin.get("/reports/transfer/downloads?id=" + firstId).path("value");
        assertEquals(1, downloads.size());
        assertEquals(recipient, downloads.get(0).get(3).asText());
        assertEquals(1, admin.get("/reports/transfer/file?id=" + firstId + "&filename=report-one.txt").path("value").get(0).get(4).asInt());

        // Invalidation answers with a count, one for one transfer; the search row then shows
        // Blocked in column 6.
        assertEquals(1, admin.post("/reports/transfer/invalidate", "id", secondId).path("value").asInt());
        assertEquals("Blocked", rows(admin.get("/reports/downloads/search?search=" + sender)).get(secondId).get(6).asText());

        // An invite sent by a registered portal user is in the invite report until invalidated.
        TestClient inviter = new TestClient();
        String inviterAddress = TestTransfer.localSender();
        inviter.call("/api/user/register", "{\"name\":\"Ivo\",\"emailAddress\":\"" + inviterAddress + "\"}");
        inviter.call("/api/user/login", "{\"id\":\"" + TestMail.homeLinkId(inviterAddress) + "\"}");
        String invitee = TestTransfer.recipient();
        inviter.call("/api/invite/send", "{\"inviteeEmailAddress\":\"" + invitee + "\",\"message\":\"Please\"}");
        // The invite id is read from the portal database's sender table, where invited = 1 marks
        // the invite row for the invitee.
        String inviteId = (String) TestDb.query(TestDb.PORTAL, "SELECT fileId FROM sender WHERE email = ? AND invited = 1", invitee)
                .get(0).get("fileId");
        assertEquals(invitee, rows(admin.get("/reports/invites")).get(inviteId).get(3).asText());
        assertEquals(1, admin.post("/reports/invite/invalidate", "id", inviteId).path("value").asInt());
        assertEquals("Blocked", rows(admin.get("/reports/invites")).get(inviteId).get(4).asText());
    }

    private static long today(JsonNode perDay) {
        JsonNode days = perDay.path("value");
        // Takes the last entry of the per-day list as today's and returns the count in its column
        // 1.
        return days.get(days.size() - 1).get(1).asLong();
    }

    /** The rows of a report by their first column (the transfer or invite id). */
    private static Map<String, JsonNode> rows(JsonNode report) {
        Map<String, JsonNode> rows = new LinkedHashMap<>();
        // A later row with the same first column replaces an earlier one in the map.
        report.path("value").forEach(row -> rows.put(row.get(0).asText(), row));
        return rows;
    }
}
