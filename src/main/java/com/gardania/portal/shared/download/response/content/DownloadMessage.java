package com.gardania.portal.shared.download.response.content;

import java.io.Serializable;

/**
 * Decrypted subject and body of the message sent with a normal transfer.
 */
public class DownloadMessage implements Serializable {
    /**
     * Both fields start null and are set separately; neither setter checks for empty text.
     */
    private String subject;
    private String body;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
