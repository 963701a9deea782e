/*
 * Mutable record of a single read event with four fields that start null; setters take values as
 * given, and nothing here ties the email or IP to the conversation id.
 */
package com.gardania.portal.shared.download.request;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * One read of a secure conversation: who read it, from which IP and when.
 */
public class SecureMessageView implements Serializable {
    private String conversationId;
    private String email;
    private String ip;
    /**
     * LocalDateTime has no zone or offset, so the moment it means depends on the zone the writer
     * used.
     */
    private LocalDateTime date;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public void setDate(LocalDateTime date) {
        this.date = date;
    }
}
