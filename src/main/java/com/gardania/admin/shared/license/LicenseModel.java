/*
 * Holds one license's data, with every field as a String, and is marked as a JAXB root element so
 * it can be read from and written to XML. With JAXB's default access, the properties are bound
 * through the public getter and setter pairs, and unmarshalling uses the no-arg constructor. No
 * field is parsed or checked here; LicenseViewModel is where the dates are read as Timestamps and
 * the category is mapped to LicenseCategory.
 */
package com.gardania.admin.shared.license;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class LicenseModel implements Serializable {

    private String customerName;
    /**
     * With default bean naming, the XML element follows the getter, so getCustomerID yields
     * customerID; renaming a getter renames the element.
     */
    private String customerID;
    /**
     * When this model is given to LicenseViewModel, this field and validUntill must be in
     * Timestamp.valueOf form, yyyy-[m]m-[d]d hh:mm:ss[.f...]. Any other text, or null, makes that
     * constructor throw IllegalArgumentException.
     */
    private String validFrom;
    private String validUntill;
    private String licenseType;
    private String nbrOfSubSystemsAllowed;
    private String licenseCategory;
    /**
     * Kept as text such as "25"; nothing here checks that it is a number.
     */
    private String nbrOfUserslicensed;
    private String licenseBlocked;
    private String licenseKey;

    public LicenseModel() {
    }

    /**
     * All ten parameters are Strings, so a swapped pair still compiles. Arguments must follow the
     * field order, and the parameter named type is stored into licenseType.
     */
    public LicenseModel(String customerName,
                        String customerID,
                        String validFrom,
                        String validUntill,
                        String type,
                        String nbrOfSubSystemsAllowed,
                        String licenseCategory,
                        String nbrOfUserslicensed,
                        String licenseBlocked,
                        String licenseKey) {
        this.customerName = customerName;
        this.customerID = customerID;
        this.validFrom = validFrom;
        this.validUntill = validUntill;
        this.licenseType = type;
        this.nbrOfSubSystemsAllowed = nbrOfSubSystemsAllowed;
        this.licenseCategory = licenseCategory;
        this.nbrOfUserslicensed = nbrOfUserslicensed;
        this.licenseBlocked = licenseBlocked;
        this.licenseKey = licenseKey;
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

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidUntill() {
        return validUntill;
    }

    public void setValidUntill(String validUntill) {
        this.validUntill = validUntill;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getNbrOfSubSystemsAllowed() {
        return nbrOfSubSystemsAllowed;
    }

    public void setNbrOfSubSystemsAllowed(String nbrOfSubSystemsAllowed) {
        this.nbrOfSubSystemsAllowed = nbrOfSubSystemsAllowed;
    }

    public String getLicenseCategory() {
        return licenseCategory;
    }

    public void setLicenseCategory(String licenseCategory) {
        this.licenseCategory = licenseCategory;
    }

    public String getNbrOfUserslicensed() {
        return nbrOfUserslicensed;
    }

    public void setNbrOfUserslicensed(String nbrOfUserslicensed) {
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

}
