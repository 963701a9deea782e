/*
 * Immutables value type aggregating portal-wide settings: languages, download, security and style
 * sub-settings, plus registration, quick-reply and license flags.
 */
package com.gardania.portal.shared.settings;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface PortalSettings {

  List<NamedLanguage> getAvailableLanguages();
  TransferAvailabilitySettings getDownloadSettings();
  SecuritySettings getSecuritySettings();
  StyleSettings getStyleSettings();
  boolean isRegistrationAllowed();
  boolean isQuickReplyAllowed();
  boolean isLicenseValid();

}
