/*
 * Holds a reply made of a details text, a numeric error code and a set of per-message entries,
 * filled through setters and printed by toString.
 */
package com.gardania.portal.token.cmtelecom;

import java.io.Serializable;
import java.util.Set;

public class CmResponse implements Serializable {

    private String details;
    /**
     * Because this is an int, it reads 0 until setErrorCode is called.
     */
    private int errorCode;
    /**
     * Stays null until setMessages is called, and toString then prints it as null.
     */
    private Set<CmResponseMessage> messages;

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public Set<CmResponseMessage> getMessages() {
        return messages;
    }

    public void setMessages(Set<CmResponseMessage> messages) {
        this.messages = messages;
    }

    @Override
    public String toString() {
        return "CmResponse{" +
                "details='" + details + '\'' +
                ", errorCode=" + errorCode +
                ", messages=" + messages +
                '}';
    }
}
