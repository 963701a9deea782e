package com.gardania;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.catalina.Context;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.core.StandardContext;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.valves.RemoteIpValve;
import org.apache.catalina.webresources.DirResourceSet;
import org.apache.catalina.webresources.StandardRoot;
import org.apache.tomcat.util.scan.StandardJarScanner;

/**
 * Test helper: the WAR as the host runs it, in an embedded Tomcat 10.1 at /GardaNia (web.xml,
 * listeners, both JAX-RS applications), started once per test run on a free port.
 */
public final class TestServer {

    private static Tomcat tomcat;
    private static int port;
    /**
     * One shared cookie store, so all static calls share one session, unlike TestClient.
     */
    private static final HttpClient CLIENT = HttpClient.newBuilder()
            .cookieHandler(new java.net.CookieManager()).build();

    private TestServer() {
    }

    public static synchronized String url(String path) {
        if (tomcat == null) {
            // Started on the first call; later calls reuse the same Tomcat and port.
            start();
        }
        return "http://localhost:" + port + "/GardaNia" + path;
    }

    private static void start() {
        TestLicenseServer.start();
        try {
            Path base = Files.createTempDirectory("gardania-tomcat");
            Files.createDirectories(base.resolve("webapps/GardaNia"));
            tomcat = new Tomcat();
            tomcat.setBaseDir(base.toString());
            // Port 0 lets the system pick a free port; the real one is read after start.
            tomcat.setPort(0);
            // Creates the default connector; without this call no HTTP port is opened.
            tomcat.getConnector();
            // Serves the webapp from the source tree. Class path jar scanning is then switched
            // off, so test-scope jars are not scanned.
            Context context = tomcat.addWebapp("/GardaNia", new File("src/main/webapp").getAbsolutePath());
            ((StandardJarScanner) context.getJarScanner()).setScanClassPath(false);
            // Hibernate comes from the test class path here (not WEB-INF/lib) and resolves the mapped
            // entity classes there, so the webapp must use those same classes.
            ((StandardContext) context).setDelegate(true);
            // target/classes is mounted as WEB-INF/classes ahead of the source tree, so the
            // compiled classes and resources are found.
            WebResourceRoot resources = new StandardRoot(context);
            resources.addPreResources(new DirResourceSet(resources, "/WEB-INF/classes",
                    new File("target/classes").getAbsolutePath(), "/"));
            context.setResources(resources);
            // each TestClient sends its own address, as browsers behind a proxy do
            context.getPipeline().addValve(new RemoteIpValve());
            tomcat.start();
            // Read only after start, because the connector binds its port during start.
            port = tomcat.getConnector().getLocalPort();
            // before any test reads the settings, so that no test writes back an older mail server
            TestMail.server();
            // Added only once start has succeeded, so stop never sees a Tomcat that failed to
            // start.
            Runtime.getRuntime().addShutdownHook(new Thread(TestServer::stop));
        } catch (Exception e) {
            throw new IllegalStateException("Tomcat did not start", e);
        }
    }

    private static void stop() {
        try {
            tomcat.stop();
            tomcat.destroy();
        } catch (Exception ignored) {
            // the JVM is exiting
        }
    }


    public static HttpResponse<String> get(String path) throws IOException, InterruptedException {
        return CLIENT.send(HttpRequest.newBuilder(URI.create(url(path))).GET().build(),
                HttpResponse.BodyHandlers.ofString());
    }

    public static HttpResponse<String> postJson(String path, String json) throws IOException, InterruptedException {
        return CLIENT.send(HttpRequest.newBuilder(URI.create(url(path)))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString());
    }
}
