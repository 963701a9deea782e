/*
 * Checks that the SSL endpoints hand certificates to the appliance scripts. A Let's Encrypt
 * request must run letsencrypt.sh with the hostname and show Let's Encrypt as enabled. A PFX
 * upload must run importCertificate.sh with the password and leave the uploaded bytes as
 * keystore.p12 in the conf folder under the temp directory. Each call is preceded by
 * TestAppliance.mark, whose value await takes together with the script name to return the recorded
 * call.
 */
package com.gardania.admin.control.ssl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardania.TestAdmin;
import com.gardania.TestAppliance;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SslProducerConsumerTest {

    @Test
    void letsEncryptAndPfxCertificatesGoToTheApplianceScripts() throws Exception {
        TestAdmin admin = TestAdmin.admin();
        String hostname = admin.get("/ssl").path("value").path("hostname").asText();
        Path cert = Paths.get("/etc/apache2/ssl/cert_" + hostname + ".crt");
        Path key = Paths.get("/etc/apache2/ssl/key_" + hostname + ".key");
        // Whether the cert path was already a symbolic link decides if finally deletes the cert,
        // key and hostname files the test may have created.
        boolean existed = Files.isSymbolicLink(cert);
        try {
            int mark = TestAppliance.mark();
            assertTrue(admin.post("/ssl/letsencrypt").path("success").asBoolean());
            assertEquals("letsencrypt.sh [" + hostname + "]", TestAppliance.await(mark, "letsencrypt.sh"));
            assertTrue(admin.get("/ssl").path("value").path("letsEncryptEnabled").asBoolean());

            // The password reaches the script as one argument, as typed.
            byte[] pfx = "a PFX file, as uploaded".getBytes();
            mark = TestAppliance.mark();
            JsonNode answer = admin.client.postMultipart("/admin/api/ssl/pfx?CSRFToken=" + admin.csrfToken,
                    Map.of("cert.pfx", pfx), "password", "my \"pfx\" password");
            assertTrue(answer.path("success").asBoolean(), answer.toString());
            // The quotes and spaces in the password must arrive intact inside the brackets.
            assertEquals("importCertificate.sh [my \"pfx\" password]", TestAppliance.await(mark, "importCertificate.sh"));
            assertArrayEquals(pfx, Files.readAllBytes(Paths.get(System.getProperty("java.io.tmpdir"), "conf", "keystore.p12")));

            // Without the token in the query nothing is read.
            answer = admin.client.postMultipart("/admin/api/ssl/pfx", Map.of("cert.pfx", pfx), "password", "x");
            assertFalse(answer.path("success").asBoolean());
        } finally {
            // Nothing is deleted when the link existed before, so an existing setup is left as it
            // was.
            if (!existed) {
                Files.deleteIfExists(cert);
                Files.deleteIfExists(key);
                Files.deleteIfExists(Paths.get("/etc/apache2/ssl/standin", hostname + ".crt"));
                Files.deleteIfExists(Paths.get("/etc/apache2/ssl/standin", hostname + ".key"));
            }
        }
    }
}
