/*
 * Maps each supported language to a display name, a lowercase language code and a Locale built
 * from that code. The lookup methods scan values() in declaration order and match names or codes
 * without regard to case. getEnum falls back to ENGLISH when nothing matches, while contains and
 * containsLocale report a match as a boolean.
 */
package com.gardania.portal.shared;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum Language {
    DUTCH("Dutch", "nl"),
    ENGLISH("English", "en"),
    FINNISH("Finnish", "fi"),
    SWEDISH("Swedish", "sv"),
    FRENCH("French", "fr"),
    GERMAN("German", "de"),
    ITALIAN("Italian", "it"),
    SPANISH("Spanish", "es"),
    NORWEGIAN("Norwegian", "no");

    private String displayName;
    private String localeName;
    private Locale locale;

    Language(final String displayName, final String localeName) {
        this.displayName = displayName;
        this.localeName = localeName;
        this.locale = new Locale(localeName);
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLocaleName() {
        return localeName;
    }
    public Locale getLocale() {
        return locale;
    }

    /**
     * Returns the first constant whose display name or code equals lang ignoring case, so "nl",
     * "NL" and "dutch" all give DUTCH; an unknown or null lang gives ENGLISH.
     */
    public static Language getEnum(final String lang) {
        for (Language language : values()) {
            if (language.displayName.equalsIgnoreCase(lang) || language.localeName.equalsIgnoreCase(lang)) {
                return language;
            }
        }
        return ENGLISH;
    }

    public static boolean contains(final String lang) {
        for (Language language : values()) {
            if (language.displayName.equalsIgnoreCase(lang) || language.localeName.equalsIgnoreCase(lang)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares only the language part of the locale, so a locale such as sv_FI still matches
     * SWEDISH; a null locale throws NullPointerException.
     */
    public static boolean containsLocale(final Locale locale) {
        for (Language language : values()) {
            if (locale.getLanguage().equals(language.getLocale().getLanguage())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new map from code to display name, for example "fi" to "Finnish"; a HashMap keeps
     * no iteration order.
     */
    public static Map<String, String> getAvalailableLanguages() {
        Map<String, String> languageMap = new HashMap<>();
        for (Language language : values()) {
            languageMap.put(language.getLocaleName(), language.getDisplayName());
        }
        return languageMap;
    }
}
