/*
 * Immutables value type carrying a message input's label plus its subject and message placeholder
 * texts.
 */
package com.gardania.portal.shared.translations.portal.components;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageInputText {

    String getLabel();
    String getSubjectPlaceholder();
    String getMessagePlaceholder();

}
