/*
 * Copies each file in the image storage folder whose detected type is an image into the webapp
 * images folder, creating that folder first if it is absent. Non-file entries such as subfolders
 * are skipped and logged. Any exception is caught and logged rather than thrown, so the caller
 * continues.
 */
package com.gardania.system;

import com.gardania.configuration.Location;

import java.io.File;
import java.util.Objects;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.tika.Tika;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PortalImageInitializer {
    private final static Logger LOGGER = LoggerFactory.getLogger(PortalImageInitializer.class);

    public static void initialize() {
        try {
            File storageDir = new File("/storage/images");
            File destinationDir = new File(Location.WEBAPPS_FOLDER_IMAGES);

            if(!destinationDir.exists()) {
                // mkdir creates only the last path element, so if the parent folder is missing
                // this fails and nothing is copied.
                boolean success = destinationDir.mkdir();

                if(!success) {
                    LOGGER.info("Failed to create destination dir");
                    return;
                }
            }

            if(storageDir.exists() && storageDir.isDirectory()) {
                // listFiles returns null on an I/O error; requireNonNull then throws, and the
                // outer catch logs it as a failed initialization.
                for(File file : Objects.requireNonNull(storageDir.listFiles())) {
                    if(file.exists() && file.isFile()) {
                        // Tika reads the file itself as well as its name, so the type is judged by
                        // content rather than by extension alone.
                        String mime = new Tika().detect(file);

                        LOGGER.debug("Detected mime type: {} for file: {}", mime, file.getName());

                        if(!StringUtils.isEmpty(mime) && mime.startsWith("image")) {
                            String newFilePath = destinationDir.getPath() + "/" + file.getName();

                            LOGGER.info("Copying {} to: {}", file.getPath(), newFilePath);

                            // The true flag keeps the source's modification date on the copy, and
                            // a file of the same name already there is overwritten.
                            FileUtils.copyFile(file, new File(newFilePath), true);
                        }

                    } else {
                        LOGGER.info("Could not copy: {}. File exists: {}. Is file: {}", file.getName(), file.exists(), file.isFile());
                    }
                }

            } else {
                LOGGER.info("Portal image storage dir not found");
            }

            LOGGER.info("Successfully initialized portal images");
        } catch (Exception exception) {
            LOGGER.error("Failed to initialize portal images", exception);
        }
    }
}
