/*
 * Value type with one required collection of translation details, built through the generated
 * ImmutablePortalTranslations builder, which rejects null.
 */
package com.gardania.admin.control.translations.model;

import com.gardania.admin.shared.translations.TranslationDetails;

import java.util.Collection;

import org.immutables.value.Value;

@Value.Immutable
public interface PortalTranslations {

    Collection<TranslationDetails> getTranslationCollection();

}
