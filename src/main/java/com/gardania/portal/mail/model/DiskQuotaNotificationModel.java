/*
 * Serializable holder for the values of a disk quota notification mail: recipient address, portal
 * URL, quota, usage and threshold, plus a flag for the hard limit. It only stores values; the
 * caller that fills it decides their format.
 */
package com.gardania.portal.mail.model;

import java.io.Serializable;

public class DiskQuotaNotificationModel implements Serializable {
    private String toAddress;
    private String portalUrl;
    /**
     * Quota, usage and threshold are held as strings, so they arrive already formatted for the
     * mail.
     */
    private String diskQuota;
    private String diskUsage;
    private String threshold;
    private boolean isDiskQuotaHardLimitReached;

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getPortalUrl() {
        return portalUrl;
    }

    public void setPortalUrl(String portalUrl) {
        this.portalUrl = portalUrl;
    }

    public String getDiskQuota() {
        return diskQuota;
    }

    public void setDiskQuota(String diskQuota) {
        this.diskQuota = diskQuota;
    }

    public String getDiskUsage() {
        return diskUsage;
    }

    public void setDiskUsage(String diskUsage) {
        this.diskUsage = diskUsage;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String treshold) {
        this.threshold = treshold;
    }

    public boolean isDiskQuotaHardLimitReached() {
        return isDiskQuotaHardLimitReached;
    }

    public void setDiskQuotaHardLimitReached(boolean diskQuotaHardLimitReached) {
        isDiskQuotaHardLimitReached = diskQuotaHardLimitReached;
    }
}
