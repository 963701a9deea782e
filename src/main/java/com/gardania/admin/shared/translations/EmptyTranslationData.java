/*
 * Acts as a translation record with nothing saved, so every getter returns an empty string; the
 * text collections use it for keys with no saved text.
 */
package com.gardania.admin.shared.translations;

public class EmptyTranslationData implements TranslationData {
    @Override
    public String getKey() {
        return "";
    }

    @Override
    public String getText() {
        return "";
    }

    @Override
    public String getModifiedBy() {
        return "";
    }

    @Override
    public String getModifiedOn() {
        return "";
    }
}
