/*
 * Mutable serializable bean that carries every value of the setup form: the password change
 * triple, company and mail details, local domains and networks, the download and storage limits
 * with their editable flags, and a license string. It holds no logic and applies no checks. Until
 * a setter runs, the strings are null, the ints are 0 and the flags are false.
 */
package com.gardania.admin.control.setup;

import java.io.Serializable;

public class SetupInput implements Serializable {

    /**
     * The three password fields are kept apart so a caller can check the current password and
     * compare the new one with its confirmation.
     */
    private String currentPassword;
    private String newPassword;
    private String confirmNewPassword;
    private String companyName;
    private String hostname;
    private String mailServer;
    private String mailAddress;
    /**
     * Kept as one string, so any list of several domains stays in whatever format the form sent.
     */
    private String localDomains;
    /**
     * Kept as one string, in the same way as the local domains.
     */
    private String localNetworks;
    /**
     * Download limit per item; 0 until set, since nothing here gives it another default.
     */
    private int maxDownloads;
    /**
     * Storage period in days; like the download limit, it reads 0 until set.
     */
    private int maxDaysToStore;
    /**
     * Whether the download limit may be changed later; false until set.
     */
    private boolean maxDownloadsEditable;
    /**
     * Whether the storage period may be changed later; false until set.
     */
    private boolean maxDaysToStoreEditable;
    /**
     * Raw license text as entered, with no parsing or checking.
     */
    private String license;

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }
    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmNewPassword() {
        return confirmNewPassword;
    }

    public void setConfirmNewPassword(String confirmNewPassword) {
        this.confirmNewPassword = confirmNewPassword;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getMailServer() {
        return mailServer;
    }

    public void setMailServer(String mailServer) {
        this.mailServer = mailServer;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public String getLocalDomains() {
        return localDomains;
    }

    public void setLocalDomains(String localDomains) {
        this.localDomains = localDomains;
    }

    public String getLocalNetworks() {
        return localNetworks;
    }

    public void setLocalNetworks(String localNetworks) {
        this.localNetworks = localNetworks;
    }

    public int getMaxDownloads() {
        return maxDownloads;
    }

    public void setMaxDownloads(int maxDownloads) {
        this.maxDownloads = maxDownloads;
    }

    public int getMaxDaysToStore() {
        return maxDaysToStore;
    }

    public void setMaxDaysToStore(int maxDaysToStore) {
        this.maxDaysToStore = maxDaysToStore;
    }

    public boolean isMaxDownloadsEditable() {
        return maxDownloadsEditable;
    }

    public void setMaxDownloadsEditable(boolean maxDownloadsEditable) {
        this.maxDownloadsEditable = maxDownloadsEditable;
    }

    public boolean isMaxDaysToStoreEditable() {
        return maxDaysToStoreEditable;
    }

    public void setMaxDaysToStoreEditable(boolean maxDaysToStoreEditable) {
        this.maxDaysToStoreEditable = maxDaysToStoreEditable;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }
        
}
