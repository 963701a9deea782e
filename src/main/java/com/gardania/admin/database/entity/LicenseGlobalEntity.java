/*
 * Holds the columns of one licence row as a mutable bean. Every field has a plain getter and
 * setter with no validation or conversion, so callers read back exactly what was set.
 */
package com.gardania.admin.database.entity;

import java.sql.Timestamp;

/**
 * Licence row in the global database; one licence can be shared by several portals. equals and
 * hashCode are not overridden, so instances compare by identity.
 */
public class LicenseGlobalEntity {
    /**
     * Numeric row id; an unset instance reports 0.
     */
    private int id;
    private String customerName;
    /**
     * A string identifier of the customer, separate from the numeric row id above.
     */
    private String customerID;
    /**
     * The validity window is kept as two SQL Timestamps; this class does not check that validFrom
     * precedes validUntill.
     */
    private Timestamp validFrom;
    /**
     * The accessors follow this field's spelling (getValidUntill/setValidUntill), so renaming the
     * field changes the bean property name.
     */
    private Timestamp validUntill;
    private String licenseType;
    /**
     * Plain int count that defaults to 0 when never set; no limit is enforced here.
     */
    private int nbrOfSubSystemsAllowed;
    private String licenseCategory;
    /**
     * Also defaults to 0 when never set; the accessors keep the lowercase "l" of the field name.
     */
    private int nbrOfUserslicensed;
    /**
     * Stored as a String rather than a boolean; this class does not interpret its values.
     */
    private String licenseBlocked;
    /**
     * Kept as an opaque string; no format is checked.
     */
    private String licenseKey;
    private Timestamp creationDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public Timestamp getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(Timestamp validFrom) {
        this.validFrom = validFrom;
    }

    public Timestamp getValidUntill() {
        return validUntill;
    }

    public void setValidUntill(Timestamp validUntill) {
        this.validUntill = validUntill;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public int getNbrOfSubSystemsAllowed() {
        return nbrOfSubSystemsAllowed;
    }

    public void setNbrOfSubSystemsAllowed(int nbrOfSubSystemsAllowed) {
        this.nbrOfSubSystemsAllowed = nbrOfSubSystemsAllowed;
    }

    public String getLicenseCategory() {
        return licenseCategory;
    }

    public void setLicenseCategory(String licenseCategory) {
        this.licenseCategory = licenseCategory;
    }

    public int getNbrOfUserslicensed() {
        return nbrOfUserslicensed;
    }

    public void setNbrOfUserslicensed(int nbrOfUserslicensed) {
        this.nbrOfUserslicensed = nbrOfUserslicensed;
    }

    public String getLicenseBlocked() {
        return licenseBlocked;
    }

    public void setLicenseBlocked(String licenseBlocked) {
        this.licenseBlocked = licenseBlocked;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public Timestamp getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Timestamp creationDate) {
        this.creationDate = creationDate;
    }
}
