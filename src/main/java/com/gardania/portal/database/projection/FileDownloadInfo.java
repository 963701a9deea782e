/*
 * Immutable holder of a file's name, directory and size, all exposed as strings; the size arrives
 * as a Long and is kept only in its decimal text form.
 */
package com.gardania.portal.database.projection;

import java.io.Serializable;

public class FileDownloadInfo implements Serializable {

    /**
     * Name of the file
     */
    private String filename;

    /**
     * Location of the file
     */
    private String downloadDirectory;

    /**
     * Size of the file
     */
    private String size;

    public FileDownloadInfo(String filename, String downloadDirectory, Long size) {
        this.filename = filename;
        this.downloadDirectory = downloadDirectory;
        // A null size throws NullPointerException here; 2048L is stored as "2048".
        this.size = size.toString();
    }

    public String getFilename() {
        return filename;
    }

    public String getDownloadDirectory() {
        return downloadDirectory;
    }

    public String getSize() {
        return size;
    }
}
