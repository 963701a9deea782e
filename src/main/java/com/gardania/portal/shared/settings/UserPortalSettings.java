/*
 * Immutables value with company name, default language and style settings.
 */
package com.gardania.portal.shared.settings;

import org.immutables.value.Value;

@Value.Immutable
public interface UserPortalSettings {

  String getCompanyName();
  String getDefaultLanguage();
  StyleSettings getStyleSettings();

}
