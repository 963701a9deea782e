package com.gardania.admin.logic.system;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Information about the resources of the system the server runs on.
 */
public class SystemInfo {

    private static final Logger LOGGER = LoggerFactory.getLogger(SystemInfo.class);

    private SystemInfo() {
    }

    /**
     * Returns the total size in bytes of all regular files below the directory, recursively.
     * Symbolic links are not followed. A directory that does not exist uses 0 bytes. Files that
     * cannot be read, e.g. because a cleanup removed them during the walk, are skipped, so this
     * never throws.
     */
    public static long getDirectoryUsage(Path directory) {
        if (directory == null || !Files.isDirectory(directory)) {
            LOGGER.warn("Directory {} does not exist, usage is 0", directory);
            return 0L;
        }

        long[] size = {0L};
        try {
            Files.walkFileTree(directory, new SimpleFileVisitor<Path>() {
                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
                    if (attrs.isRegularFile()) {
                        size[0] += attrs.size();
                    }
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult visitFileFailed(Path file, IOException exc) {
                    LOGGER.debug("Skipping {} while measuring {}: {}", file, directory, exc.toString());
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult postVisitDirectory(Path dir, IOException exc) {
                    if (exc != null) {
                        LOGGER.debug("Stopped listing {} while measuring {}: {}", dir, directory, exc.toString());
                    }
                    return FileVisitResult.CONTINUE;
                }
            });
        } catch (IOException e) {
            LOGGER.error("Failed to measure disk usage of {}", directory, e);
        }
        return size[0];
    }
}
