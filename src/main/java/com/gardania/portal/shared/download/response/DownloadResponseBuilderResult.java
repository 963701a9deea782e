/*
 * Pairs a DownloadResponseModel with a set of FileSessionData in final fields, so one method can
 * return both. The references cannot be reassigned, but the response model they point to stays
 * mutable.
 */
package com.gardania.portal.shared.download.response;

import com.gardania.portal.shared.download.session.FileSessionData;

import java.util.Set;

public class DownloadResponseBuilderResult {
    private final DownloadResponseModel responseModel;
    private final Set<FileSessionData> filesSessionDataSet;

    public DownloadResponseBuilderResult(final DownloadResponseModel responseModel,
                                         final Set<FileSessionData> filesSessionDataSet) {
        this.responseModel = responseModel;
        this.filesSessionDataSet = filesSessionDataSet;
    }

    public DownloadResponseModel getResponseModel() {
        return responseModel;
    }

    public Set<FileSessionData> getFilesSessionDataSet() {
        return filesSessionDataSet;
    }
}
