/*
 * Serializable, read-only copy of a sender's name and email address, taken from a SenderInfo when
 * the object is built.
 */
package com.gardania.portal.shared.download.response.content;

import com.gardania.portal.shared.sender.SenderInfo;

import java.io.Serializable;

public class DownloadSender implements Serializable {
    private String name;
    private String emailAddress;

    /**
     * Reads both values once, so later changes to senderInfo are not seen; a null senderInfo
     * throws NullPointerException.
     */
    public DownloadSender(SenderInfo senderInfo) {
        this.name = senderInfo.getName();
        this.emailAddress = senderInfo.getEmailAddress();
    }

    public String getName() {
        return name;
    }

    public String getEmailAddress() {
        return emailAddress;
    }
}
