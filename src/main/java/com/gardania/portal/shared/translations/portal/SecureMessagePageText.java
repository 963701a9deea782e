/*
 * Groups the state titles, button labels and conversation history strings for one page, with
 * per-message wording nested in its own immutable type.
 */
package com.gardania.portal.shared.translations.portal;

import com.gardania.portal.shared.translations.portal.components.ConversationMessageText;

import org.immutables.value.Value;

@Value.Immutable
public interface SecureMessagePageText {

    String getSendingTitle();
    String getSendingUploadFinishedTitle();
    String getFinishedTitle();
    String getFinishedSubtitle();
    String getErrorTitle();
    String getCancelledTitle();
    String getActionButtonText();
    String getCancelButtonText();

    String getConversationHistoryTitle();
    String getConversationHistoryDownloadAll();

    /**
     * Required like the strings: the generated builder refuses to build without it.
     */
    ConversationMessageText getConversationMessage();
}
