package com.gardania;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;

import java.io.File;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Test helper: the CM Telecom gateway stand-in (stubs/sms/CmTelecomGateway.java), started once per
 * test run on the port of GARDANIA_CM_TELECOM_URL, the address through which CmTelecomProvider
 * reaches it (.ci/run exports it).
 */
public final class TestSms {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    /**
     * Null until the first gateway() call; after that it holds only scheme, host and port, so
     * request paths are resolved against it.
     */
    private static URI gateway;

    private TestSms() {
    }

    /**
     * synchronized so that concurrent tests start only one process; once the field is set, later
     * calls return the cached URI.
     */
    private static synchronized URI gateway() throws Exception {
        if (gateway == null) {
            String url = System.getenv("GARDANIA_CM_TELECOM_URL");
            if (url == null || url.isEmpty()) {
                throw new IllegalStateException("GARDANIA_CM_TELECOM_URL must point at the CM Telecom stand-in (see README)");
            }
            URI uri = URI.create(url);
            File outbox = File.createTempFile("gardania-sms", ".jsonl");
            outbox.deleteOnExit();
            Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                    "stubs/sms/CmTelecomGateway.java", String.valueOf(uri.getPort()), outbox.getPath())
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            // Set before the wait loop because isUp reads this field.
            gateway = URI.create("http://" + uri.getHost() + ":" + uri.getPort());
            long end = System.currentTimeMillis() + 30000;
            // Polls every 200 ms for up to 30 s, and a dead process ends the wait at once with an
            // error; if the deadline passes while the process is still alive, the URI is returned
            // without an error here.
            while (!isUp() && System.currentTimeMillis() < end) {
                if (!process.isAlive()) {
                    throw new IllegalStateException("CM Telecom stand-in did not start (port " + uri.getPort() + " in use?)");
                }
                Thread.sleep(200);
            }
        }
        return gateway;
    }

    private static boolean isUp() {
        try {
            // Only a 200 answer counts as up; a refused connection or any other exception counts
            // as not up.
            return CLIENT.send(HttpRequest.newBuilder(gateway.resolve("/messages")).GET().build(),
                    HttpResponse.BodyHandlers.discarding()).statusCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Starts the stand-in and switches SMS authentication on with the CM Telecom provider; returns
     * the settings as they were, for restore.
     */
    public static Map<Setting, String> useStandIn() throws Exception {
        gateway();
        Map<Setting, String> values = new EnumMap<>(Setting.class);
        values.put(Setting.SMS_AUTHENTICATION_ENABLED, "Yes");
        values.put(Setting.SMS_PROVIDER, "cmTelecom");
        values.put(Setting.SMS_CM_TELECOM_PRODUCTTOKEN, "4b4d2b8a-7f2e-4a55-9e55-8f7a0d0c1a11");
        values.put(Setting.SMS_FROM_MSISDN, "GardaNia");
        // Returns the values these four settings had before, so the caller can restore them with
        // set.
        return set(values);
    }

    /** Sets the given settings and returns their former values. */
    public static Map<Setting, String> set(Map<Setting, String> values) throws Exception {
        Settings settings = SettingsFactory.getMainInstance();
        Map<Setting, String> former = new EnumMap<>(Setting.class);
        for (Map.Entry<Setting, String> value : values.entrySet()) {
            former.put(value.getKey(), settings.getSettings(value.getKey()));
            settings.setSettings(value.getKey(), value.getValue());
        }
        return former;
    }

    /** The texts the stand-in accepted for one number ("+31612345678"), oldest first. */
    public static List<String> texts(String number) throws Exception {
        HttpResponse<String> response = CLIENT.send(HttpRequest.newBuilder(gateway().resolve("/messages?to="
                + URLEncoder.encode(number, StandardCharsets.UTF_8))).GET().build(), HttpResponse.BodyHandlers.ofString());
        List<String> texts = new ArrayList<>();
        // The answer is read as a JSON array, and the "content" field of each element is collected
        // in array order.
        for (JsonNode message : MAPPER.readTree(response.body())) {
            texts.add(message.get("content").asText());
        }
        return texts;
    }
}
