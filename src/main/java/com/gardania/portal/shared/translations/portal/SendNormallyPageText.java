/*
 * Declares the immutable text set for a send page: title, checks, form labels and the titles and
 * buttons of the sending states; each getter is mandatory in the generated builder.
 */
package com.gardania.portal.shared.translations.portal;

import org.immutables.value.Value;

@Value.Immutable
public interface SendNormallyPageText {

    String getTitle();
    String getSubtitle();
    ChecksText getChecks();
    String getInfoBoxText();
    String getFormTitle();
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
}
