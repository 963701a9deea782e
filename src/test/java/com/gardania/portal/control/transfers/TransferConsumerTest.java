/*
 * Drives the /api/transfer/ jobs end to end against the running program, its portal and global
 * databases, and the test mail server. It covers upload and recipient checks, portal, upload-link
 * and Outlook sends, replies within a conversation, Outlook Web pre-saved files, and refusals that
 * must leave no receiver row or mail. Each test uses fresh addresses from TestTransfer and finds
 * its rows by address or transfer id. Settings and the licence flag changed for a test are put
 * back in finally blocks. Stored files are checked on disk to be encrypted, and one test downloads
 * a file to compare it with the bytes sent.
 */
package com.gardania.portal.control.transfers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestClient;
import com.gardania.TestDb;
import com.gardania.TestMail;
import com.gardania.TestTransfer;
import com.gardania.admin.logic.uploadlink.UploadLinkCreator;
import com.gardania.admin.shared.user.SystemUserContext;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.TokenGenerator;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TransferConsumerTest {

    /**
     * The prefix of every transfer job path used here.
     */
    private static final String T = "/api/transfer/";
    /**
     * Two plain files of different lengths. Their bytes are compared with the stored size and, in
     * one test, with a download.
     */
    private static final byte[] ONE = "Hello, this is file one.\n".getBytes(StandardCharsets.UTF_8);
    private static final byte[] TWO = "second file, with other bytes in it\n".getBytes(StandardCharsets.UTF_8);
    /**
     * The EICAR test string, which virus scanners report as infected. Uploads holding it are
     * expected to be refused with the virus message.
     */
    private static final byte[] EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*"
            .getBytes(StandardCharsets.US_ASCII);
    /**
     * The password sent with secure transfers and used again to open them through /api/download.
     */
    private static final String PASSWORD = "Secr3t#pw2026";
    /**
     * Expected messages are read from the English bundle, to match the lang "en" sent with the
     * calls.
     */
    private static final LanguageBundle EN = new LanguageBundle("en");

    @BeforeAll
    static void mailServer() throws Exception {
        TestMail.server();
    }

    /**
     * Turns alternating name and bytes arguments into a map in the given order. The arguments must
     * come in pairs of a String and a byte array.
     */
    private static Map<String, byte[]> files(Object... nameAndBytes) {
        Map<String, byte[]> files = new LinkedHashMap<>();
        for (int i = 0; i < nameAndBytes.length; i += 2) {
            files.put((String) nameAndBytes[i], (byte[]) nameAndBytes[i + 1]);
        }
        return files;
    }

    /** A JSON post to a job under /api/transfer/ from a client without session. */
    private static JsonNode post(String job, String json) throws Exception {
        return new TestClient().call(T + job, json);
    }

    private static String apiKey() throws Exception {
        // The configured key, read fresh on each call.
        return SettingsFactory.getMainInstance().getSettings(Setting.API_KEY);
    }

    /** Runs the action with one setting changed, then puts the old value back ("" when it was absent). */
    private static <V> V withSetting(Setting setting, String value, Callable<V> action) throws Exception {
        Settings settings = SettingsFactory.getMainInstance();
        // The current value is saved here so it can be put back.
        String old = settings.getSettings(setting);
        settings.setSetting(setting.getKey(), value);
        try {
            return action.call();
        } finally {
            // The value is restored in finally, so an action that throws or fails an assertion
            // still leaves the setting as it was.
            settings.setSetting(setting.getKey(), old);
        }
    }

    /** A self-registered sender, registered and logged in the way the portal does it. */
    private static TestClient loggedInSender(String email) throws Exception {
        TestClient client = new TestClient();
        // Registration mails a home link, and its id logs the client in. The session stays with
        // the returned client.
        assertTrue(client.call("/api/user/register", "{\"name\":\"Sam Sender\",\"emailAddress\":\"" + email + "\"}")
                .get("success").asBoolean());
        JsonNode login = client.call("/api/user/login", "{\"id\":\"" + TestMail.homeLinkId(email) + "\"}");
        assertTrue(login.get("success").asBoolean(), login.toString());
        return client;
    }

    private static String transferIdOf(String recipient) throws Exception {
        // Reads the transfer id from a recipient's receivers row. Each recipient address is new
        // per test, so the first row is the one expected.
        return (String) TestDb.query(TestDb.PORTAL, "SELECT uniqueID FROM receivers WHERE emailAddress = ?", recipient)
                .get(0).get("uniqueID");
    }

    private static List<Map<String, Object>> storedFiles(String transferId) throws Exception {
        // Rows are ordered by filename, so one.txt comes before two.txt as the callers expect.
        return TestDb.query(TestDb.PORTAL, "SELECT f.location, f.filename, f.size FROM files f JOIN transfers t "
                + "ON f.transfers_id = t.id WHERE t.transfer_id = ? ORDER BY f.filename", transferId);
    }

    /** The stored file is the AES/CBC form of the plain bytes: a 16-byte IV and padded blocks. */
    private static void assertStoredEncrypted(Map<String, Object> row, byte[] plain) throws Exception {
        // The location and filename columns together give the path of the stored file on disk.
        byte[] stored = Files.readAllBytes(Paths.get((String) row.get("location"), (String) row.get("filename")));
        // The size column holds the plain length, not the stored length.
        assertEquals(plain.length, ((Number) row.get("size")).longValue());
        // The stored length is a 16-byte IV plus padding that always adds at least one byte, up to
        // whole 16-byte blocks. ONE has 25 bytes, so 16 + (1 + 1) * 16 = 48. TWO has 36 bytes, so
        // 16 + (2 + 1) * 16 = 64.
        assertEquals(16 + (plain.length / 16 + 1) * 16, stored.length);
        // ISO_8859_1 maps each byte to one character, so contains searches for the plain bytes
        // inside the stored bytes.
        assertFalse(new String(stored, StandardCharsets.ISO_8859_1).contains(new String(plain, StandardCharsets.ISO_8859_1)));
    }

    @Test
    void validateUploadRefusesBlockedExtensionAndMimeTypeOnBothPaths() throws Exception {
        Settings settings = SettingsFactory.getMainInstance();
        // The first entries of the space-separated blocked lists are used, so the test follows the
        // installed configuration.
        String extension = settings.getSettings(Setting.BLOCKED_EXTENSIONS).split(" ")[0];
        String mimeType = settings.getSettings(Setting.BLOCKED_MIME_TYPES).split(" ")[0];
        String file = "{\"filename\":\"%s\",\"mimetype\":\"%s\",\"size\":100}";

        // The job answers under both validate-upload and validateUpload, and both spellings are
        // used here.
        JsonNode allowed = post("validate-upload", "{\"lang\":\"en\",\"fileMetadataList\":["
                + String.format(file, "a.txt", "text/plain") + "," + String.format(file, "b.pdf", "application/pdf") + "]}");
        assertTrue(allowed.get("success").asBoolean(), allowed.toString());

        JsonNode blockedName = post("validateUpload", "{\"lang\":\"en\",\"fileMetadataList\":["
                + String.format(file, "setup." + extension, "text/plain") + "]}");
        // The message template has its [FILENAME] token replaced by the refused file name.
        assertEquals(EN.getText("VALIDATION_ERROR_FILE_EXTENSION").replace("[FILENAME]", "setup." + extension),
                blockedName.get("errorMessage").asText());
        // The upper-case name with the upper-case extension must be refused too.
        assertFalse(post("validateUpload", "{\"lang\":\"en\",\"fileMetadataList\":["
                + String.format(file, "SETUP." + extension.toUpperCase(), "text/plain") + "]}").get("success").asBoolean());

        JsonNode blockedType = post("validate-upload", "{\"lang\":\"en\",\"fileMetadataList\":["
                + String.format(file, "c.txt", mimeType) + "]}");
        assertEquals(EN.getText("VALIDATION_ERROR_FILE_MIME").replace("[FILENAME]", "c.txt"),
                blockedType.get("errorMessage").asText());
    }

    @Test
    void validateRecipientNeedsValidAddressesAndOneAllowedSide() throws Exception {
        String local = TestTransfer.localSender();
        String body = "{\"lang\":\"en\",\"senderEmailAddress\":\"%s\",\"recipientEmailAddress\":\"%s\"}";

        assertTrue(post("validate-recipient", String.format(body, local, TestTransfer.recipient()))
                .get("success").asBoolean());
        // With recipient() addresses on both sides, the pair is expected to be refused with the
        // domain message.
        assertEquals(EN.getText("VALIDATION_ERROR_DOMAIN_INVALID"), post("validate-recipient",
                String.format(body, TestTransfer.recipient(), TestTransfer.recipient())).get("errorMessage").asText());
        // With a valid sender, a malformed recipient gets the address message instead.
        assertEquals(EN.getText("VALIDATION_ERROR_EMAIL_ADDRESS"), post("validate-recipient",
                String.format(body, local, "not-an-address")).get("errorMessage").asText());
    }

    @Test
    void sendTransferFromLoggedInSenderStoresEncryptedFilesAndMailsEveryone() throws Exception {
        String sender = TestTransfer.localSender();
        String first = TestTransfer.recipient();
        String second = TestTransfer.recipient();
        // The portal send runs in the logged-in session of the client returned by loggedInSender.
        TestClient client = loggedInSender(sender);

        // The second recipient is passed as recipient2, and both recipients must end up with the
        // same transfer id.
        JsonNode sent = client.postMultipart(T + "send-transfer", files("one.txt", ONE, "two.txt", TWO),
                "lang", "en", "recipient", first, "recipient2", second, "subject", "Two files", "comment", "See them");

        assertTrue(sent.get("success").asBoolean(), sent.toString());
        String id = transferIdOf(first);
        assertEquals(id, transferIdOf(second));
        List<Map<String, Object>> stored = storedFiles(id);
        assertEquals(2, stored.size());
        assertStoredEncrypted(stored.get(0), ONE);
        assertStoredEncrypted(stored.get(1), TWO);
        // The sender row of this transfer is expected to hold invited 10. The other send paths in
        // this class expect other values.
        assertEquals(10, ((Number) TestDb.query(TestDb.PORTAL, "SELECT invited FROM sender WHERE fileId = ? AND email = ?",
                id, sender).get(0).get("invited")).intValue());
        // Exactly one key row is expected for the transfer.
        assertEquals(1, TestDb.query(TestDb.PORTAL, "SELECT 1 FROM transfer_keys WHERE transfer_id_from = ?", id).size());
        assertEquals("Two files", TestMail.await(first, 1).get(0).getSubject());
        assertEquals("Two files", TestMail.await(second, 1).get(0).getSubject());
        // The sender must have two mails, and await is asked for that count.
        assertEquals(2, TestMail.await(sender, 2).size(), "activation mail and receipt");
    }

    @Test
    void sendTransferThroughUploadLinkStoresTheTypedSender() throws Exception {
        String owner = TestTransfer.localSender();
        String typed = TestTransfer.recipient();
        // Creates an upload link for the owner as the system user and resolves it to a URL. The id
        // is the text after "id=", hence the offset of 3.
        String url = new UploadLinkCreator(new SystemUserContext(), SettingsFactory.getMainInstance()).create(owner, false).resolve();
        TestClient client = new TestClient();
        // Opening the link through quick-upload ties it to this client's session, and
        // send-transfer then works there without any login.
        assertTrue(client.call("/api/quick-upload", "{\"id\":\"" + url.substring(url.indexOf("id=") + 3) + "\"}")
                .get("success").asBoolean());

        JsonNode sent = client.postMultipart(T + "send-transfer", files("one.txt", ONE, "two.txt", TWO),
                "lang", "en", "recipient", owner, "fromName", "Lena Link", "fromEmail", typed, "subject", "Via link");

        assertTrue(sent.get("success").asBoolean(), sent.toString());
        String id = transferIdOf(owner);
        assertEquals(2, storedFiles(id).size());
        Map<String, Object> row = TestDb.query(TestDb.PORTAL, "SELECT name, invited, recipient FROM sender WHERE fileId = ?", id).get(0);
        assertEquals("Lena Link", row.get("name"));
        // Sends through an upload link are expected to store invited 12 and the typed name.
        assertEquals(12, ((Number) row.get("invited")).intValue());
        assertEquals("Via link", TestMail.await(owner, 1).get(0).getSubject());
        // The typed address gets one mail as well.
        assertEquals(1, TestMail.await(typed, 1).size());
    }

    @Test
    void portalUploadIsRefusedForVirusMissingRecipientAndBlockedFile() throws Exception {
        String recipient = TestTransfer.recipient();
        TestClient client = loggedInSender(TestTransfer.localSender());
        String extension = SettingsFactory.getMainInstance().getSettings(Setting.BLOCKED_EXTENSIONS).split(" ")[0];

        // One clean file next to the infected one does not save the upload; the whole send is
        // refused.
        JsonNode virus = client.postMultipart(T + "send-transfer", files("one.txt", ONE, "eicar.txt", EICAR),
                "lang", "en", "recipient", recipient);
        assertEquals(EN.getText("PORTAL_UPLOAD_ERROR_VIRUS"), virus.get("errorMessage").asText());

        // This send has no recipient field at all.
        JsonNode noRecipient = client.postMultipart(T + "send-transfer", files("one.txt", ONE), "lang", "en");
        assertEquals(EN.getText("PORTAL_UPLOAD_ERROR_NO_RECIPIENTS"), noRecipient.get("errorMessage").asText());

        JsonNode blocked = client.postMultipart(T + "send-transfer", files("setup." + extension, ONE),
                "lang", "en", "recipient", recipient);
        assertFalse(blocked.get("success").asBoolean());
        assertTrue(blocked.get("errorMessage").asText().contains("setup." + extension), blocked.toString());

        // None of the three refused uploads may leave a receivers row or a mail for the recipient.
        assertTrue(TestDb.query(TestDb.PORTAL, "SELECT 1 FROM receivers WHERE emailAddress = ?", recipient).isEmpty());
        assertTrue(TestMail.to(recipient).isEmpty());
    }

    @Test
    void sendOutlookTransferStoresToAndCcAndAnswersIdAndPassword() throws Exception {
        String sender = TestTransfer.localSender();
        String to = TestTransfer.recipient();
        String cc = TestTransfer.recipient();

        JsonNode sent = TestTransfer.send(files("one.txt", ONE, "two.txt", TWO), "lang", "en", "senderName", "Olivia",
                "senderEmail", sender, "recipient", to, "cc", cc, "subject", "From Outlook", "comment", "Two files");

        assertTrue(sent.get("success").asBoolean(), sent.toString());
        // The Outlook send answers with the transfer id and a generated password, which the test
        // takes from the answer.
        String id = sent.at("/value/transferId").asText();
        assertFalse(sent.at("/value/generatedPassword").asText().isEmpty());
        List<Map<String, Object>> stored = storedFiles(id);
        assertEquals(2, stored.size());
        assertStoredEncrypted(stored.get(0), ONE);
        // The cc address is stored as its own receivers row with type "cc".
        assertEquals("cc", TestDb.query(TestDb.PORTAL, "SELECT type FROM receivers WHERE uniqueID = ? AND emailAddress = ?",
                id, cc).get(0).get("type"));
        // This path is expected to store invited 20.
        assertEquals(20, ((Number) TestDb.query(TestDb.PORTAL, "SELECT invited FROM sender WHERE fileId = ?", id)
                .get(0).get("invited")).intValue());
        assertEquals("From Outlook", TestMail.await(to, 1).get(0).getSubject());
        assertEquals("From Outlook", TestMail.await(cc, 1).get(0).getSubject());
        assertEquals(1, TestMail.await(sender, 1).size());
    }

    @Test
    void apiUploadIsRefusedWithoutKeyRecipientOrMandatoryProtection() throws Exception {
        String sender = TestTransfer.localSender();
        String recipient = TestTransfer.recipient();

        JsonNode wrongKey = new TestClient().postMultipart(T + "send-outlook-transfer", files("one.txt", ONE),
                "apiKey", "wrong", "senderEmail", sender, "recipient", recipient);
        // The refusal code comes back in errorMessage, not in errorCode as on the NTA endpoints.
        assertEquals("API_KEY_INVALID", wrongKey.get("errorMessage").asText());
        assertEquals("NO_RECIPIENT_GIVEN", TestTransfer.send(files("one.txt", ONE), "senderEmail", sender)
                .get("errorMessage").asText());

        // Each mandatory setting is switched on only for its one call. The SMS case also sends a
        // password.
        JsonNode passwordMissing = withSetting(Setting.PASSWORD_MANDATORY, "Yes", () ->
                TestTransfer.send(files("one.txt", ONE), "senderEmail", sender, "recipient", recipient));
        assertEquals("PASSWORD_MANDATORY_BUT_NOT_GIVEN", passwordMissing.get("errorMessage").asText());
        JsonNode smsMissing = withSetting(Setting.SMS_AUTHENTICATION_MANDATORY, "Yes", () ->
                TestTransfer.send(files("one.txt", ONE), "senderEmail", sender, "recipient", recipient, "password", PASSWORD));
        assertEquals("SMS_AUTHENTICATION_MANDATORY_BUT_NOT_USED", smsMissing.get("errorMessage").asText());

        // None of the refused API sends may have stored a receiver.
        assertTrue(TestDb.query(TestDb.PORTAL, "SELECT 1 FROM receivers WHERE emailAddress = ?", recipient).isEmpty());
    }

    @Test
    void uploadsAreRefusedWhileTheLicenceIsInvalid() throws Exception {
        String sender = TestTransfer.localSender();
        String recipient = TestTransfer.recipient();
        // The licence of the first portal with msp = 0 is used, and its former license_blocked
        // value is saved before it is changed.
        Object licenceId = TestDb.query(TestDb.GLOBAL, "SELECT license_id FROM portals WHERE msp = 0 LIMIT 1").get(0).get("license_id");
        Object blocked = TestDb.query(TestDb.GLOBAL, "SELECT license_blocked FROM license WHERE id = ?", licenceId)
                .get(0).get("license_blocked");
        JsonNode check;
        JsonNode upload;
        // The calls run inside try, and the old value is written back in finally before any
        // assertion. A failure therefore cannot leave the licence blocked for later tests.
        TestDb.update(TestDb.GLOBAL, "UPDATE license SET license_blocked = 'YES' WHERE id = ?", licenceId);
        try {
            check = post("validate-upload",
                    "{\"lang\":\"en\",\"fileMetadataList\":[{\"filename\":\"a.txt\",\"mimetype\":\"text/plain\",\"size\":1}]}");
            upload = TestTransfer.send(files("one.txt", ONE), "senderEmail", sender, "recipient", recipient);
        } finally {
            TestDb.update(TestDb.GLOBAL, "UPDATE license SET license_blocked = ? WHERE id = ?", blocked, licenceId);
        }

        // The check job joins two texts with a space, while the API send answers with the
        // INVALID_LICENSE code.
        assertEquals(EN.getText("PORTAL_LICENSE_INVALID") + " " + EN.getText("PORTAL_ERROR_UPLOAD_MESSAGE"),
                check.get("errorMessage").asText());
        assertEquals("INVALID_LICENSE", upload.get("errorMessage").asText());
        assertTrue(TestDb.query(TestDb.PORTAL, "SELECT 1 FROM receivers WHERE emailAddress = ?", recipient).isEmpty());
    }

    /** A secure transfer with a password from a logged-in sender, opened by its recipient in a session of its own. */
    private static String[] downloadedSecureTransfer(TestClient recipientClient) throws Exception {
        String sender = TestTransfer.localSender();
        String recipient = TestTransfer.recipient();
        // The sender sends from its own logged-in client, with encryptMessage and a password as
        // form fields.
        assertTrue(loggedInSender(sender).postMultipart(T + "send-transfer", files("one.txt", ONE), "lang", "en",
                "recipient", recipient, "subject", "Secure", "comment", "Secret body", "encryptMessage", "true",
                "password", PASSWORD).get("success").asBoolean());
        String id = transferIdOf(recipient);
        // The download view is opened in recipientClient's session, which the reply jobs later
        // rely on.
        JsonNode view = recipientClient.call("/api/download", "{\"id\":\"" + id + "\",\"emailAddress\":\"" + recipient
                + "\",\"password\":\"" + PASSWORD + "\"}");
        assertTrue(view.at("/value/authenticationStatus/authenticated").asBoolean(), view.toString());
        // The values are returned in the order transfer id, sender, recipient.
        return new String[] {id, sender, recipient};
    }

    private static List<Map<String, Object>> conversation(String transferId) throws Exception {
        // Selects every transfer that shares the given transfer's conversation_id, with its sender
        // and receivers rows. Ordering by t.id puts the original before the reply.
        return TestDb.query(TestDb.PORTAL, "SELECT t.transfer_id, s.email, s.invited, r.emailAddress FROM transfers t "
                + "JOIN sender s ON s.fileId = t.transfer_id JOIN receivers r ON r.uniqueID = t.transfer_id "
                + "WHERE t.conversation_id = (SELECT conversation_id FROM transfers WHERE transfer_id = ?) ORDER BY t.id", transferId);
    }

    @Test
    void sendReplyAnswersADownloadedTransferInItsConversation() throws Exception {
        TestClient recipientClient = new TestClient();
        String[] answered = downloadedSecureTransfer(recipientClient);
        // The sender already has the activation mail and the receipt. Waiting for both first gives
        // a stable count to compare with after the reply.
        int mailsBefore = TestMail.await(answered[1], 2).size();

        // The transfer id is sent both in the query string and as a form field.
        JsonNode reply = recipientClient.postMultipart(T + "send-reply?transferId=" + answered[0], files("two.txt", TWO),
                "transferId", answered[0], "lang", "en", "subject", "Re: Secure", "comment", "Thanks");

        assertTrue(reply.get("success").asBoolean(), reply.toString());
        List<Map<String, Object>> rows = conversation(answered[0]);
        assertEquals(2, rows.size());
        // The reply is the second row. Its sender is the former recipient, with invited 30, and
        // its receiver is the original sender.
        assertEquals(answered[2], rows.get(1).get("email"));
        assertEquals(30, ((Number) rows.get(1).get("invited")).intValue());
        assertEquals(answered[1], rows.get(1).get("emailAddress"));
        assertStoredEncrypted(storedFiles((String) rows.get(1).get("transfer_id")).get(0), TWO);
        // The reply must add exactly one mail for the original sender.
        assertEquals(mailsBefore + 1, TestMail.await(answered[1], mailsBefore + 1).size());
    }

    @Test
    void sendQuickReplyGoesOnlyToTheOriginalSender() throws Exception {
        TestClient recipientClient = new TestClient();
        String[] answered = downloadedSecureTransfer(recipientClient);
        int mailsBefore = TestMail.await(answered[1], 2).size();

        JsonNode reply = recipientClient.postMultipart(T + "send-quick-reply?transferId=" + answered[0],
                files("one.txt", ONE, "two.txt", TWO), "transferId", answered[0], "lang", "en", "subject", "Quick", "comment", "Ok");

        assertTrue(reply.get("success").asBoolean(), reply.toString());
        List<Map<String, Object>> rows = conversation(answered[0]);
        assertEquals(2, rows.size());
        assertEquals(answered[1], rows.get(1).get("emailAddress"));
        assertEquals(2, storedFiles((String) rows.get(1).get("transfer_id")).size());
        assertEquals(mailsBefore + 1, TestMail.await(answered[1], mailsBefore + 1).size());
        // A fresh client has not downloaded the transfer, so its quick reply is refused with the
        // invalid file id message.
        assertEquals(EN.getText("PORTAL_UPLOAD_ERROR_INVALID_FILEID"), new TestClient().postMultipart(T + "send-quick-reply?transferId="
                + answered[0], files("one.txt", ONE), "transferId", answered[0], "lang", "en").get("errorMessage").asText(),
                "no download in this session");
    }

    @Test
    void replyToATransferWithoutPasswordHashGetsAGeneratedPassword() throws Exception {
        String sender = TestTransfer.localSender();
        String recipient = TestTransfer.recipient();
        String clientId = TokenGenerator.generateTransferId();
        // An older add-in that does not notify: the id it gives is stored hashed and no password hash is kept.
        JsonNode sent = TestTransfer.send(files("one.txt", ONE), "senderEmail", sender, "recipient", recipient,
                "transferId", clientId, "dontNotify", "true");
        assertTrue(sent.get("success").asBoolean(), sent.toString());
        TestClient recipientClient = new TestClient();
        // The transfer is opened with only its id and the address, because no password was set for
        // it.
        assertTrue(recipientClient.call("/api/download", "{\"id\":\"" + clientId + "\",\"emailAddress\":\"" + recipient + "\"}")
                .at("/value/authenticationStatus/authenticated").asBoolean());

        // ALLOW_REPLY_FOR_QUICK_TRANSFERS is switched on only for the reply call.
        JsonNode reply = withSetting(Setting.ALLOW_REPLY_FOR_QUICK_TRANSFERS, "Yes", () -> recipientClient.postMultipart(
                T + "send-reply?transferId=" + clientId, files("two.txt", TWO), "transferId", clientId, "lang", "en"));

        assertTrue(reply.get("success").asBoolean(), reply.toString());
        // The reply's receiver is the original sender, so the reply's id is found by that address.
        String replyId = transferIdOf(sender);
        // The password column of the reply is expected to start with "82937:".
        assertTrue(((String) TestDb.query(TestDb.PORTAL, "SELECT password FROM transfers WHERE transfer_id = ?", replyId)
                .get(0).get("password")).startsWith("82937:"));
        // The mail to the original sender must name the reply's id.
        assertTrue(String.valueOf(TestMail.await(sender, 1).get(0).getContent()).contains(replyId));
    }

    /**
     * Posts one file for Outlook Web pre-saving, with the id and the URL-encoded password in the
     * query. It returns the new uniqueId on success or the error message on refusal, so callers
     * compare one string.
     */
    private static String saveFile(String id, String transferPassword, String sender, String name, byte[] bytes) throws Exception {
        JsonNode saved = new TestClient().postMultipart(T + "saveFile?transferId=" + id + "&transferPassword="
                + URLEncoder.encode(transferPassword, StandardCharsets.UTF_8), files(name, bytes),
                "apiKey", apiKey(), "lang", "en", "senderEmailAddress", sender);
        return saved.get("success").asBoolean() ? saved.at("/value/uniqueId").asText() : saved.get("errorMessage").asText();
    }

    private static JsonNode outlookWeb(String path, String id, String... more) throws Exception {
        // Builds the JSON body from the key, lang and transfer id, followed by raw fragments. Each
        // fragment must start with a comma and be valid JSON on its own.
        return post(path, "{\"apiKey\":\"" + apiKey() + "\",\"lang\":\"en\",\"transferId\":\"" + id + "\""
                + String.join("", more) + "}");
    }

    @Test
    void outlookWebPreSavesFilesAndPasswordThenSendsThem() throws Exception {
        String id = TokenGenerator.generateTransferId();
        // Characters the sanitiser would strip: the key must still open with the password as sent.
        String transferPassword = "Tp(x)'y;" + UUID.randomUUID();
        String sender = TestTransfer.localSender();
        String recipient = TestTransfer.recipient();
        String one = saveFile(id, transferPassword, sender, "one.txt", ONE);
        String two = saveFile(id, transferPassword, sender, "two.txt", TWO);
        // A third file is saved only so it can be removed before sending.
        String extra = saveFile(id, transferPassword, sender, "extra.txt", ONE);
        // The infected file is refused at save time, which is why only three pre-saved rows appear
        // below.
        assertEquals(EN.getText("PORTAL_UPLOAD_ERROR_VIRUS"), saveFile(id, transferPassword, sender, "eicar.txt", EICAR));
        assertTrue(outlookWeb("removeFile", id, ",\"uniqueId\":\"" + extra + "\"").get("success").asBoolean());
        assertTrue(outlookWeb("getFilesAvailable", id).get("value").asBoolean());
        // Escapes double quotes so the password stays a valid JSON string.
        String passwords = ",\"transferPassword\":\"" + transferPassword.replace("\"", "\\\"") + "\"";
        // saveMetadata is called with the transfer password, the sender and the recipient password
        // before the send.
        assertTrue(outlookWeb("saveMetadata", id, passwords, ",\"senderEmailAddress\":\"" + sender + "\",\"password\":\""
                + PASSWORD + "\"").get("success").asBoolean());

        // No mailText: the client writes the mail itself.
        JsonNode sent = outlookWeb("sendFromOutlookWeb", id, passwords, ",\"files\":[{\"filename\":\"one.txt\",\"uniqueId\":\""
                + one + "\"},{\"filename\":\"two.txt\",\"uniqueId\":\"" + two + "\"}],\"sender\":{\"name\":\"Wendy\","
                + "\"emailAddress\":\"" + sender + "\"},\"recipients\":[{\"emailAddress\":\"" + recipient + "\",\"types\":[\"to\"]}],"
                + "\"usePassword\":true,\"idempotencyToken\":\"" + UUID.randomUUID() + "\"");

        assertTrue(sent.get("success").asBoolean(), sent.toString());
        assertEquals(id, sent.at("/value/transferId").asText());
        List<Map<String, Object>> stored = storedFiles(id);
        assertEquals(2, stored.size());
        assertStoredEncrypted(stored.get(0), ONE);
        assertStoredEncrypted(stored.get(1), TWO);
        // Pre-saved rows ordered by id: one.txt and two.txt end with status 1, and the removed
        // extra file with status 3.
        assertEquals(List.of(1, 1, 3), TestDb.query(TestDb.PORTAL, "SELECT status FROM pre_saved_files WHERE transfer_id = ? ORDER BY id", id)
                .stream().map(row -> ((Number) row.get("status")).intValue()).toList());
        assertEquals(1, TestDb.query(TestDb.PORTAL, "SELECT 1 FROM transfer_keys WHERE transfer_id_from = ?", id).size());
        TestClient recipientClient = new TestClient();
        JsonNode view = recipientClient.call("/api/download", "{\"id\":\"" + id + "\",\"emailAddress\":\"" + recipient
                + "\",\"password\":\"" + PASSWORD + "\"}");
        JsonNode file = view.at("/value/content/files/0");
        // The first listed file is downloaded in the recipient's session and compared with the
        // plain bytes of the file it names.
        byte[] downloaded = recipientClient.postForm("/api/download/file", "downloadId", id, "fileId", file.get("fileId").asText()).body();
        assertArrayEquals(file.get("name").asText().equals("one.txt") ? ONE : TWO, downloaded);
    }

    @Test
    void outlookWebRemoveFilesThenSendsAMessageOnlyWithTheSameKey() throws Exception {
        String id = TokenGenerator.generateTransferId();
        String transferPassword = "Tp" + UUID.randomUUID();
        String sender = TestTransfer.localSender();
        saveFile(id, transferPassword, sender, "one.txt", ONE);
        // The disk path of the pre-saved file is read before removal, so its deletion can be
        // checked.
        Path location = Paths.get((String) TestDb.query(TestDb.PORTAL, "SELECT location FROM pre_saved_files WHERE transfer_id = ?", id)
                .get(0).get("location"));

        // removeFiles drops all pre-saved files of the id. Afterwards none are available and the
        // file is gone from disk.
        assertTrue(outlookWeb("removeFiles", id).get("success").asBoolean());
        assertFalse(outlookWeb("getFilesAvailable", id).get("value").asBoolean());
        assertFalse(Files.exists(location));

        // With SMS authentication enabled for this call, the send has an empty file list and only
        // mailText. It uses the same transfer password as at save time.
        JsonNode sent = withSetting(Setting.SMS_AUTHENTICATION_ENABLED, "Yes", () -> outlookWeb("sendFromOutlookWeb", id,
                ",\"transferPassword\":\"" + transferPassword + "\",\"files\":[],\"sender\":{\"name\":\"W\",\"emailAddress\":\""
                + sender + "\",\"mobileNumber\":\"+31687654321\"},\"recipients\":[{\"emailAddress\":\"" + TestTransfer.recipient() + "\",\"mobileNr\":\"+31612345678\","
                + "\"types\":[\"to\"]}],\"useSmsAuthentication\":true,\"useMailEncryption\":true,"
                + "\"mailText\":{\"subject\":\"Only text\",\"body\":\"Secret\"}"));

        assertTrue(sent.get("success").asBoolean(), sent.toString());
        assertEquals(1, TestDb.query(TestDb.PORTAL, "SELECT 1 FROM transfer_keys WHERE transfer_id_from = ?", id).size());
        // The text-only transfer must be stored with secure = 1.
        assertEquals(1, TestDb.query(TestDb.PORTAL, "SELECT 1 FROM transfers WHERE transfer_id = ? AND secure = 1", id).size());
    }
}
