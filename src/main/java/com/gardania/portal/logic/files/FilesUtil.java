/*
 * Deletes a directory tree recursively through commons-io and reports the outcome as a boolean
 * instead of throwing.
 */
package com.gardania.portal.logic.files;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FilesUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(FilesUtil.class);

    public static boolean eraseDirectory(String directory) {
        LOGGER.debug("Erasing directory: {}", directory);
        try {
            FileUtils.deleteDirectory(new File(directory));
            LOGGER.info("Successfully erased directory: {}", directory);
            return true;
        } catch (Exception e) {
            LOGGER.error("Cannot delete directory: {}", directory, e);
            return false;
        }
    }

}
