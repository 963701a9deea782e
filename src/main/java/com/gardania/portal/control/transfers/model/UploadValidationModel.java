package com.gardania.portal.control.transfers.model;

import com.gardania.portal.shared.files.FileMetadata;

import java.io.Serializable;
import java.util.List;

/**
 * Request body for the pre-upload check: the language for returned texts and the files that are
 * about to be uploaded.
 */
public class UploadValidationModel implements Serializable {

    private String lang;
    /**
     * Null when the body has no list, which differs from an empty list; the caller's list is held
     * without copying.
     */
    private List<FileMetadata> fileMetadataList;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public List<FileMetadata> getFileMetadataList() {
        return fileMetadataList;
    }

    public void setFileMetadataList(List<FileMetadata> fileMetadataList) {
        this.fileMetadataList = fileMetadataList;
    }
}
