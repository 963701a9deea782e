/*
 * Declares five optional login values. The Immutables processor generates
 * ImmutableUserLoginDetails, its builder and its with-methods from this interface.
 */
package com.gardania.portal.shared.user;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
public interface UserLoginDetails {
    Optional<String> idFromRequest();
    Optional<String> idFromSession();
    Optional<String> idFromCookie();
    Optional<String> sentSmsToken();
    Optional<String> providedSmsToken();
}
