/*
 * Wraps the single setting for how many days pre-saved files are kept as an admin settings
 * section. Its getter and setter pass through to one SettingWithValue, and iteration yields only
 * that entry.
 */
package com.gardania.admin.shared.settings;

import com.gardania.configuration.Setting;

import java.util.Collections;
import java.util.Iterator;

public class AdminOutlookWebSettings implements AdminSettings {

  private SettingWithValue preSavedFilesDaysToStore = SettingWithValue.forSetting(Setting.WEB_PLUGIN_DAYS_TO_STORE_PRE_SAVED_FILES);

  /**
   * The day count is returned as text, and nothing here checks that it is a number or not
   * negative.
   */
  public String getPreSavedFilesDaysToStore() {
    return preSavedFilesDaysToStore.getHtmlValue();
  }

  public void setPreSavedFilesDaysToStore(String preSavedFilesDaysToStore) {
    this.preSavedFilesDaysToStore.setValue(preSavedFilesDaysToStore);
  }

  @Override
  public String getName() {
    return "outlook web settings";
  }

  @Override
  public Iterator<SettingWithValue> iterator() {
    return Collections.singletonList(preSavedFilesDaysToStore).iterator();
  }

  @Override
  public String toString() {
    return "AdminOutlookWebSettings{" +
      "preSavedFilesDaysToStore=" + preSavedFilesDaysToStore +
      '}';
  }
}
