/*
 * Bundles a set of DownloadFile entries, one DownloadMessage and a set of FileSessionData. The
 * constructor stores all three as given, and the getters return the same references.
 */
package com.gardania.portal.shared.download;

import com.gardania.portal.shared.download.response.content.DownloadFile;
import com.gardania.portal.shared.download.response.content.DownloadMessage;
import com.gardania.portal.shared.download.session.FileSessionData;

import java.util.Set;

public class NormalDownloadData {
    private Set<DownloadFile> downloadFiles;
    private DownloadMessage downloadMessage;
    /**
     * Kept beside downloadFiles so the response content and the per-file session data travel
     * together; nothing here links the entries of the two sets.
     */
    private Set<FileSessionData> filesSessionDataSet;

    public NormalDownloadData(Set<DownloadFile> downloadFiles, DownloadMessage downloadMessage, Set<FileSessionData> filesSessionDataSet) {
        this.downloadFiles = downloadFiles;
        this.downloadMessage = downloadMessage;
        this.filesSessionDataSet = filesSessionDataSet;
    }

    public Set<DownloadFile> getDownloadFiles() {
        return downloadFiles;
    }

    public DownloadMessage getDownloadMessage() {
        return downloadMessage;
    }

    public Set<FileSessionData> getFilesSessionDataSet() {
        return filesSessionDataSet;
    }
}
