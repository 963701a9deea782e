/*
 * Serializable carrier of data for a license lookup, built around the license key given to the
 * constructor. The other fields are filled through setters; until then the strings are null and
 * nrOfUsers is 0.
 */
package com.gardania.admin.shared.license;

import java.io.Serializable;

public class GetLicenseModel implements Serializable {

    private String parentKey;
    private String licenseKey;
    private String hostname;
    private String portalName;
    /**
     * Held as plain text; LicenseType.getEnum maps it to the enum by exact match and throws
     * IllegalArgumentException for text it does not know.
     */
    private String licenseType;
    private int nrOfUsers;

    public GetLicenseModel(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public String getParentKey() {
        return parentKey;
    }

    public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getPortalName() {
        return portalName;
    }

    public void setPortalName(String portalName) {
        this.portalName = portalName;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public int getNrOfUsers() {
        return nrOfUsers;
    }

    public void setNrOfUsers(int nrOfUsers) {
        this.nrOfUsers = nrOfUsers;
    }
}
