/*
 * Carries portal-wide general values as a mutable bean with one plain getter and setter per field
 * and no checks.
 */
package com.gardania.configuration.model;

import java.io.Serializable;

/**
 * Serializable bean with general portal values; Strings are null and the flag is false until set.
 */
public class GeneralSettings implements Serializable {

    private String hostname;

    private String companyName;

    /**
     * Any string is accepted; nothing here checks it against a set of supported languages.
     */
    private String language;

    private boolean mailEncryptionEnabled;

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Named isMailEncryptionEnabled, so JavaBeans-style mappers see the property as
     * mailEncryptionEnabled.
     */
    public boolean isMailEncryptionEnabled() {
        return mailEncryptionEnabled;
    }

    public void setMailEncryptionEnabled(boolean mailEncryptionEnabled) {
        this.mailEncryptionEnabled = mailEncryptionEnabled;
    }
}
