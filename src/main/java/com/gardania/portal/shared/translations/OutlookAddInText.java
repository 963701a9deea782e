/*
 * Groups a title with five sections of display text (general, send, invite, settings, navigation)
 * in one serializable object, each read and written through a plain getter and setter; any field
 * left unset stays null.
 */
package com.gardania.portal.shared.translations;

import com.gardania.portal.shared.translations.configure.SettingsText;
import com.gardania.portal.shared.translations.general.GeneralText;
import com.gardania.portal.shared.translations.general.NavigationText;
import com.gardania.portal.shared.translations.invite.InviteText;
import com.gardania.portal.shared.translations.send.SendText;

import java.io.Serializable;

/**
 * Java serialization writes every non-null field, so it throws NotSerializableException if a held
 * section object is not Serializable. With no serialVersionUID declared, adding, removing or
 * retyping a field also stops older serialized forms from being read back.
 */
public class OutlookAddInText implements Serializable {

    private String title;

    private GeneralText generalText;
    private SendText sendText;
    private InviteText inviteText;
    private SettingsText settingsText;
    private NavigationText navigationText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public GeneralText getGeneralText() {
        return generalText;
    }

    public void setGeneralText(GeneralText generalText) {
        this.generalText = generalText;
    }

    public SendText getSendText() {
        return sendText;
    }

    public void setSendText(SendText sendText) {
        this.sendText = sendText;
    }

    public InviteText getInviteText() {
        return inviteText;
    }

    public void setInviteText(InviteText inviteText) {
        this.inviteText = inviteText;
    }

    public SettingsText getSettingsText() {
        return settingsText;
    }

    public void setSettingsText(SettingsText settingsText) {
        this.settingsText = settingsText;
    }

    public NavigationText getNavigationText() {
        return navigationText;
    }

    public void setNavigationText(NavigationText navigationText) {
        this.navigationText = navigationText;
    }

}
