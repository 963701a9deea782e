/*
 * Extends FileDetails with transfer, file and zip ids, so that a file's details can be stored in
 * serializable session data along with the transfer they belong to.
 */
package com.gardania.portal.shared.download.session;

import com.gardania.portal.shared.files.FileDetails;

import java.io.Serializable;

public class FileSessionData extends FileDetails implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored instances readable across builds as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 7483988599040146951L;

    private String transferId;
    private String fileId;
    private String zipId;

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getZipId() {
        return zipId;
    }

    public void setZipId(String zipId) {
        this.zipId = zipId;
    }

}
