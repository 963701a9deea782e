package com.gardania.portal.logic;

import com.gardania.portal.shared.Language;

import java.util.ResourceBundle;

/**
 * This class defines on which language the resources are returned
 *
 */
public class LanguageBundle {

    private final ResourceBundle resourceBundle;
    private final Language language;

    public LanguageBundle(String lang) {
        this.language = Language.getEnum(lang);

        // The bundle is loaded for the locale of the resolved Language, with the usual
        // ResourceBundle fallback to less specific locales.
        this.resourceBundle = ResourceBundle.getBundle("GardaNia.GardaNia", language.getLocale());
    }

    public String getText(String text) {
        // Throws MissingResourceException when the key is absent in the bundle and its fallbacks.
        return this.resourceBundle.getString(text);
    }

    public Language getLanguage() {
        return this.language;
    }

    /**
     * Returns the {@link Language} code
     * @return the name is lower case ISO Language Code
     */
    public String getLanguageCode() {
        return this.language.getLocale().getLanguage();
    }

    /**
     * Returns the {@link Language} name
     * @return the {@link Language} name
     */
    public String getDisplayLanguage() {
        return this.language.getDisplayName();
    }
}
