/*
 * Declares an immutable value of display strings plus nested checks and recipient text; Immutables
 * generates the implementing class and its builder, which requires every getter's value.
 */
package com.gardania.portal.shared.translations.portal;

import com.gardania.portal.shared.translations.portal.components.InviteRecipientText;

import org.immutables.value.Value;

@Value.Immutable
public interface InvitePageText {

    String getTitle();
    String getSubtitle();
    ChecksText getChecks();
    String getInfoBoxText();
    String getActionButtonText();
    String getTryAgainButton();
    String getFormTitle();
    String getFinishedTitle();
    String getFinishedSubtitle();
    String getErrorTitle();

    InviteRecipientText getInviteRecipient();

}
