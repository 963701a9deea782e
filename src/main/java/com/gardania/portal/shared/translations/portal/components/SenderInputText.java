/*
 * Declares the sender input's four texts; ImmutableSenderInputText implements it, rejects null
 * values, and its builder throws IllegalStateException until all four are set.
 */
package com.gardania.portal.shared.translations.portal.components;

import org.immutables.value.Value;

@Value.Immutable
public interface SenderInputText {

    String getLabel();
    String getNamePlaceholder();
    String getEmailAddressPlaceholder();
    String getMobileNumberPlaceholder();

}
