/*
 * Serializable mutable bean holding ten text values, split into display texts and a group of four
 * error texts. Every setter overwrites one field and its getter returns it unchanged. No field is
 * derived from another and no call order is required. Any field not yet set reads as null.
 */
package com.gardania.portal.shared.translations.invite;

import java.io.Serializable;

public class InviteText implements Serializable {

    private String title;
    private String inviteRecipient;
    private String enterRecipientPlaceholder;
    private String inviteButton;
    private String cancelButton;

    /**
     * Kept apart from the display texts above; the getter returns the stored text as is, with no
     * substitution or formatting applied here.
     */
    private String mailText;

    //error messages
    private String errorOnePerson;
    private String errorWrongRecipient;
    private String errorReplaceMailText;
    private String errorServer;

    /***************************************************************************
     *
     * Getter and Setter
     *
     ***************************************************************************/
    public String getTitle() {
        return title;
    }
    /**
     * Setters perform no null or empty check, so an empty string is stored and returned exactly as
     * given.
     */
    public void setTitle(String title) {
        this.title = title;
    }
    public String getInviteRecipient() {
        return inviteRecipient;
    }
    public void setInviteRecipient(String inviteRecipient) {
        this.inviteRecipient = inviteRecipient;
    }
    public String getEnterRecipientPlaceholder() {
        return enterRecipientPlaceholder;
    }
    public void setEnterRecipientPlaceholder(String enterRecipientPlaceholder) {
        this.enterRecipientPlaceholder = enterRecipientPlaceholder;
    }
    public String getInviteButton() {
        return inviteButton;
    }
    public void setInviteButton(String inviteButton) {
        this.inviteButton = inviteButton;
    }
    public String getCancelButton() {
        return cancelButton;
    }
    public void setCancelButton(String cancelButton) {
        this.cancelButton = cancelButton;
    }
    public String getMailText() {
        return mailText;
    }
    public void setMailText(String mailText) {
        this.mailText = mailText;
    }
    public String getErrorOnePerson() {
        return errorOnePerson;
    }
    public void setErrorOnePerson(String errorOnePerson) {
        this.errorOnePerson = errorOnePerson;
    }
    public String getErrorWrongRecipient() {
        return errorWrongRecipient;
    }
    public void setErrorWrongRecipient(String errorWrongRecipient) {
        this.errorWrongRecipient = errorWrongRecipient;
    }
    public String getErrorReplaceMailText() {
        return errorReplaceMailText;
    }
    public void setErrorReplaceMailText(String errorReplaceMailText) {
        this.errorReplaceMailText = errorReplaceMailText;
    }
    public String getErrorServer() {
        return errorServer;
    }
    public void setErrorServer(String errorServer) {
        this.errorServer = errorServer;
    }

}
