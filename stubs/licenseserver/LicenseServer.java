// Stand-in licence server: it refuses every call the program makes (getlicense, postlicense,
// requestQuote/create, requestQuote/renew, getParameters), each in the shape its caller reads
// (LicenseApiOld, LicenseApi), and prints every request and its answer on stdout.
// Nothing passes the licence check through it; the program keeps the licence it has.
// Start:  java stubs/licenseserver/LicenseServer.java [PORT]   (JDK only, default port 9595)
// Point the program at it:  GARDANIA_LICENSE_SERVER_URL=http://localhost:PORT/LicenseServer/license/

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LicenseServer {

    static final String BASE = "/LicenseServer/license/";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9595;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE, LicenseServer::handle);
        server.start();
        System.out.println("Licence server stand-in on http://localhost:" + port + BASE + " (refuses every call)");
    }

    static void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring(BASE.length()).replaceAll("^/+", "");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        System.out.println(LocalDateTime.now() + " " + method + " " + path + " " + body);

        boolean post = "POST".equals(method);
        if (!path.equals("getParameters") && !path.equals("getlicense") && !path.equals("postlicense")
                && !path.equals("requestQuote/create") && !path.equals("requestQuote/renew")) {
            answer(exchange, 404, "text/plain", "Unknown call: " + path);
        } else if (path.equals("getParameters") ? !"GET".equals(method) : !post) {
            answer(exchange, 405, "text/plain", method + " not allowed on " + path);
        } else if (post && !contentType.startsWith("application/json")) {
            answer(exchange, 415, "text/plain", "Expected application/json, got " + contentType);
        } else if (path.equals("getlicense")) {
            // LicenseApiOld.getLicense reads a LicenseModel; an error status is its refusal.
            answer(exchange, 404, "text/plain", "No licence is registered for key " + field(body, "licenseKey"));
        } else if (path.equals("postlicense")) {
            // LicenseManager.reportLicense accepts only the text "Success".
            answer(exchange, 200, "text/plain", "Refused: report for " + field(body, "hostname")
                    + " with key " + field(body, "licenseKey") + " not accepted");
        } else if (path.startsWith("requestQuote/")) {
            // LicenseApi reads a LicenseApiResult {success, value, errorMessage}.
            String message = "Quote refused for " + field(body, "hostname") + " (MSP key " + field(body, "mspKey") + ")";
            answer(exchange, 200, "application/json", "{\"success\":false,\"errorMessage\":\"" + message + "\"}");
        } else {
            // getParameters reads LicenseParameters, which has no refusal field.
            answer(exchange, 403, "text/plain", "No licence parameters are given out");
        }
    }

    /** The value of one string field of the request's JSON object, or "(none)". */
    static String field(String json, String name) {
        Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"\\\\]*)\"").matcher(json);
        return matcher.find() ? matcher.group(1) : "(none)";
    }

    static void answer(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println("  -> " + status + " " + text);
    }
}
