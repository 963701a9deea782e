// Stand-in update server: serves what UpdateManager reads, the latest version
// (GARDANIA_LATEST_VERSION_URL, first token of the answer) and the release notes
// (GARDANIA_RELEASE_NOTES_URL, plain text), under /repos/apt/product/ as the default URLs name it.
// Both come from a release notes file, read on every request: the latest version is the first
// version number (x.y.z) in it. Every request and its answer is printed on stdout.
// Start:  java stubs/updateserver/UpdateServer.java [PORT] [NOTES_FILE]
//         (JDK only; defaults 9596 and stubs/updateserver/release_notes.txt)
// Point the program at it:  GARDANIA_LATEST_VERSION_URL=http://localhost:PORT/repos/apt/product/latest
//                           GARDANIA_RELEASE_NOTES_URL=http://localhost:PORT/repos/apt/product/release_notes

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdateServer {

    static final String BASE = "/repos/apt/product/";
    static Path notes;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9596;
        notes = Paths.get(args.length > 1 ? args[1] : "stubs/updateserver/release_notes.txt").toAbsolutePath();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE, UpdateServer::handle);
        server.start();
        System.out.println("Update server stand-in on http://localhost:" + port + BASE + " (notes: " + notes + ")");
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(BASE.length());
        System.out.println(LocalDateTime.now() + " " + exchange.getRequestMethod() + " " + path);
        if (!"GET".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, exchange.getRequestMethod() + " not allowed");
            return;
        }
        String text = Files.readString(notes, StandardCharsets.UTF_8);
        if (path.equals("release_notes")) {
            answer(exchange, 200, text);
        } else if (path.equals("latest")) {
            Matcher version = Pattern.compile("\\b\\d+\\.\\d+\\.\\d+\\b").matcher(text);
            if (version.find()) {
                answer(exchange, 200, version.group() + "\n");
            } else {
                answer(exchange, 404, "No version in " + notes);
            }
        } else {
            answer(exchange, 404, "Unknown path: " + path);
        }
    }

    static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println("  -> " + status + " " + text.lines().findFirst().orElse(""));
    }
}
