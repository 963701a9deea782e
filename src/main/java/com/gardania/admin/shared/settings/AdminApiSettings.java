/*
 * Exposes the single API key as an admin settings section. The getter and setter pass through to
 * one SettingWithValue, and iteration yields just that entry, so generic code can treat this
 * section like the larger ones.
 */
package com.gardania.admin.shared.settings;

import com.gardania.configuration.Setting;

import java.util.Collections;
import java.util.Iterator;

public class AdminApiSettings implements AdminSettings {
  private SettingWithValue apiKey = SettingWithValue.forSetting(Setting.API_KEY);

  public String getApiKey() {
    return apiKey.getHtmlValue();
  }

  public void setApiKey(String apiKey) {
    this.apiKey.setValue(apiKey);
  }

  @Override
  public String getName() {
    return "API settings";
  }

  @Override
  public Iterator<SettingWithValue> iterator() {
    return Collections.singletonList(apiKey).iterator();
  }

  @Override
  public String toString() {
    return "AdminApiSettings{" +
        "apiKey=" + apiKey +
        '}';
  }
}
