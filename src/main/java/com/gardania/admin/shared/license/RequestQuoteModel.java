/*
 * Serializable, mutable bean that collects the data of a quote request: keys and names, hostname,
 * customer name, wanted license type, user and year counts, the requester's address, a valid-until
 * value and a category. The class has only a no-arg constructor, so every value comes in through a
 * setter. Until then the strings are null and both counts are 0.
 */
package com.gardania.admin.shared.license;

import java.io.Serializable;

public class RequestQuoteModel implements Serializable {

    private String mspKey;
    private String mspName;
    private String licenseKey;
    private String hostname;
    private String customerName;

    /**
     * Plain text like the other license fields; LicenseType.getEnum turns it into the enum and
     * throws for text it does not know, such as MSP-SUB-Trial.
     */
    private String licenseType;
    /**
     * The counts are ints, so an unset value reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int nrOfUsers;
    private int nrOfYears;

    private String licenseRequesterAddress;
    /**
     * Held as text; nothing here checks its format.
     */
    private String validUntill;
    private String licenseCategory;

    public RequestQuoteModel() {
    }

    public String getMspKey() {
        return mspKey;
    }

    public void setMspKey(String mspKey) {
        this.mspKey = mspKey;
    }

    public String getMspName() {
        return mspName;
    }

    public void setMspName(String mspName) {
        this.mspName = mspName;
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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

    public int getNrOfYears() {
        return nrOfYears;
    }

    public void setNrOfYears(int nrOfYears) {
        this.nrOfYears = nrOfYears;
    }

    public String getLicenseRequesterAddress() {
        return licenseRequesterAddress;
    }

    public void setLicenseRequesterAddress(String licenseRequesterAddress) {
        this.licenseRequesterAddress = licenseRequesterAddress;
    }

    public String getValidUntill() {
        return validUntill;
    }

    public void setValidUntill(String validUntill) {
        this.validUntill = validUntill;
    }

    public String getLicenseCategory() {
        return licenseCategory;
    }

    public void setLicenseCategory(String licenseCategory) {
        this.licenseCategory = licenseCategory;
    }
}
