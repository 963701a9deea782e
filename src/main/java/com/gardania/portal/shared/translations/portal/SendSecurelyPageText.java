/*
 * Holds the same state titles and buttons as SendNormallyPageText, plus step, optional and
 * required labels and a message-or-files prompt; the generated builder requires each.
 */
package com.gardania.portal.shared.translations.portal;

import org.immutables.value.Value;

@Value.Immutable
public interface SendSecurelyPageText {

    String getStep();
    String getTitle();
    String getSubtitle();
    ChecksText getChecks();
    String getInfoBoxText();
    String getOptional();
    String getRequired();

    /**
     * Unlike the normal send page, there is no form title getter.
     */
    String getRecipientsInfoBox();
    String getSendInfoRecipients();
    String getSendInfoFiles();
    String getSendingTitle();
    String getSendingUploadFinishedTitle();
    String getFinishedTitle();
    String getFinishedSubtitle();
    String getErrorTitle();
    String getCancelledTitle();
    String getActionButtonText();
    String getCancelButtonText();
    String getMessageOrFilesRequiredMessage();
}
