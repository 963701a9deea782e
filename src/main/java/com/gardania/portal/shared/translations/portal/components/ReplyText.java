/*
 * Declares the reply form's four texts; ImmutableReplyText implements it, rejects null values, and
 * its builder throws IllegalStateException until all four are set.
 */
package com.gardania.portal.shared.translations.portal.components;

import org.immutables.value.Value;

@Value.Immutable
public interface ReplyText {

    String getTitle();
    String getMessageOrFilesRequiredMessage();
    String getReplyAllButton();
    String getReplyButton();

}
