/*
 * Immutables value type for a password, its PasswordType and the sender's email address, from
 * which ImmutablePreSavedMetadata is generated.
 */
package com.gardania.portal.shared.outlookweb;

import com.gardania.portal.shared.security.PasswordType;

import org.immutables.value.Value;

@Value.Immutable
public interface PreSavedMetadata {
    String getPassword();

    PasswordType getPasswordType();

    String getSenderEmailAddress();
}
