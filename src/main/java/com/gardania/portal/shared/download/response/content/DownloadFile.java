/*
 * Serializable per-file entry of a download response. It holds a display name, a size kept as
 * text, download limits by count and by days, a downloaded flag, and file and zip ids. It has
 * plain getters and setters only, with no equals or hashCode.
 */
package com.gardania.portal.shared.download.response.content;

import java.io.Serializable;

public class DownloadFile implements Serializable {
    private String name;
    /**
     * Size is a String here, unlike the long sizes in FileInfo and FileMetadata, so any formatting
     * is done before it is set.
     */
    private String size;
    /**
     * Both int limits default to 0, and downloaded defaults to false, until set.
     */
    private int timesDownloadable;
    private int daysDownloadable;
    private boolean downloaded;
    private String fileId;
    private String zipId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getTimesDownloadable() {
        return timesDownloadable;
    }

    public void setTimesDownloadable(int timesDownloadable) {
        this.timesDownloadable = timesDownloadable;
    }

    public int getDaysDownloadable() {
        return daysDownloadable;
    }

    public void setDaysDownloadable(int daysDownloadable) {
        this.daysDownloadable = daysDownloadable;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getZipId() {
        return zipId;
    }

    public void setZipId(String zipId) {
        this.zipId = zipId;
    }

}
