/*
 * Serializable record of a file's name, checksum and byte size, set only through the constructor
 * because it has no setters.
 */
package com.gardania.portal.shared.files;

import java.io.Serializable;

public class FileInfo implements Serializable {

    private String filename;
    private String checksum;
    /**
     * A long size holds byte counts beyond the int range.
     */
    private long size;

    public FileInfo(String filename, String checksum, long size) {
        this.filename = filename;
        this.checksum = checksum;
        this.size = size;
    }

    public String getFilename() {
        return filename;
    }

    public String getChecksum() {
        return checksum;
    }

    public long getSize() {
        return size;
    }

}
