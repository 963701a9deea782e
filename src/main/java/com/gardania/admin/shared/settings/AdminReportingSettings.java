/*
 * Presents the default reporting period for transfers as a one-entry admin settings section.
 * Access goes through a single SettingWithValue bound to its Setting key, and the iterator yields
 * only that entry.
 */
package com.gardania.admin.shared.settings;

import com.gardania.configuration.Setting;

import java.util.Collections;
import java.util.Iterator;

public class AdminReportingSettings implements AdminSettings {
  private SettingWithValue defaultReportingPeriod = SettingWithValue.forSetting(Setting.DEFAULT_REPORTING_PERIOD_TRANSFERS);

  public String getDefaultReportingPeriod() {
    return defaultReportingPeriod.getHtmlValue();
  }

  /**
   * The period is stored as given, with no parsing or range check in this class.
   */
  public void setDefaultReportingPeriod(String defaultReportingPeriod) {
    this.defaultReportingPeriod.setValue(defaultReportingPeriod);
  }

  @Override
  public String getName() {
    return "reporting settings";
  }

  @Override
  public Iterator<SettingWithValue> iterator() {
    return Collections.singletonList(defaultReportingPeriod).iterator();
  }

  @Override
  public String toString() {
    return "AdminReportingSettings{" +
        "defaultReportingPeriod=" + defaultReportingPeriod +
        '}';
  }
}
