/*
 * Serializable bean holding one day count for pre-saved files; it defaults to 0 and its setter
 * accepts any int.
 */
package com.gardania.portal.shared.settings.outlook;

import java.io.Serializable;

public class OutlookWebSettings implements Serializable {

  private int preSavedFilesDaysToStore;

  public int getPreSavedFilesDaysToStore() {
    return preSavedFilesDaysToStore;
  }

  public void setPreSavedFilesDaysToStore(int preSavedFilesDaysToStore) {
    this.preSavedFilesDaysToStore = preSavedFilesDaysToStore;
  }

}
