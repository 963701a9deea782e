/*
 * Declares, for the Immutables annotation processor, a value type holding conversation messages, a
 * conversation id and per-file session data; the processor generates its implementation.
 */
package com.gardania.portal.shared.download;

import com.gardania.portal.shared.download.response.content.ConversationMessage;
import com.gardania.portal.shared.download.session.FileSessionData;

import java.util.Set;

import org.immutables.value.Value;

@Value.Immutable
public interface SecureDownloadData {
    Set<ConversationMessage> getConversationMessages();
    String getConversationId();
    Set<FileSessionData> getFilesSessionDataSet();

}
