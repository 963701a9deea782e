/*
 * Mutable bean combining the cleaned request values (download id, email, password, SMS token, file
 * id, zip id) with the DownloadSessionModel from the session. Its fields match
 * DownloadRequestModel except that id becomes downloadId, and the setters store values unchanged.
 */
package com.gardania.portal.shared.download.request;

import java.io.Serializable;

/**
 * Sanitized download request together with the download data already stored in the session; every
 * field stays null until its setter runs.
 */
public class DownloadModel implements Serializable {
    private String downloadId;
    private String emailAddress;
    /**
     * Like smsToken, held as given; no hashing or checking happens in this bean.
     */
    private String password;
    private String smsToken;
    private String fileId;
    private String zipId;
    /**
     * The only non-String field; serializing this model serializes the session model too, so
     * DownloadSessionModel must be Serializable.
     */
    private DownloadSessionModel sessionModel;

    public String getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSmsToken() {
        return smsToken;
    }

    public void setSmsToken(String smsToken) {
        this.smsToken = smsToken;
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

    public DownloadSessionModel getSessionModel() {
        return sessionModel;
    }

    public void setSessionModel(DownloadSessionModel sessionModel) {
        this.sessionModel = sessionModel;
    }
}
