/*
 * Pairs the language that a translation lookup actually used with the translated payload of any
 * type, returned inside ApiResult by the translation endpoints.
 */
package com.gardania.portal.control.translations;

import java.io.Serializable;

public class TranslationResponse<T> implements Serializable {

  private TranslationLanguage language;

  private T translations;

  public TranslationResponse(TranslationLanguage language, T translations) {
    this.language = language;
    this.translations = translations;
  }

  public TranslationLanguage getLanguage() {
    return language;
  }

  public T getTranslations() {
    return translations;
  }
}
