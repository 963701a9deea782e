package com.gardania;

import java.io.File;
import java.net.Socket;
import java.net.URI;

/**
 * Test helper: the licence server stand-in (stubs/licenseserver, always refuses) on the port of
 * GARDANIA_LICENSE_SERVER_URL and the update server stand-in (stubs/updateserver) on the port of
 * GARDANIA_LATEST_VERSION_URL, which surefire sets; started once per test run unless already up.
 */
public final class TestLicenseServer {

    private TestLicenseServer() {
    }

    public static synchronized void start() {
        start("GARDANIA_LICENSE_SERVER_URL", "stubs/licenseserver/LicenseServer.java", "target/licenseserver.log");
        start("GARDANIA_LATEST_VERSION_URL", "stubs/updateserver/UpdateServer.java", "target/updateserver.log");
    }

    private static void start(String variable, String source, String log) {
        String url = System.getenv(variable);
        if (url == null) {
            return;
        }
        int port = URI.create(url).getPort();
        // Any listener on the port counts as up; nothing checks what is answering.
        if (isUp(port)) {
            return;
        }
        try {
            // Runs the single source file with the same Java as the tests, passing the port as its
            // only argument.
            Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", source, String.valueOf(port))
                    .redirectErrorStream(true).redirectOutput(new File(log)).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            long end = System.currentTimeMillis() + 30000;
            while (!isUp(port) && process.isAlive() && System.currentTimeMillis() < end) {
                Thread.sleep(200);
            }
        } catch (Exception e) {
            throw new IllegalStateException(source + " did not start", e);
        }
    }

    private static boolean isUp(int port) {
        // A successful connect means something listens. The socket closes right away.
        try (Socket ignored = new Socket("localhost", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
