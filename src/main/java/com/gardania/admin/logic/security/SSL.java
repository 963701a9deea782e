/*
 * Installs and detects web server TLS certificates on the host. A certificate is installed by
 * running fixed shell scripts with sudo, either from an uploaded PFX file or from Let's Encrypt
 * for a hostname. Detection checks certificate and key files under the Apache ssl directory.
 */
package com.gardania.admin.logic.security;

import com.gardania.sys.Result;
import com.gardania.sys.os.INativeProcess;
import com.gardania.sys.os.NativeProcessBuilder;
import com.gardania.sys.os.NativeProcessException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.commons.fileupload2.core.DiskFileItem;
import org.apache.commons.io.file.PathUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SSL {
    private static final Logger LOGGER = LoggerFactory.getLogger(SSL.class);

    /**
     * Returns false instead of throwing when any step fails, including writing the upload and
     * running the script.
     */
    public static boolean installPFXCert(DiskFileItem cert, String pfxPassword) {

        try {
            // The keystore is staged in a conf directory under the system temp directory, where
            // the import script receives it by this path and name.
            Path certDirectory = PathUtils.getTempDirectory().resolve("conf");
            Path file = certDirectory.resolve("keystore.p12");

            // Removes a keystore left by an earlier call before the new upload is written to the
            // same path.
            Files.deleteIfExists(file);

            if (!Files.exists(certDirectory)) {
                // createDirectory creates only the last level, which works because the temp
                // directory itself already exists.
                Files.createDirectory(certDirectory);
            }

            cert.write(file);

            INativeProcess process = new NativeProcessBuilder()
                    .command("/bin/importCertificate.sh")
                    .addArgument(pfxPassword)
                    .build();

            process.runWithSudoAndGetResponse();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static Result<Void> installLetsEncryptCertificate(String hostname) {
        try {
            LOGGER.info("Trying to install lets encrypt certificate for {}", hostname);

            INativeProcess process = new NativeProcessBuilder()
                    .command("/bin/letsencrypt.sh")
                    .addArgument(hostname)
                    .build();

            // The response is not inspected, so success means only that no NativeProcessException
            // was thrown. Other exceptions are not caught here and reach the caller.
            process.runWithSudoAndGetResponse();
        } catch (NativeProcessException e) {
            LOGGER.error("Error installing let's encrypt certificate for {}", hostname, e);
            return Result.error("Error installing let's encrypt certificate");
        }

        return Result.success();
    }

    public static boolean isLetsEncryptEnabled(String hostname) {
        LOGGER.info("Checking if certificate files exist for {}", hostname);
        // Both files must be symbolic links named after the hostname. Regular files at these paths
        // do not count.
        boolean certCreated = Files.isSymbolicLink(Paths.get("/etc/apache2/ssl/cert_" + hostname + ".crt"));
        boolean keyCreated = Files.isSymbolicLink(Paths.get("/etc/apache2/ssl/key_" + hostname + ".key"));

        if (certCreated && keyCreated) {
            LOGGER.info("Certificate files for {} found.", hostname);
            return true;
        } else {
            LOGGER.info("Certificate files for {} could not be found", hostname);
            return false;
        }
    }

    /**
     * The hostname appears only in the messages. The check looks at three fixed file names and
     * needs all three to exist.
     */
    public static boolean isSSLEnabled(String hostname) {
        System.out.println("Checking if certificate files exist for " + hostname);
        boolean certCreated = new File("/etc/apache2/ssl/cert.crt").exists();
        boolean keyCreated = new File("/etc/apache2/ssl/key.key").exists();
        boolean pemCreated = new File("/etc/apache2/ssl/cacert.crt").exists();

        if (certCreated && keyCreated && pemCreated) {
            System.out.println("Certificate files for " + hostname + " found.");
            return true;
        } else {
            System.out.println("Certificate files for " + hostname + " could not be found");
            return false;
        }
    }
}
