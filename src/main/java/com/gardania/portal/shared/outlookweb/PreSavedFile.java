package com.gardania.portal.shared.outlookweb;

import com.gardania.portal.logic.files.FileNameHelper;

import java.io.Serializable;
import java.nio.file.Paths;
import java.time.LocalDateTime;

/**
 * A file pre-saved for a later Outlook web send, as recorded in the database.
 *
 * The recorded filename is the name the client uploaded; the file itself was written into its own
 * directory (location) under the unique, sanitized form of that name (PreSavedFilesProcessor).
 * Callers may replace the filename later (OutlookWebDataFinder does, to name the file in the
 * transfer), so getFilePath is derived from the first filename set, the recorded one, and keeps
 * pointing at the file on disk.
 */
public class PreSavedFile implements Serializable {

    private String uniqueId;
    private String senderEmailAddress;
    private String location;
    /**
     * Can be replaced after the first set; see setFilename for how the first value is kept.
     */
    private String filename;
    /**
     * The filename as first set, i.e. as recorded when the file was pre-saved.
     */
    private String recordedFilename;
    private String checksum;
    private String uploadIp;
    private long size;
    private LocalDateTime uploadDateTime;
    private DataStatus status;

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getSenderEmailAddress() {
        return senderEmailAddress;
    }

    public void setSenderEmailAddress(String senderEmailAddress) {
        this.senderEmailAddress = senderEmailAddress;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFilename() {
        return filename;
    }

    /**
     * The first value set is also kept as the recorded name that getFilePath is derived from.
     */
    public void setFilename(String filename) {
        // A null first value leaves the recorded name unset, so the next non-null call becomes the
        // recorded one.
        if (this.recordedFilename == null) {
            this.recordedFilename = filename;
        }
        // Always updated, so getFilename gives the latest name while getFilePath keeps using the
        // first one.
        this.filename = filename;
    }

    /**
     * Path of the stored file: location plus the on-disk name, which PreSavedFilesProcessor made
     * from the recorded name with a fresh FileNameHelper (path stripped, sanitized; each pre-saved
     * file has a directory of its own, so no "(n)" suffix).
     */
    public String getFilePath() {
        // Location and the recorded name must both be set first, since Paths.get fails on a null
        // location. Paths.get adds the separator itself, so "/data/a1" and "/data/a1/" give the
        // same path.
        return Paths.get(location, new FileNameHelper().getUniqueFileName(recordedFilename)).toString();
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getUploadIp() {
        return uploadIp;
    }

    public void setUploadIp(String uploadIp) {
        this.uploadIp = uploadIp;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public LocalDateTime getUploadDateTime() {
        return uploadDateTime;
    }

    public void setUploadDateTime(LocalDateTime uploadDateTime) {
        this.uploadDateTime = uploadDateTime;
    }

    public DataStatus getStatus() {
        return status;
    }

    public void setStatus(DataStatus status) {
        this.status = status;
    }
}
