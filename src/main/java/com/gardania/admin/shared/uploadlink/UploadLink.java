/*
 * Serializable bean describing one upload link by numeric id, link text and several flags held as
 * strings, with a no-argument constructor and a getter and setter for each field.
 */
package com.gardania.admin.shared.uploadlink;

import java.io.Serializable;

public class UploadLink implements Serializable {

    /**
     * Primitive int, so an id that was never set reads as 0 rather than null.
     */
    private int id;
    private String link;
    private String copyButton;
    private String toAddress;
    /**
     * Like blocked, held as a String rather than a boolean, so the setter accepts any text and an
     * unset value stays null.
     */
    private String requiresRegistration;
    private String blocked;

    public UploadLink() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCopyButton() {
        return copyButton;
    }

    public void setCopyButton(String copyButton) {
        this.copyButton = copyButton;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getRequiresRegistration() {
        return requiresRegistration;
    }

    public void setRequiresRegistration(String requiresRegistration) {
        this.requiresRegistration = requiresRegistration;
    }

    public String getBlocked() {
        return blocked;
    }

    public void setBlocked(String blocked) {
        this.blocked = blocked;
    }

}
