/*
 * Read-only text contract from which Immutables generates ImmutableBlockPageText, whose builder
 * demands all seven values non-null.
 */
package com.gardania.portal.shared.translations.portal;

import org.immutables.value.Value;

@Value.Immutable
public interface BlockPageText {

    String getTitle();

    String getSubtitle();

    String getBlockButton();

    String getRecipientsLabel();

    String getFilesLabel();

    String getSecureMessageText();

    String getSuccessMessage();

}
