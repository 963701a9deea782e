/*
 * Read-only contract of thirteen text values; the Immutables annotation makes the processor
 * generate an implementation with a builder, where by default every value is mandatory and
 * non-null.
 */
package com.gardania.portal.shared.translations.portal;

import org.immutables.value.Value;

@Value.Immutable
public interface DownloadFilesPageText {

    String getTitle();

    String getInfoPanelTitle();

    String getInfoPanelSubtitle();

    String getInfoPanelButtonText();

    String getMessageLabel();

    /**
     * Distinct from getSendingUploadFinishedTitle; the interface itself picks neither.
     */
    String getSendingTitle();

    String getSendingUploadFinishedTitle();

    String getFinishedTitle();

    String getFinishedSubtitle();

    String getErrorTitle();

    String getCancelledTitle();

    String getActionButtonText();

    String getCancelButtonText();

}
