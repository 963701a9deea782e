/*
 * A saved translation record: its key, its text, and who last modified it and when.
 */
package com.gardania.admin.shared.translations;

import org.immutables.value.Value;

@Value.Immutable
public interface TranslationData {
    String getKey();
    String getText();
    String getModifiedBy();
    String getModifiedOn();
}
