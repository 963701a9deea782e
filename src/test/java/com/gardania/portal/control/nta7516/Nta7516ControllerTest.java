/*
 * Exercises the NTA 7516 endpoints: recipient-domain validation, relaying a mail with attachments
 * to a separate mail server, and refusal on a wrong API key or when the feature is off. Before
 * each test the three NTA settings are saved in former and set to enabled, localhost and port
 * 3026. After each test they are written back, so changes made inside a test do not reach later
 * tests. The relay test first expects refusal from the plain test mail server. It then starts a
 * STARTTLS server of its own, points the port setting at it, and expects the mail to arrive there.
 */
package com.gardania.portal.control.nta7516;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestClient;
import com.gardania.TestMail;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.subethamail.smtp.server.SMTPServer;

/**
 * The domain check runs /bin/nta7516checkdomain.sh with sudo (stand-in installed by setup.sh, which
 * marks the domains of /etc/gardania/nta7516-domains as compliant).
 */
class Nta7516ControllerTest {

    /**
     * Holds the values the three NTA settings had before the test, in insertion order. JUnit makes
     * a new instance per test method by default, so each test starts with an empty map.
     */
    private final Map<Setting, String> former = new LinkedHashMap<>();
    /**
     * Read from the settings in enable and used for every call that should pass the key check.
     */
    private String apiKey;

    @BeforeEach
    void enable() throws Exception {
        // The mail server is started before each test, because the tests later check through
        // TestMail that nothing reached a recipient.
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
        // Every saved setting is written back, including the port that the relay test points at
        // its STARTTLS server.
        former.forEach(settings::setSettings);
    }

    private static JsonNode validate(String apiKey) throws Exception {
        // Asks about two domains in one call. The test expects nta7516.example.com to be marked as
        // a success and plain.example.org as a failure.
        return new TestClient().call("/api/nta7516/validate-recipients", "{\"apiKey\":\"" + apiKey
                + "\",\"senderDomain\":\"domain1.com\",\"recipientDomains\":[\"nta7516.example.com\",\"plain.example.org\"]}");
    }

    private static JsonNode send(String apiKey, String recipient) throws Exception {
        // A LinkedHashMap keeps the files in the order they were put, and the relay test expects
        // the attachments in that order.
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("notes.txt", "first attachment\n".getBytes(StandardCharsets.UTF_8));
        files.put("report.pdf", "%PDF-1.4 second\n".getBytes(StandardCharsets.UTF_8));
        // Posts the files as multipart, with the form fields passed as alternating names and
        // values. The comment field carries HTML.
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

    /**
     * A mail server that offers STARTTLS, with a certificate made for this run that the program's
     * JVM trusts while the server runs; it keeps the mails it takes.
     */
    private static SMTPServer startTlsServer(List<byte[]> mails) throws Exception {
        // The keytool of the running JVM makes a fresh RSA key pair with a certificate for
        // localhost, valid for two days, in a temporary PKCS12 file. waitFor makes sure the file
        // is written before it is loaded.
        Path keyStoreFile = Files.createTempDirectory("nta7516").resolve("smtp.p12");
        new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                "-keyalg", "RSA", "-alias", "smtp", "-dname", "CN=localhost", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", keyStoreFile.toString(), "-storepass", "changeit").inheritIO().start().waitFor();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStoreFile)) {
            keyStore.load(in, "changeit".toCharArray());
        }
        // The one key store gives the server its key managers and the client its trust managers,
        // so both sides use the certificate made for this run.
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(keys.getKeyManagers(), null, null);
        SSLContext clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, trust.getTrustManagers(), null);
        // Setting the client context as the JVM default lets the program's mail client, running in
        // this JVM, accept the certificate. The caller must restore the former default afterwards.
        SSLContext.setDefault(clientContext);
        // Port 0 lets the system pick a free port, which is read back with getPortAllocated. The
        // handler runs on the server's threads and adds each raw message to the given list, so the
        // caller passes a CopyOnWriteArrayList.
        SMTPServer server = SMTPServer.port(0).enableTLS().startTlsSocketFactory(serverContext)
                .messageHandler((context, from, to, data) -> mails.add(data)).build();
        server.start();
        return server;
    }

    @Test
    void sendRelaysMailWithAttachmentsOnlyOverStartTls() throws Exception {
        // A random local part makes the recipient new on each run, so mails from earlier runs
        // cannot spoil the emptiness check on TestMail.
        String recipient = "nta" + UUID.randomUUID().toString().substring(0, 8) + "@nta7516.example.com";
        // the test mail server offers no STARTTLS, so nothing is sent in plain text
        assertEquals("CANNOT_SEND_MAIL", send(apiKey, recipient).get("errorCode").asText());
        assertTrue(TestMail.to(recipient).isEmpty());

        // The former default is saved before startTlsServer replaces it. It is restored in finally
        // together with stopping the server, even when the send throws.
        SSLContext formerDefault = SSLContext.getDefault();
        List<byte[]> mails = new CopyOnWriteArrayList<>();
        SMTPServer server = startTlsServer(mails);
        JsonNode answer;
        try {
            // Points the relay at the STARTTLS server for this one send. The restore step puts the
            // saved port back after the test.
            SettingsFactory.getMainInstance().setSettings(Setting.NTA7516_MAIL_SERVER_PORT, String.valueOf(server.getPortAllocated()));
            answer = send(apiKey, recipient);
        } finally {
            server.stop();
            SSLContext.setDefault(formerDefault);
        }

        // The assertions run only after the server is stopped and the context restored, so a
        // failing check cannot leave either in place.
        assertTrue(answer.get("success").asBoolean(), answer.toString());
        assertEquals(1, mails.size());
        // The raw bytes the server took are parsed back into a MimeMessage, so the recipient,
        // subject and attachments can be checked.
        MimeMessage mail = new MimeMessage(Session.getInstance(new Properties()), new ByteArrayInputStream(mails.get(0)));
        assertTrue(mail.getAllRecipients()[0].toString().contains(recipient));
        assertEquals("NTA 7516 relay", mail.getSubject());
        Multipart content = (Multipart) mail.getContent();
        List<String> attachments = new ArrayList<>();
        // Only body parts with the attachment disposition are collected. Their names must come in
        // the order the files were sent.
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
        // Prefixing WRONG gives a key that differs from the configured one, and both endpoints are
        // expected to answer API_KEY_INVALID.
        assertEquals("API_KEY_INVALID", validate("WRONG" + apiKey).get("errorCode").asText());
        assertEquals("API_KEY_INVALID", send("WRONG" + apiKey, recipient).get("errorCode").asText());

        // The feature is turned off only for this test; restore puts the saved value back
        // afterwards.
        SettingsFactory.getMainInstance().setSettings(Setting.NTA7516_ENABLED, "No");
        assertEquals("NTA7516_DISABLED", validate(apiKey).get("errorCode").asText());
        assertEquals("NTA7516_DISABLED", send(apiKey, recipient).get("errorCode").asText());
        // Neither refused send may have reached the mail server.
        assertTrue(TestMail.to(recipient).isEmpty());
    }
}
