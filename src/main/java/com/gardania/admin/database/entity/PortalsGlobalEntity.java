/*
 * Mutable bean for one portal's global record, including a linked license entity. equals and
 * hashCode are value-based over ten of its twelve fields; diskQuota and maxTransferSize take no
 * part, so two instances that differ only there compare equal and hash alike.
 */
package com.gardania.admin.database.entity;

import java.sql.Timestamp;

public class PortalsGlobalEntity {
    private int id;
    private String portalName;
    private String portalUrl;
    /**
     * Boxed, unlike the other counts, so it can be null; equals and hashCode handle that case
     * separately.
     */
    private Integer portalLicensedUserCount;
    private int portalActiveUserCount;
    /**
     * Stored as a byte and compared numerically in equals; it is cast to int in hashCode.
     */
    private byte optIn;
    private Timestamp portalStartDate;
    private Timestamp portalEndDate;
    private int diskQuota;
    private int maxTransferSize;
    private byte msp;
    /**
     * Compared through LicenseGlobalEntity's own equals and hashCode, so how deep the comparison
     * goes depends on that class.
     */
    private LicenseGlobalEntity license;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPortalName() {
        return portalName;
    }

    public void setPortalName(String portalName) {
        this.portalName = portalName;
    }

    public String getPortalUrl() {
        return portalUrl;
    }

    public void setPortalUrl(String portalUrl) {
        this.portalUrl = portalUrl;
    }

    public Integer getPortalLicensedUserCount() {
        return portalLicensedUserCount;
    }

    public void setPortalLicensedUserCount(Integer portalLicensedUserCount) {
        this.portalLicensedUserCount = portalLicensedUserCount;
    }

    public int getPortalActiveUserCount() {
        return portalActiveUserCount;
    }

    public void setPortalActiveUserCount(int portalActiveUserCount) {
        this.portalActiveUserCount = portalActiveUserCount;
    }

    public byte getOptIn() {
        return optIn;
    }

    public void setOptIn(byte optIn) {
        this.optIn = optIn;
    }

    public Timestamp getPortalStartDate() {
        return portalStartDate;
    }

    public void setPortalStartDate(Timestamp portalStartDate) {
        this.portalStartDate = portalStartDate;
    }

    public Timestamp getPortalEndDate() {
        return portalEndDate;
    }

    public void setPortalEndDate(Timestamp portalEndDate) {
        this.portalEndDate = portalEndDate;
    }

    public int getDiskQuota() {
        return diskQuota;
    }

    public void setDiskQuota(int diskQuota) {
        this.diskQuota = diskQuota;
    }

    public int getMaxTransferSize() {
        return maxTransferSize;
    }

    public void setMaxTransferSize(int maxTransferSize) {
        this.maxTransferSize = maxTransferSize;
    }

    public byte getMsp() {
        return msp;
    }

    public void setMsp(byte msp) {
        this.msp = msp;
    }

    public LicenseGlobalEntity getLicense() {
        return license;
    }

    public void setLicense(LicenseGlobalEntity license) {
        this.license = license;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means an instance of a subclass never equals an instance of this
        // class, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        PortalsGlobalEntity that = (PortalsGlobalEntity) o;

        if (id != that.id) return false;
        if (portalActiveUserCount != that.portalActiveUserCount) return false;
        if (optIn != that.optIn) return false;
        if (msp != that.msp) return false;
        // Each reference field matches when both sides are null or when equals holds; a null on
        // only one side makes the objects unequal.
        if (portalName != null ? !portalName.equals(that.portalName) : that.portalName != null) return false;
        if (portalUrl != null ? !portalUrl.equals(that.portalUrl) : that.portalUrl != null) return false;
        if (portalLicensedUserCount != null ? !portalLicensedUserCount.equals(that.portalLicensedUserCount) : that.portalLicensedUserCount != null)
            return false;
        if (portalStartDate != null ? !portalStartDate.equals(that.portalStartDate) : that.portalStartDate != null)
            return false;
        if (portalEndDate != null ? !portalEndDate.equals(that.portalEndDate) : that.portalEndDate != null)
            return false;
        return !(license != null ? !license.equals(that.license) : that.license != null);
    }

    @Override
    public int hashCode() {
        // Folds the same fields equals uses, each step multiplying by 31 and adding the next
        // field, with null contributing 0. For example, id 2 with a null portalName gives 31*2+0 =
        // 62 after the first step. Overflow simply wraps around.
        int result = id;
        result = 31 * result + (portalName != null ? portalName.hashCode() : 0);
        result = 31 * result + (portalUrl != null ? portalUrl.hashCode() : 0);
        result = 31 * result + (portalLicensedUserCount != null ? portalLicensedUserCount.hashCode() : 0);
        result = 31 * result + portalActiveUserCount;
        // The byte is sign-extended, so an optIn of -1 adds -1 rather than 255.
        result = 31 * result + (int) optIn;
        result = 31 * result + (portalStartDate != null ? portalStartDate.hashCode() : 0);
        result = 31 * result + (portalEndDate != null ? portalEndDate.hashCode() : 0);
        result = 31 * result + (int) msp;
        result = 31 * result + (license != null ? license.hashCode() : 0);
        return result;
    }
}
