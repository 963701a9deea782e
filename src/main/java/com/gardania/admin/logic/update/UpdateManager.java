/*
 * Tracks the installed version, which is read once from a properties file at construction, and
 * compares it with the latest version published remotely. The remote locations come from
 * environment variables and fall back to built-in defaults when those are unset or empty.
 * UpdateTask uses isUpdateAvailable to decide whether to start an update.
 */
package com.gardania.admin.logic.update;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Properties;
import java.util.Scanner;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateManager
{
    private static final Logger LOGGER = LoggerFactory.getLogger(UpdateManager.class);
    private static final String VERSION_FILE = "/etc/gardania_version";
    private static final String LATEST_VERSION_URL = StringUtils.defaultIfEmpty(System.getenv("GARDANIA_LATEST_VERSION_URL"),
            "http://updates.example/repos/apt/product/latest");
    private static final String RELEASE_NOTES_URL = StringUtils.defaultIfEmpty(System.getenv("GARDANIA_RELEASE_NOTES_URL"),
            "http://updates.example/repos/apt/product/release_notes");

    private Properties configFile = new Properties();
    /**
     * This value stays in place when the file loads but has no version property.
     */
    private String currentVersion = "0.0.0";

    public UpdateManager(){
        try {
            configFile.load(new FileInputStream(VERSION_FILE));
            currentVersion = configFile.getProperty("version");
            if (currentVersion == null) {
                currentVersion = "0.0.0";
            }
        }
        catch (IOException e) {
            // When the version file can't be read, a fixed fallback version is used and written
            // back through setVersion, so later instances read it from the file if that write
            // succeeds.
            currentVersion = "5.2.3";
            setVersion(currentVersion);
            LOGGER.error("Failed to get GardaNia version from version file: {}", VERSION_FILE, e);
        }
    }

    public boolean isUpdateAvailable() {
        // Any mismatch counts as available, including getLatestVersion's placeholder text on a
        // failed fetch, so an unreachable server also yields true.
        return !currentVersion.equals(getLatestVersion());
    }

    public String getCurrentVersion(){
        return currentVersion;
    }

    public String getLatestVersion() {
        // Only the first whitespace-delimited token of the response is taken as the version.
        try (Scanner s = new Scanner(new URL(LATEST_VERSION_URL).openStream())) {
            if (!s.hasNext()) {
                return "Can't retrieve version";
            }
            return s.next();
        }
        catch (IOException ex) {
            LOGGER.error("Failed to fetch latest GardaNia version from {}", LATEST_VERSION_URL, ex);
        }
        return "Can't retrieve version";
    }

    public String getReleaseNotes() {
        try {
            URL url = new URL(RELEASE_NOTES_URL);
            BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
            String inputString;
            StringBuilder ret = new StringBuilder();
            // Each line is re-terminated with a newline, so a non-empty result always ends with
            // one.
            while ((inputString = in.readLine()) != null) {
                ret.append(inputString).append("\n");
            }
            in.close();
            return ret.toString();
        }
        catch (IOException ex) {
            LOGGER.error("Failed to fetch GardaNia release notes from {}", RELEASE_NOTES_URL, ex);
        }
        return "Can't retrieve version";
    }

    public void setVersion(String version) {
        try {
            configFile.setProperty("version", version);
            // store rewrites the whole file with every property held in configFile, not only the
            // version.
            configFile.store(new FileOutputStream(VERSION_FILE), null);
        }
        catch (IOException e) {
            LOGGER.error("Failed to set version to {}", version, e);
        }
    }
}
