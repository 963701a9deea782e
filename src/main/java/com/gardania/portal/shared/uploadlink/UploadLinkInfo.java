/*
 * Serializable bean that describes an upload link: its id, whether using it requires registration,
 * and a recipient email address. All three are set through setters after the no-argument
 * constructor.
 */
package com.gardania.portal.shared.uploadlink;

import java.io.Serializable;

public class UploadLinkInfo implements Serializable {
    private String id;
    /**
     * Defaults to false, so a link counts as not requiring registration until this is set.
     */
    private boolean requiresRegistration;
    private String recipientEmailAddress;

    public UploadLinkInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isRequiresRegistration() {
        return requiresRegistration;
    }

    public void setRequiresRegistration(boolean requiresRegistration) {
        this.requiresRegistration = requiresRegistration;
    }

    public String getRecipientEmailAddress() {
        return recipientEmailAddress;
    }

    public void setRecipientEmailAddress(String recipientEmailAddress) {
        this.recipientEmailAddress = recipientEmailAddress;
    }
}
