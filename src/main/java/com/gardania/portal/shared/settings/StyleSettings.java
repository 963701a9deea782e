/*
 * Immutables value pairing company images with portal colours.
 */
package com.gardania.portal.shared.settings;

import org.immutables.value.Value;

@Value.Immutable
public interface StyleSettings {

  CompanyImages getImages();
  PortalColors getColors();

}
