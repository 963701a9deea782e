/*
 * Copies file metadata from FileDetails and the per-listing ids from a DownloadFile into a new
 * FileSessionData, tagged with the transfer id.
 */
package com.gardania.portal.logic.download;

import com.gardania.portal.shared.download.response.content.DownloadFile;
import com.gardania.portal.shared.download.session.FileSessionData;
import com.gardania.portal.shared.files.FileDetails;

public class DownloadFileConverter {
    /**
     * fileDetails and downloadFile are dereferenced, so both must be non-null. The fileId copied
     * here is the one DownloadFileProcessor later matches against.
     */
    static FileSessionData toFileSessionData(String transferId, DownloadFile downloadFile, FileDetails fileDetails) {
        var fileSessionData = new FileSessionData();
        fileSessionData.setFilename(fileDetails.getFilename());
        fileSessionData.setLocation(fileDetails.getLocation());
        fileSessionData.setSize(fileDetails.getSize());
        fileSessionData.setChecksum(fileDetails.getChecksum());
        fileSessionData.setEncryptedMessage(fileDetails.isEncryptedMessage());
        fileSessionData.setTransferId(transferId);
        fileSessionData.setFileId(downloadFile.getFileId());
        fileSessionData.setZipId(downloadFile.getZipId());
        return fileSessionData;
    }
}
