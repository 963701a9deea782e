package com.gardania.portal.control.translations;

import java.io.Serializable;

/**
 * The language a set of translations was built with: its ISO code and its display name.
 */
public class TranslationLanguage implements Serializable {

  /**
   * Both are set only by the constructor and there are no setters, so an instance does not change
   * after creation.
   */
  private String languageCode;

  private String displayName;

  public TranslationLanguage(String languageCode, String displayName) {
    this.languageCode = languageCode;
    this.displayName = displayName;
  }

  public String getLanguageCode() {
    return languageCode;
  }

  public String getDisplayName() {
    return displayName;
  }
}
