/*
 * Label, placeholder and error message, all three required and non-null when built through
 * ImmutableBasicPlusInputText.
 */
package com.gardania.portal.shared.translations.portal.input;

import org.immutables.value.Value;

@Value.Immutable
public interface BasicPlusInputText {

    String getLabel();

    String getPlaceholder();

    String getErrorMessage();
}
