package com.gardania.portal.shared.settings;

import com.gardania.portal.shared.Language;

import java.io.Serializable;

/**
 * A selectable language as offered to the portal: its ISO code and its display name. Uses the same
 * property names as the language returned with the portal texts.
 */
public class NamedLanguage implements Serializable {
    private final String languageCode;
    private final String displayName;

    /**
     * Copies both values once, so later changes to the language do not show here; a null language
     * fails on the first call.
     */
    public NamedLanguage(Language language) {
        this.languageCode = language.getLocaleName();
        this.displayName = language.getDisplayName();
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getDisplayName() {
        return displayName;
    }
}
