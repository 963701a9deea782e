/*
 * Immutables value type grouping six colour strings used for portal styling.
 */
package com.gardania.portal.shared.settings;

import org.immutables.value.Value;

@Value.Immutable
public interface PortalColors {

  String getPrimaryColor();
  String getSecondaryColor();
  String getTertiaryColor();
  String getAccentColor();
  String getDisabledColor();
  String getStyleColor();

}
