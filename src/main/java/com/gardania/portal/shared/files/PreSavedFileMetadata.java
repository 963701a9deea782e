package com.gardania.portal.shared.files;

import java.io.Serializable;

/**
 * Mutable pair of a file name and a unique id; Serializable, like the other file models.
 */
public class PreSavedFileMetadata implements Serializable {
    private String filename;
    private String uniqueId;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Both fields are printed, so a null shows as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "PreSavedFileMetadata{" +
                "filename='" + filename + '\'' +
                ", uniqueId='" + uniqueId + '\'' +
                '}';
    }
}
