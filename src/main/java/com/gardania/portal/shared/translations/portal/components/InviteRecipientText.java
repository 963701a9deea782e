/*
 * Declares the label and placeholder text for an invite-recipient input as an Immutables value
 * type.
 */
package com.gardania.portal.shared.translations.portal.components;

import org.immutables.value.Value;

@Value.Immutable
public interface InviteRecipientText {

    String getLabel();
    String getPlaceholder();

}
