package com.gardania.portal.shared.download.response.content;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * One transfer of a secure conversation as shown to the downloader; at is the formatted send date.
 * Equality is identity, so equal-looking messages stay separate entries in a set.
 */
public class ConversationMessage implements Serializable {
    private String from;
    /**
     * Left null until set; no empty list is put in place, so callers reading to or cc must allow
     * for null.
     */
    private List<String> to;
    private List<String> cc;
    private String at;
    private String subject;
    private String message;
    /**
     * The setters keep the list and set they are given, not a copy, so later changes by the caller
     * show in this message.
     */
    private Set<DownloadFile> files;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public List<String> getTo() {
        return to;
    }

    public void setTo(List<String> to) {
        this.to = to;
    }

    public List<String> getCc() {
        return cc;
    }

    public void setCc(List<String> cc) {
        this.cc = cc;
    }

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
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

    public Set<DownloadFile> getFiles() {
        return files;
    }

    public void setFiles(Set<DownloadFile> files) {
        this.files = files;
    }
}
