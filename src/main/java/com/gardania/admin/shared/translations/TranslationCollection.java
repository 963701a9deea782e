/*
 * A shared way to list a group of translation entries, whatever the text kind.
 */
package com.gardania.admin.shared.translations;

import java.util.Collection;

public interface TranslationCollection {
    Collection<TranslationDetails> getTranslationCollection();
}
