/*
 * Mutable, serializable bean for file transfer limits: a download count and a number of storage
 * days, each with a flag saying whether it may be edited. It also holds block lists of extensions
 * and MIME types. Fields start as 0, false and null until the setters fill them. No setter checks
 * its input, so negative limits or null lists are stored as given.
 */
package com.gardania.portal.shared.settings;

import java.io.Serializable;
import java.util.List;

/**
 * Settings for the files you download and upload.
 */
public class FileSettings implements Serializable {
    private int maxDownloads;
    private int maxDaysToStore;
    /**
     * The editable flags are stored on their own; no setter here consults them before changing
     * maxDownloads or maxDaysToStore.
     */
    private boolean maxDownloadsEditable;
    private boolean maxDaysToStoreEditable;
    /**
     * Both lists are stored and returned by reference rather than copied, so a caller's later
     * changes show through.
     */
    private List<String> blockedExtensions;
    private List<String> blockedMimeTypes;

    public FileSettings() {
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

    public List<String> getBlockedExtensions() {
        return blockedExtensions;
    }

    public void setBlockedExtensions(List<String> blockedExtensions) {
        this.blockedExtensions = blockedExtensions;
    }

    public List<String> getBlockedMimeTypes() {
        return blockedMimeTypes;
    }

    public void setBlockedMimeTypes(List<String> blockedMimeTypes) {
        this.blockedMimeTypes = blockedMimeTypes;
    }
}
