/*
 * Value type holding a non-null label and placeholder, built through ImmutableBasicInputText.
 */
package com.gardania.portal.shared.translations.portal.input;

import org.immutables.value.Value;

@Value.Immutable
public interface BasicInputText {

    String getLabel();

    String getPlaceholder();
}
