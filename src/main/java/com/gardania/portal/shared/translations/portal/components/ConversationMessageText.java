/*
 * Immutables generates ImmutableConversationMessageText from these getters; its builder requires
 * all three strings, non-null.
 */
package com.gardania.portal.shared.translations.portal.components;

import org.immutables.value.Value;

@Value.Immutable
public interface ConversationMessageText {
  String getSentFrom();

  String getSentAt();

  String getSentTo();
}
