/*
 * Serializable holder for one download response: the type, the downloader, the sender, the
 * message, the file and conversation sets, and a conversation id, all filled through setters. The
 * type is kept as a string, so callers set it with a DownloadType and read back that enum's string
 * value.
 */
package com.gardania.portal.shared.download.response.content;

import java.io.Serializable;
import java.util.Set;

public class DownloadContent implements Serializable {
    private String type;
    private String downloader;
    private DownloadSender sender;
    private DownloadMessage message;
    /**
     * DownloadFile does not override equals or hashCode, so this set treats two entries as
     * duplicates only when they are the same instance.
     */
    private Set<DownloadFile> files;
    private Set<ConversationMessage> conversation;
    private String conversationId;

    public String getType() {
        return type;
    }

    /**
     * Stores type.getValue() rather than the enum itself, so getType returns that string; a null
     * type throws NullPointerException here.
     */
    public void setType(DownloadType type) {
        this.type = type.getValue();
    }

    public String getDownloader() {
        return downloader;
    }

    public void setDownloader(String downloader) {
        this.downloader = downloader;
    }

    public DownloadSender getSender() {
        return sender;
    }

    public void setSender(DownloadSender sender) {
        this.sender = sender;
    }

    public DownloadMessage getMessage() {
        return message;
    }

    public void setMessage(DownloadMessage message) {
        this.message = message;
    }

    public Set<DownloadFile> getFiles() {
        return files;
    }

    public void setFiles(Set<DownloadFile> files) {
        this.files = files;
    }

    public Set<ConversationMessage> getConversation() {
        return conversation;
    }

    public void setConversation(Set<ConversationMessage> conversation) {
        this.conversation = conversation;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
