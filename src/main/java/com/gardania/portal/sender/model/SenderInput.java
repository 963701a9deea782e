package com.gardania.portal.sender.model;

import java.io.Serializable;
import java.util.List;

/**
 * Sender identifiers found in a request: send ids (request parameter first, then cookies) and an
 * upload link id, which may be null.
 */
public class SenderInput implements Serializable {

    /**
     * Stored as given, without copying; the request parameter's id comes first, then cookie ids.
     * The list stays null until set.
     */
    private List<String> sendIds;
    private String uploadLinkId;

    public List<String> getSendIds() {
        return sendIds;
    }

    public void setSendIds(List<String> sendIds) {
        this.sendIds = sendIds;
    }

    public String getUploadLinkId() {
        return uploadLinkId;
    }

    public void setUploadLinkId(String uploadLinkId) {
        this.uploadLinkId = uploadLinkId;
    }
}
