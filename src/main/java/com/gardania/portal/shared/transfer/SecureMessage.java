package com.gardania.portal.shared.transfer;

import java.io.Serializable;

/**
 * Subject and body of a transfer's message. Depending on where it is used the values are plain
 * text (user input) or encrypted with the transfer key (TextEncryption, as stored).
 */
public class SecureMessage implements Serializable {

    /**
     * Nothing records which form an instance holds, so callers must know from context whether to
     * decrypt it before showing it.
     */
    private String subject;
    private String message;

    public SecureMessage() {
    }

    public SecureMessage(String subject, String message) {
        this.subject = subject;
        this.message = message;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
