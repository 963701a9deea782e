package com.gardania.portal.shared.files;

/**
 * Mutable pair of a file name and a unique id; it is not Serializable, unlike the other file
 * models.
 */
public class PreSavedFileMetadata {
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
