package com.gardania.portal.translations.invite;

import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.shared.settings.mailtext.OutlookMailText;
import com.gardania.portal.shared.translations.invite.InviteText;

/**
 * The InviteTextAssembler creates the InviteText object from the language bundle and the mail texts
 */
public class InviteTextAssembler {
    /**
     * Only read from; the assembler keeps no other state, so one instance can assemble any number
     * of InviteText objects.
     */
    private final LanguageBundle languageBundle;

    public InviteTextAssembler(LanguageBundle languageBundle) {
        this.languageBundle = languageBundle;
    }

    /**
     * Assemble the InviteText object
     *
     * @param outlookMailText the mail texts that provide the invite mail text
     * @return a new, filled InviteText object
     */
    public InviteText assemble(OutlookMailText outlookMailText) {
        // Every call builds a fresh InviteText, so callers may change the result without affecting
        // later calls.
        InviteText inviteText = new InviteText();

        inviteText.setTitle(languageBundle.getText("PORTAL_INVITE_TITLE"));
        inviteText.setInviteRecipient(languageBundle.getText("PORTAL_INVITE_RECIPIENT"));
        inviteText.setEnterRecipientPlaceholder(languageBundle.getText("PORTAL_INPUT_INVITE_RECIPIENT_LABEL"));
        inviteText.setInviteButton(languageBundle.getText("PORTAL_BUTTON_INVITE"));
        inviteText.setCancelButton(languageBundle.getText("PORTAL_BUTTON_CANCEL"));

        // The mail text comes from the mail text settings rather than the language bundle, so it
        // follows whatever mail text was configured and not the language keys.
        inviteText.setMailText(outlookMailText.getInviteText());

        inviteText.setErrorOnePerson(languageBundle.getText("PORTAL_INVITE_ERROR_ONE_RECIPIENT"));
        inviteText.setErrorWrongRecipient(languageBundle.getText("PORTAL_INVITE_ERROR_WRONG_RECIPIENT"));
        inviteText.setErrorReplaceMailText(languageBundle.getText("PLUGIN_ERROR_REPLACE_MAIL_TEXT"));
        inviteText.setErrorServer(languageBundle.getText("PLUGIN_ERROR_REGISTER_INVITE"));

        return inviteText;
    }
}
