package com.gardania;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test helper: one browser against TestServer, with its own cookies and so its own session, and
 * its own client address (sent as X-Forwarded-For, which TestServer's RemoteIpValve takes as the
 * remote address), so that limits per address count this browser on its own.
 */
public final class TestClient {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final AtomicInteger CLIENTS = new AtomicInteger();
    /**
     * Each instance has its own cookie store, so sessions never mix between clients.
     */
    private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    private final String address;

    /**
     * Opens the browser's session first, as the portal page does before a download, so that the
     * download rate limits count this browser on its own.
     */
    public TestClient() {
        int number = CLIENTS.incrementAndGet();
        address = "127.1." + (number / 256) + "." + (number % 256);
        try {
            // Runs inside the constructor, so address must already be set, because request reads
            // it.
            postForm("/api/download/logout");
        } catch (IOException | InterruptedException e) {
            // Wrapped because the constructor declares no checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    public HttpResponse<String> get(String path) throws IOException, InterruptedException {
        return client.send(request(path).GET().build(),
                HttpResponse.BodyHandlers.ofString());
    }

    public HttpResponse<String> postJson(String path, String json) throws IOException, InterruptedException {
        return client.send(request(path)
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** Posts a form (name/value pairs) and returns the answer's bytes (file and zip downloads). */
    public HttpResponse<byte[]> postForm(String path, String... fields) throws IOException, InterruptedException {
        StringBuilder form = new StringBuilder();
        // fields come as name, value pairs, and an odd count throws
        // ArrayIndexOutOfBoundsException. Only values are URL-encoded, so names must need no
        // encoding.
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(java.net.URLEncoder.encode(fields[i + 1], java.nio.charset.StandardCharsets.UTF_8));
        }
        // The body is read as bytes, not a string, so file and zip downloads arrive unchanged.
        return client.send(request(path)
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofByteArray());
    }

    /** Posts JSON and reads the ApiResult envelope of the answer. */
    public JsonNode call(String path, String json) throws IOException, InterruptedException {
        return MAPPER.readTree(postJson(path, json).body());
    }

    /**
     * Posts multipart form data as a browser form does: fields as name/value pairs, then the files
     * by name; reads the ApiResult envelope of the answer.
     */
    public JsonNode postMultipart(String path, java.util.Map<String, byte[]> files, String... fields)
            throws IOException, InterruptedException {
        // A random boundary makes a clash with part content very unlikely.
        String boundary = "----gardania" + java.util.UUID.randomUUID();
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < fields.length; i += 2) {
            part(body, boundary, "form-data; name=\"" + fields[i] + "\"", fields[i + 1].getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        int n = 0;
        // Parts are named file1, file2, ... in the map's iteration order, and the map keys become
        // the file names.
        for (java.util.Map.Entry<String, byte[]> file : files.entrySet()) {
            part(body, boundary, "form-data; name=\"file" + (++n) + "\"; filename=\"" + file.getKey() + "\"\r\n"
                    + "Content-Type: application/octet-stream", file.getValue());
        }
        // The closing delimiter ends with two dashes; a multipart parser needs it to know the body
        // is complete.
        body.write(("--" + boundary + "--\r\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return MAPPER.readTree(client.send(request(path)
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    /** Posts one file as the multipart part of the given name; reads the ApiResult envelope of the answer. */
    public JsonNode postFile(String path, String name, String filename, byte[] content) throws IOException, InterruptedException {
        String boundary = "----gardania" + java.util.UUID.randomUUID();
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        part(body, boundary, "form-data; name=\"" + name + "\"; filename=\"" + filename + "\"\r\nContent-Type: application/octet-stream", content);
        body.write(("--" + boundary + "--\r\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return MAPPER.readTree(client.send(request(path)
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    /**
     * Each part is delimiter line, headers, blank line, content, then CRLF. That CRLF belongs to
     * the next delimiter, not to the content.
     */
    private static void part(java.io.ByteArrayOutputStream body, String boundary, String disposition, byte[] content) throws IOException {
        body.write(("--" + boundary + "\r\nContent-Disposition: " + disposition + "\r\n\r\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        body.write(content);
        body.write("\r\n".getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private HttpRequest.Builder request(String path) {
        // Every request carries this client's address, which RemoteIpValve takes as the remote
        // address.
        return HttpRequest.newBuilder(URI.create(TestServer.url(path))).header("X-Forwarded-For", address);
    }

    public static JsonNode json(HttpResponse<String> response) throws IOException {
        return MAPPER.readTree(response.body());
    }
}
