/*
 * Immutables value type for security settings: SMS and password flags, blocked extension and MIME
 * type lists, and the combined password rules and policy.
 */
package com.gardania.portal.shared.settings;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface SecuritySettings {

  boolean isSenderSmsAuthenticationMandatory();
  boolean isPasswordMandatory();

  boolean isSmsAuthenticationEnabled();
  boolean isSmsAuthenticationMandatory();
  boolean isTransferProtectionMandatory();
  List<String> getBlockedExtensions();
  List<String> getBlockedMimeTypes();

  PasswordSettings getPasswordSettings();

}
