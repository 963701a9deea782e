/*
 * Immutables generates ImmutableFileInputText from these eight required string getters; its
 * builder rejects nulls and tracks unset attributes in a bit mask, and build() fails naming any
 * missing.
 */
package com.gardania.portal.shared.translations.portal.components;

import org.immutables.value.Value;

@Value.Immutable
public interface FileInputText {
  String getLabel();

  String getPlaceholder();

  String getDropPlaceholder();

  String getAddMoreFiles();

  String getRemoveAllFiles();

  String getDaysToStore();

  String getTimesDownloadable();

  String getDownloadOptionsSummary();
}
