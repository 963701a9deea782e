/*
 * Immutables value holding download-count and day limits, each with an editability flag.
 */
package com.gardania.portal.shared.settings;

import org.immutables.value.Value;

@Value.Immutable
public interface TransferAvailabilitySettings {

  int getTimesDownloadable();
  int getDaysAvailable();
  boolean isTimesDownloadableEditable();
  boolean isDaysAvailableEditable();

}
