/*
 * Serializable bean for one entry of a CM Telecom send response. Gson maps the response keys onto
 * the fields by their names, because no naming annotations are present, so renaming a field
 * silently stops it being filled. toString lists every field for logging.
 */
package com.gardania.portal.token.cmtelecom;

import java.io.Serializable;

/**
 * Result for one recipient in a CM Telecom response, filled by Gson from the "messages" list.
 */
public class CmResponseMessage implements Serializable {

    /**
     * The string fields stay null when their key is missing from the response.
     */
    private String to;
    private String status;
    private String reference;
    /**
     * parts and messageErrorCode are ints, so when a key is missing Gson leaves the field at 0,
     * which cannot be told apart from a zero that was actually sent.
     */
    private int parts;
    private String messageDetails;
    private int messageErrorCode;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public int getParts() {
        return parts;
    }

    public void setParts(int parts) {
        this.parts = parts;
    }

    public String getMessageDetails() {
        return messageDetails;
    }

    public void setMessageDetails(String messageDetails) {
        this.messageDetails = messageDetails;
    }

    public int getMessageErrorCode() {
        return messageErrorCode;
    }

    public void setMessageErrorCode(int messageErrorCode) {
        this.messageErrorCode = messageErrorCode;
    }

    @Override
    public String toString() {
        return "CmResponseMessage{" +
                "to='" + to + '\'' +
                ", status='" + status + '\'' +
                ", reference='" + reference + '\'' +
                ", parts=" + parts +
                ", messageDetails='" + messageDetails + '\'' +
                ", messageErrorCode=" + messageErrorCode +
                '}';
    }
}
