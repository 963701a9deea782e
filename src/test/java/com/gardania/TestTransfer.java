/*
 * Builds a multipart/form-data body by hand and posts it to the Outlook transfer endpoint of the
 * test server, giving back the answer as parsed by TestClient.json. send writes the APIKey part
 * from the main settings first, then one part per name/value field pair, then one part per file,
 * and ends with the closing boundary. part writes each single part. localSender and recipient make
 * random addresses, so separate runs do not share senders or recipients.
 */
package com.gardania;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.configuration.Setting;
import com.gardania.configuration.SettingsFactory;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * Test helper: sends a transfer as the Outlook add-in does (multipart POST
 * /api/transfer/send-outlook-transfer with the settings' API key) and returns the ApiResult answer.
 */
public final class TestTransfer {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    private TestTransfer() {
    }

    /** A new sender address in the first local domain, which may send. */
    public static String localSender() throws Exception {
        // Takes the first space-separated entry of LOCAL_DOMAINS, so a list such as "a.test
        // b.test" gives a.test.
        String domain = SettingsFactory.getMainInstance().getSettings(Setting.LOCAL_DOMAINS).split(" ")[0];
        return "sender" + UUID.randomUUID().toString().substring(0, 8) + "@" + domain;
    }

    /** A new recipient address outside the local domains. */
    public static String recipient() {
        return "rcpt" + UUID.randomUUID().toString().substring(0, 8) + "@example.test";
    }

    /**
     * Fields as name/value pairs (e.g. "from", sender, "rec", recipient, "password", ...); files by
     * name.
     */
    public static JsonNode send(Map<String, byte[]> files, String... fields) throws Exception {
        String boundary = "----gardania" + UUID.randomUUID();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        part(body, boundary, "form-data; name=\"APIKey\"",
                SettingsFactory.getMainInstance().getSettings(Setting.API_KEY).getBytes(StandardCharsets.UTF_8));
        // Fields are read two at a time, so an odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < fields.length; i += 2) {
            part(body, boundary, "form-data; name=\"" + fields[i] + "\"", fields[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        int n = 0;
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            // Files are named file1, file2 and so on, in the map's iteration order. The
            // Content-Type header rides inside the disposition argument, so this part gets two
            // header lines.
            part(body, boundary, "form-data; name=\"file" + (++n) + "\"; filename=\"" + file.getKey() + "\"\r\n"
                    + "Content-Type: application/octet-stream", file.getValue());
        }
        // The boundary followed by two dashes ends the multipart body; the same boundary goes into
        // the Content-Type header below.
        body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpResponse<String> response = CLIENT.send(HttpRequest.newBuilder(URI.create(TestServer.url("/api/transfer/send-outlook-transfer")))
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build(), HttpResponse.BodyHandlers.ofString());
        return TestClient.json(response);
    }

    private static void part(ByteArrayOutputStream body, String boundary, String disposition, byte[] content) throws Exception {
        // Each part is the delimiter line, its headers, an empty line, the raw content and a
        // closing CRLF.
        body.write(("--" + boundary + "\r\nContent-Disposition: " + disposition + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(content);
        body.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }
}
