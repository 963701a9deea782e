/*
 * Records one view event as a mutable bean: which conversation was viewed, by which email address
 * and IP, and when, each with a plain getter and setter.
 */
package com.gardania.database.entity;

import java.time.LocalDateTime;

/**
 * One view of the secure message of a conversation by a recipient.
 */
public class SecureMessageViewEntity {
    private int id;
    private String conversationId;
    private String email;
    private String ip;
    /**
     * A LocalDateTime with no zone, while DownloadsEntity keeps its date as a java.sql.Timestamp.
     */
    private LocalDateTime date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
