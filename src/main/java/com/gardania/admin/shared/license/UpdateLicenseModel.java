/*
 * Carries one usage and license report as a mutable bean. The implicit no-argument constructor and
 * a getter and setter for each of the twelve fields let a JSON or bean mapper fill and read it by
 * property name. Nothing is converted or checked here, so each value must already be in the form
 * the license server expects when it is set. The three counts start at 0 and every String starts
 * as null.
 */
package com.gardania.admin.shared.license;

import java.io.Serializable;

/**
 * Usage and license report of one portal (or of the MSP/SPS main system) sent to the license
 * server. Dates are Timestamp strings; licenseIsActive is "YES" or "NO".
 */
public class UpdateLicenseModel implements Serializable {

    private String hostname;
    private String version;
    /**
     * An int, so an unset count and a real zero both read as 0.
     */
    private int nbrOfMspSubSystems;
    private int userCount;
    /**
     * Kept apart from userCount; nothing here keeps it at or below userCount.
     */
    private int activeUserCount;
    private String licenseIsActive;
    private String portalName;
    private String licenseKey;
    /**
     * Plain text rather than a LicenseType, so setLicenseType accepts any string without checking
     * it.
     */
    private String licenseType;
    /**
     * validFrom and validUntil are independent strings; neither their format nor their order in
     * time is checked.
     */
    private String validFrom;
    private String validUntil;
    private String parentKey;

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getNbrOfMspSubSystems() {
        return nbrOfMspSubSystems;
    }

    public void setNbrOfMspSubSystems(int nbrOfMspSubSystems) {
        this.nbrOfMspSubSystems = nbrOfMspSubSystems;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getActiveUserCount() {
        return activeUserCount;
    }

    public void setActiveUserCount(int activeUserCount) {
        this.activeUserCount = activeUserCount;
    }

    public String getLicenseIsActive() {
        return licenseIsActive;
    }

    public void setLicenseIsActive(String licenseIsActive) {
        this.licenseIsActive = licenseIsActive;
    }

    public String getPortalName() {
        return portalName;
    }

    public void setPortalName(String portalName) {
        this.portalName = portalName;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    public String getParentKey() {
        return parentKey;
    }

    public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }
}
