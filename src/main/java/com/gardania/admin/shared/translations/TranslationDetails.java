/*
 * Describes one editable translation: the saved text with its default, a label, placeholders, an
 * explanation, an HTML flag and a maximum length.
 */
package com.gardania.admin.shared.translations;

import java.util.Set;

import org.immutables.value.Value;

/**
 * Immutables builds the immutable implementation from these accessors.
 */
@Value.Immutable
public interface TranslationDetails {
    String getKey();
    String getLabel();
    String getText();
    String getModifiedOn();
    String getModifiedBy();
    String getDefaultText();
    boolean isHtmlSupported();
    Set<TranslationPlaceholder> getPlaceholders();
    String getExplanation();
    int getMaxLength();
}
