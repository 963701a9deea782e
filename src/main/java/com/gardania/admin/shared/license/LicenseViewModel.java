/*
 * Read-only copy of a LicenseModel for display. The constructor copies most fields as they are,
 * formats the two dates through LicenseDateFormatter and replaces the category code with
 * LicenseCategory's display name. There are no setters, so the values are fixed once built. A null
 * LicenseModel, or a date that Timestamp.valueOf cannot parse, makes construction fail rather than
 * leave a partly filled object.
 */
package com.gardania.admin.shared.license;

import com.gardania.admin.logic.license.LicenseDateFormatter;

import java.io.Serializable;
import java.sql.Timestamp;

public class LicenseViewModel implements Serializable {

    private String customerName;
    private String customerID;
    private String validFrom;
    private String validUntill;
    private String licenseType;
    private String nbrOfSubSystemsAllowed;
    private String licenseCategory;
    private String nbrOfUserslicensed;
    private String licenseBlocked;
    private String licenseKey;

    public LicenseViewModel(LicenseModel licenseModel) {
        customerName = licenseModel.getCustomerName();
        customerID = licenseModel.getCustomerID();
        // Timestamp.valueOf needs text of the form yyyy-[m]m-[d]d hh:mm:ss[.f...] and throws
        // IllegalArgumentException for null or any other form, so both dates must be present.
        validFrom = LicenseDateFormatter.format(Timestamp.valueOf(licenseModel.getValidFrom()));
        validUntill = LicenseDateFormatter.format(Timestamp.valueOf(licenseModel.getValidUntill()));
        licenseType = licenseModel.getLicenseType();
        nbrOfSubSystemsAllowed = licenseModel.getNbrOfSubSystemsAllowed();
        // After this, getLicenseCategory returns display text, not the code stored in
        // LicenseModel.
        licenseCategory = LicenseCategory.getEnum(licenseModel.getLicenseCategory()).getDisplayName();
        nbrOfUserslicensed = licenseModel.getNbrOfUserslicensed();
        licenseBlocked = licenseModel.getLicenseBlocked();
        licenseKey = licenseModel.getLicenseKey();
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidUntill() {
        return validUntill;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public String getNbrOfSubSystemsAllowed() {
        return nbrOfSubSystemsAllowed;
    }

    public String getLicenseCategory() {
        return licenseCategory;
    }

    public String getNbrOfUserslicensed() {
        return nbrOfUserslicensed;
    }

    public String getLicenseBlocked() {
        return licenseBlocked;
    }

    public String getLicenseKey() {
        return licenseKey;
    }
}
