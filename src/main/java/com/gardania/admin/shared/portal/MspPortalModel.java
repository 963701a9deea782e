/*
 * Passes one sub-portal row to the view as a mutable bean with a getter and setter per field. No
 * method formats, derives or checks a value, so each display string must be fully formatted before
 * it is set. id starts at 0 and every other field starts as null.
 */
package com.gardania.admin.shared.portal;

import com.gardania.admin.shared.license.LicenseViewModel;

import java.io.Serializable;

/**
 * One row of the MSP sub-portal overview; all values except id and license are display strings.
 */
public class MspPortalModel implements Serializable {

    private int id;
    private String name;
    private String url;
    private String creationDate;
    /**
     * A display string here, while PortalContext keeps the same-named flag as a boolean; nothing
     * converts between the two.
     */
    private String mspAccessAllowed;
    /**
     * diskUsage, diskQuota and maxTransferSize are formatted text, so comparing or adding them
     * needs parsing first.
     */
    private String diskUsage;
    private String diskQuota;
    private String maxTransferSize;
    private String sslEnabled;
    /**
     * Stays null unless set, and getLicense returns it as is, so callers must allow for a portal
     * without license data.
     */
    private LicenseViewModel license;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getMspAccessAllowed() {
        return mspAccessAllowed;
    }

    public void setMspAccessAllowed(String mspAccessAllowed) {
        this.mspAccessAllowed = mspAccessAllowed;
    }

    public String getDiskUsage() {
        return diskUsage;
    }

    public void setDiskUsage(String diskUsage) {
        this.diskUsage = diskUsage;
    }

    public String getDiskQuota() {
        return diskQuota;
    }

    public void setDiskQuota(String diskQuota) {
        this.diskQuota = diskQuota;
    }

    public String getMaxTransferSize() {
        return maxTransferSize;
    }

    public void setMaxTransferSize(String maxTransferSize) {
        this.maxTransferSize = maxTransferSize;
    }

    public String getSslEnabled() {
        return sslEnabled;
    }

    public void setSslEnabled(String sslEnabled) {
        this.sslEnabled = sslEnabled;
    }

    public LicenseViewModel getLicense() {
        return license;
    }

    public void setLicense(LicenseViewModel license) {
        this.license = license;
    }
}
