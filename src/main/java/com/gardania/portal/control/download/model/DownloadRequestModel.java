package com.gardania.portal.control.download.model;

import java.io.Serializable;

/**
 * JSON body of the view-download and send-SMS requests; the form endpoints fill id, fileId or zipId
 * themselves. Values are sanitized later by DownloadModelCollector, not here.
 */
public class DownloadRequestModel implements Serializable {
    /**
     * All six values are taken exactly as the client sent them, so any may be null or empty;
     * nothing here says which of them must be present.
     */
    private String id;
    private String emailAddress;
    private String password;
    private String smsToken;
    /**
     * Nothing here keeps fileId and zipId apart; both may be set.
     */
    private String fileId;
    private String zipId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
