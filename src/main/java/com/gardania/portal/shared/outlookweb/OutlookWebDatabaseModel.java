/*
 * Mutable holder that pairs a list of pre-saved files with their pre-saved metadata and an
 * encrypted secret key. Unlike the other models here, it is not Serializable.
 */
package com.gardania.portal.shared.outlookweb;

import java.util.ArrayList;
import java.util.List;

public class OutlookWebDatabaseModel {

    /**
     * Starts as an empty list, so the getter returns null only after setPreSavedFiles(null); the
     * setter stores the given list itself rather than a copy.
     */
    private List<PreSavedFile> preSavedFiles = new ArrayList<>();

    private PreSavedMetadata preSavedMetadata;

    private String encryptedSecretKey;

    public List<PreSavedFile> getPreSavedFiles() {
        return preSavedFiles;
    }

    public void setPreSavedFiles(List<PreSavedFile> preSavedFiles) {
        this.preSavedFiles = preSavedFiles;
    }

    public PreSavedMetadata getPreSavedMetadata() {
        return preSavedMetadata;
    }

    public void setPreSavedMetadata(PreSavedMetadata preSavedMetadata) {
        this.preSavedMetadata = preSavedMetadata;
    }

    public String getEncryptedSecretKey() {
        return encryptedSecretKey;
    }

    public void setEncryptedSecretKey(String encryptedSecretKey) {
        this.encryptedSecretKey = encryptedSecretKey;
    }
}
