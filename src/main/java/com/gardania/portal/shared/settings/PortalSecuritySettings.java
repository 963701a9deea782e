/*
 * Immutables value type bundling domain and network lists, an API key and admin-allowed networks.
 */
package com.gardania.portal.shared.settings;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface PortalSecuritySettings {

  List<String> getLocalDomains();
  List<String> getLocalNetworks();
  String getApiKey();
  List<String> getAdminAllowedNetworks();

}
