/*
 * Immutables generates ImmutableDownloadFilesText from these four getters; its build() throws
 * IllegalStateException unless each is set non-null.
 */
package com.gardania.portal.shared.translations.portal.components;

import org.immutables.value.Value;

@Value.Immutable
public interface DownloadFilesText {
  String getLabel();

  String getAvailabilityInfo();

  String getDownloadAll();

  String getTimesDownloadableTooltip();
}
