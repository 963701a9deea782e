/*
 * Serializable, mutable bundle of the inputs for a license change on one portal: category, user
 * and year counts, a contact mail address and a confirm flag. Until they are set, the ints are 0,
 * the strings null and confirm false.
 */
package com.gardania.admin.shared.license;

import java.io.Serializable;

public class LicenseUpdateParameters implements Serializable {

    private int portalId;
    private String licenseCategory;
    private int numberOfUsers;
    private int numberOfYears;
    private String contactMailAddress;
    private boolean confirm;

    public int getPortalId() {
        return portalId;
    }

    public void setPortalId(int portalId) {
        this.portalId = portalId;
    }

    public String getLicenseCategory() {
        return licenseCategory;
    }

    public void setLicenseCategory(String licenseCategory) {
        this.licenseCategory = licenseCategory;
    }

    public int getNumberOfUsers() {
        return numberOfUsers;
    }

    public void setNumberOfUsers(int numberOfUsers) {
        this.numberOfUsers = numberOfUsers;
    }

    public int getNumberOfYears() {
        return numberOfYears;
    }

    public void setNumberOfYears(int numberOfYears) {
        this.numberOfYears = numberOfYears;
    }

    public String getContactMailAddress() {
        return contactMailAddress;
    }

    public void setContactMailAddress(String contactMailAddress) {
        this.contactMailAddress = contactMailAddress;
    }

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    @Override
    public String toString() {
        // Lists all six fields and quotes the two strings, e.g.
        // LicenseUpdateParameters{portalId=3, licenseCategory='null', numberOfUsers=50,
        // numberOfYears=1, contactMailAddress='null', confirm=false}. A null string prints as
        // 'null' inside the quotes, and the contact address appears wherever this is logged.
        return "LicenseUpdateParameters{" +
                "portalId=" + portalId +
                ", licenseCategory='" + licenseCategory + '\'' +
                ", numberOfUsers=" + numberOfUsers +
                ", numberOfYears=" + numberOfYears +
                ", contactMailAddress='" + contactMailAddress + '\'' +
                ", confirm=" + confirm +
                '}';
    }
}
