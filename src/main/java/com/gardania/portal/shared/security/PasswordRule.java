/*
 * Contract for one password check: pass reports whether a password satisfies it.
 */
package com.gardania.portal.shared.security;

public interface PasswordRule {
    boolean pass(String password);
}
