/*
 * Exercises the recipient's download path over HTTP. It covers viewing a transfer with its
 * password, downloading one file, downloading everything as a zip, and downloading the
 * conversation as .eml files in a zip. It also checks that bad addresses, wrong passwords, used-up
 * downloads and expired transfers are refused. Each test sends a fresh transfer through
 * TestTransfer and reads it back through view on its own TestClient session. It then checks the
 * sender's notification mails with mailsWithSubject and the rows in the downloads table. view,
 * text and mailsWithSubject have package access, and DownloadConsumerTest calls view.
 */
package com.gardania.portal.control.download;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestClient;
import com.gardania.TestDb;
import com.gardania.TestMail;
import com.gardania.TestTransfer;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.logic.LanguageBundle;

import java.io.ByteArrayInputStream;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DownloadProducerTest {

    /**
     * Every transfer here is sent with this password, and view posts it back.
     */
    private static final String PASSWORD = "Secr3t!pw";
    private static final byte[] ONE = "first file\n".getBytes(StandardCharsets.UTF_8);
    /**
     * TWO differs from ONE in length and bytes, so mixing up the two files fails
     * assertArrayEquals.
     */
    private static final byte[] TWO = "second file, other bytes\n".getBytes(StandardCharsets.UTF_8);

    @BeforeAll
    static void mailServer() throws Exception {
        TestMail.server();
    }

    /**
     * Posts the view request and returns its value node. A null password leaves the field out
     * entirely rather than sending it empty.
     */
    static JsonNode view(TestClient client, String id, String email, String password) throws Exception {
        return client.call("/api/download", "{\"id\":\"" + id + "\",\"emailAddress\":\"" + email + "\""
                + (password == null ? "" : ",\"password\":\"" + password + "\"") + "}").get("value");
    }

    /**
     * Looks up a key in the bundle of the configured language, so subjects and messages match the
     * translation in use.
     */
    static String text(String key) throws Exception {
        return new LanguageBundle(SettingsFactory.getMainInstance().getSettings(Setting.LANGUAGE)).getText(key);
    }

    /**
     * Polls every 100 ms for up to ten seconds until count mails to address have a subject ending
     * in subjectEnd, then returns what it found. On timeout it can return fewer than count. A
     * message whose subject cannot be read counts as no match.
     */
    static List<Message> mailsWithSubject(String address, String subjectEnd, int count) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        List<Message> found;
        do {
            // Sleeps before the first look, and the do-while looks at least once even if the
            // deadline has already passed.
            Thread.sleep(100);
            found = TestMail.to(address).stream().filter(m -> {
                try {
                    return m.getSubject().endsWith(subjectEnd);
                } catch (Exception e) {
                    return false;
                }
            }).collect(Collectors.toList());
        } while (found.size() < count && System.currentTimeMillis() < end);
        return found;
    }

    /**
     * Reads every entry into a map keyed by name; readAllBytes stops at the end of the current
     * entry. A repeated entry name keeps the last bytes read.
     */
    private static Map<String, byte[]> unzip(byte[] zip) throws Exception {
        Map<String, byte[]> entries = new HashMap<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                entries.put(entry.getName(), in.readAllBytes());
            }
        }
        return entries;
    }

    /**
     * LinkedHashMap keeps one.txt before two.txt and, unlike Map.of, lets a test add more files.
     */
    private static Map<String, byte[]> twoFiles() {
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("one.txt", ONE);
        files.put("two.txt", TWO);
        return files;
    }

    @Test
    void viewListsTheFilesOnceThePasswordIsRight() throws Exception {
        String sender = TestTransfer.localSender();
        String recipient = TestTransfer.recipient();
        String id = TestTransfer.send(twoFiles(), "from", sender, "rec", recipient, "password", PASSWORD,
                "subject", "Two files", "comment", "See the files").at("/value/transferId").asText();
        TestClient client = new TestClient();

        JsonNode wrong = view(client, id, recipient, "wrong password");
        assertTrue(wrong.at("/authenticationStatus/requiresPassword").asBoolean(), wrong.toString());
        // A wrong password leaves files null, not just empty.
        assertTrue(wrong.at("/content/files").isNull());

        JsonNode right = view(client, id, recipient, PASSWORD);
        assertTrue(right.at("/authenticationStatus/authenticated").asBoolean(), right.toString());
        assertEquals(id, right.get("downloadId").asText());
        assertEquals("See the files", right.at("/content/message/body").asText());
        // The names go into a set because the order of files in the response is not checked.
        Set<String> names = new java.util.HashSet<>();
        right.at("/content/files").forEach(file -> names.add(file.get("name").asText()));
        assertEquals(Set.of("one.txt", "two.txt"), names);
    }

    @Test
    void downloadFileGivesTheDecryptedFileAndTellsTheSender() throws Exception {
        String sender = TestTransfer.localSender();
        String recipient = TestTransfer.recipient();
        String id = TestTransfer.send(twoFiles(), "from", sender, "rec", recipient, "password", PASSWORD)
                .at("/value/transferId").asText();
        TestClient client = new TestClient();
        JsonNode files = view(client, id, recipient, PASSWORD).at("/content/files");
        // The view does not fix the order of files, so two.txt is picked by name from the first
        // two entries.
        JsonNode two = files.get(0).get("name").asText().equals("two.txt") ? files.get(0) : files.get(1);

        HttpResponse<byte[]> file = client.postForm("/api/download/file", "downloadId", id, "fileId", two.get("fileId").asText());

        assertEquals(200, file.statusCode());
        assertArrayEquals(TWO, file.body());
        // The exact header is checked, including the quotes and no space after the semicolon.
        assertEquals("attachment;filename=\"two.txt\"", file.headers().firstValue("Content-Disposition").orElse(""));
        List<Message> mails = mailsWithSubject(sender, text("MAIL_NOTIFICATION_DOWNLOAD_FILE_SUBJECT"), 1);
        assertEquals(1, mails.size());
        assertTrue(String.valueOf(mails.get(0).getContent()).contains("two.txt"));
        // The downloads row stores the transfer id in its fileId column, together with the file
        // name and the recipient.
        assertEquals(1, TestDb.query(TestDb.PORTAL, "SELECT 1 FROM downloads WHERE fileId = ? AND filename = ? AND email = ?",
                id, "two.txt", recipient).size());
    }

    @Test
    void downloadAllGivesTheZipAndTellsTheSenderOfFilesAndMessage() throws Exception {
        String sender = TestTransfer.localSender();
        String recipient = TestTransfer.recipient();
        Map<String, byte[]> files = twoFiles();
        // message.html is also named as the encrypted message file, and the zip must still contain
        // it along with the two files.
        files.put("message.html", "<p>The encrypted mail</p>".getBytes(StandardCharsets.UTF_8));
        String id = TestTransfer.send(files, "from", sender, "rec", recipient, "password", PASSWORD,
                "encryptedMessageFile", "message.html").at("/value/transferId").asText();
        TestClient client = new TestClient();
        // The zipId is read from the first file entry of the view.
        String zipId = view(client, id, recipient, PASSWORD).at("/content/files").get(0).get("zipId").asText();

        Settings settings = SettingsFactory.getMainInstance();
        String viewNotification = settings.getSettings(Setting.MAIL_ENCRYPTION_VIEW_NOTIFICATION);
        HttpResponse<byte[]> zip;
        try {
            // The view notification is on only for the zip request, so the message-view mail
            // checked below is sent.
            settings.setSettings(Setting.MAIL_ENCRYPTION_VIEW_NOTIFICATION, "Yes");
            zip = client.postForm("/api/download/all", "downloadId", id, "zipId", zipId);
        } finally {
            settings.setSettings(Setting.MAIL_ENCRYPTION_VIEW_NOTIFICATION, viewNotification.isEmpty() ? "No" : viewNotification);
        }

        assertEquals("attachment;filename=GardaNia.zip", zip.headers().firstValue("Content-Disposition").orElse(""));
        Map<String, byte[]> entries = unzip(zip.body());
        assertEquals(files.keySet(), entries.keySet());
        assertArrayEquals(ONE, entries.get("one.txt"));
        assertArrayEquals(TWO, entries.get("two.txt"));
        List<Message> zipMails = mailsWithSubject(sender, text("MAIL_NOTIFICATION_DOWNLOAD_ZIP_SUBJECT"), 1);
        assertEquals(1, zipMails.size());
        String content = String.valueOf(zipMails.get(0).getContent());
        // The file list in the zip mail uses raw <br/> line breaks, and their escaped form must
        // not appear in the body.
        assertTrue(content.contains("one.txt<br/>") || content.contains("two.txt<br/>"), content);
        assertFalse(content.contains("&lt;br/&gt;"), content);
        // The message-view subject carries the first eight characters of the conversation id in
        // place of [CID].
        String conversation = TestDb.query(TestDb.PORTAL, "SELECT conversation_id FROM transfers WHERE transfer_id = ?", id)
                .get(0).get("conversation_id").toString().substring(0, 8);
        assertEquals(1, mailsWithSubject(sender,
                text("MAIL_NOTIFICATION_DOWNLOAD_MESSAGE_SUBJECT").replace("[CID]", conversation), 1).size());
        // Three rows, one for each file in the zip: one.txt, two.txt and message.html.
        assertEquals(3, TestDb.query(TestDb.PORTAL, "SELECT 1 FROM downloads WHERE fileId = ? AND email = ?", id, recipient).size());
    }

    @Test
    void downloadMessagesGivesTheConversationAsEml() throws Exception {
        String sender = TestTransfer.localSender();
        String recipient = TestTransfer.recipient();
        byte[] attachment = "attached to the message\n".getBytes(StandardCharsets.UTF_8);
        // Subject and comment contain non-ASCII characters, so they must come through both the
        // view and the .eml encoding unchanged.
        String id = TestTransfer.send(Map.of("att.txt", attachment), "from", sender, "rec", recipient,
                "password", PASSWORD, "encryptMessage", "true", "subject", "Geheim über", "comment", "Café crème – naïve")
                .at("/value/transferId").asText();
        TestClient client = new TestClient();
        // The first conversation entry carries the comment as its message.
        JsonNode message = view(client, id, recipient, PASSWORD).at("/content/conversation/0");
        assertEquals("Café crème – naïve", message.get("message").asText(), message.toString());

        HttpResponse<byte[]> zip = client.postForm("/api/download/messages", "downloadId", id);

        Map<String, byte[]> entries = unzip(zip.body());
        assertEquals(1, entries.size());
        assertTrue(entries.keySet().iterator().next().endsWith(".eml"));
        // An empty Session is enough to parse the stored bytes into a MimeMessage.
        MimeMessage eml = new MimeMessage(Session.getInstance(new Properties()),
                new ByteArrayInputStream(entries.values().iterator().next()));
        assertEquals("Geheim über", eml.getSubject());
        assertEquals(sender, eml.getFrom()[0].toString());
        // The .eml is multipart: the comment is the first part and att.txt the second.
        Multipart parts = (Multipart) eml.getContent();
        assertEquals("Café crème – naïve", parts.getBodyPart(0).getContent());
        Part file = parts.getBodyPart(1);
        assertEquals("att.txt", file.getFileName());
        assertArrayEquals(attachment, file.getInputStream().readAllBytes());
        // The messages download sends a mail with the same subject as the zip download above.
        assertEquals(1, mailsWithSubject(sender, text("MAIL_NOTIFICATION_DOWNLOAD_ZIP_SUBJECT"), 1).size());
        assertEquals(1, TestDb.query(TestDb.PORTAL, "SELECT 1 FROM downloads WHERE fileId = ? AND filename = ? AND email = ?",
                id, "att.txt", recipient).size());
    }

    @Test
    void accessRulesRefuseWrongAddressWrongPasswordExpiredAndTooManyDownloads() throws Exception {
        String sender = TestTransfer.localSender();
        String recipient = TestTransfer.recipient();
        Settings settings = SettingsFactory.getMainInstance();
        String editable = settings.getSettings(Setting.TIMES_DOWNLOADABLE_EDITABLE);
        String id;
        try {
            // Editable download counts are on only while sending, so a maxDownloads of 1 can be
            // set.
            settings.setSettings(Setting.TIMES_DOWNLOADABLE_EDITABLE, "Yes");
            id = TestTransfer.send(Map.of("one.txt", ONE), "from", sender, "rec", recipient, "password", PASSWORD,
                    "maxDownloads", "1").at("/value/transferId").asText();
        } finally {
            settings.setSettings(Setting.TIMES_DOWNLOADABLE_EDITABLE, editable.isEmpty() ? "No" : editable);
        }

        // One client (one session) throughout: the view limit counts the first request of every new
        // session under one shared key.
        TestClient client = new TestClient();
        // A malformed address gets a request for an email address again and no authentication.
        JsonNode malformed = view(client, id, "not an address", PASSWORD);
        assertTrue(malformed.at("/authenticationStatus/requiresEmailAddress").asBoolean(), malformed.toString());
        assertFalse(malformed.at("/authenticationStatus/authenticated").asBoolean());
        String validEmail = settings.getSettings(Setting.DOWNLOADER_NEEDS_VALID_EMAIL);
        JsonNode stranger;
        try {
            // With valid addresses required, another address from TestTransfer.recipient() is
            // refused in the same way as the malformed one.
            settings.setSettings(Setting.DOWNLOADER_NEEDS_VALID_EMAIL, "Yes");
            stranger = view(client, id, TestTransfer.recipient(), PASSWORD);
        } finally {
            settings.setSettings(Setting.DOWNLOADER_NEEDS_VALID_EMAIL, validEmail.isEmpty() ? "No" : validEmail);
        }
        assertTrue(stranger.at("/authenticationStatus/requiresEmailAddress").asBoolean(), stranger.toString());
        assertFalse(stranger.at("/authenticationStatus/authenticated").asBoolean());

        JsonNode wrongPassword = view(client, id, recipient, "wrong password");
        assertTrue(wrongPassword.at("/authenticationStatus/requiresPassword").asBoolean(), wrongPassword.toString());
        assertFalse(wrongPassword.at("/authenticationStatus/authenticated").asBoolean());

        // The right password lists the file, and the single allowed download returns its bytes.
        String fileId = view(client, id, recipient, PASSWORD).at("/content/files/0/fileId").asText();
        assertArrayEquals(ONE, client.postForm("/api/download/file", "downloadId", id, "fileId", fileId).body());
        JsonNode used = view(client, id, recipient, PASSWORD).at("/content/files/0");
        // After that one download, timesDownloadable is 0 and downloaded is set, so the next file
        // request gives an empty body.
        assertEquals(0, used.get("timesDownloadable").asInt(), used.toString());
        assertTrue(used.get("downloaded").asBoolean());
        HttpResponse<byte[]> again = client.postForm("/api/download/file", "downloadId", id, "fileId", used.get("fileId").asText());
        assertEquals(0, again.body().length);

        // Status 5 is written directly, and the view then reports the transfer expired and
        // unauthenticated even with the right password.
        TestDb.update(TestDb.PORTAL, "UPDATE transfers SET status = 5 WHERE transfer_id = ?", id);
        JsonNode expired = view(client, id, recipient, PASSWORD);
        assertTrue(expired.at("/availabilityStatus/expired").asBoolean(), expired.toString());
        assertFalse(expired.at("/authenticationStatus/authenticated").asBoolean());
    }
}
