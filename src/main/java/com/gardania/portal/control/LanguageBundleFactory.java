/*
 * Picks the language bundle for a request by trying sources in turn and returning the first
 * supported one. The order is an explicitly requested language (first overload only), the language
 * cookie, the browser's preferred locales, then a fallback from settings or English. The three
 * overloads differ only in their first and last steps.
 */
package com.gardania.portal.control;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.shared.Language;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Enumeration;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class LanguageBundleFactory {

    public static LanguageBundle getBundle(String requestedLanguage, HttpServletRequest request, Settings settings) {
        // An empty or unsupported requested language is ignored and the cookie is tried next.
        if (!StringUtils.isEmpty(requestedLanguage) && Language.contains(requestedLanguage)) {
            return new LanguageBundle(requestedLanguage);
        }

        String langOnCookie = CookieUtil.getSanitizedCookieValue(CookieNameEnum.LANGUAGE, request.getCookies());
        if (!StringUtils.isEmpty(langOnCookie) && Language.contains(langOnCookie)) {
            return new LanguageBundle(langOnCookie);
        }

        String acceptLanguage = request.getHeader("Accept-Language");
        Enumeration<Locale> preferredLocales = request.getLocales();
        // The header check matters because getLocales returns the server's default locale when no
        // Accept-Language header is sent. Requiring the header means that default is never picked
        // here, and the settings language is used instead.
        while (!StringUtils.isEmpty(acceptLanguage) && preferredLocales.hasMoreElements()) {
            Locale locale = preferredLocales.nextElement();
            if (Language.containsLocale(locale)) {
                return new LanguageBundle(locale.getLanguage());
            }
        }

        return new LanguageBundle(settings.getSettings(Setting.LANGUAGE));
    }

    public static LanguageBundle getBundle(HttpServletRequest request, Settings settings) {
        String langOnCookie = CookieUtil.getSanitizedCookieValue(CookieNameEnum.LANGUAGE, request.getCookies());
        if (!StringUtils.isEmpty(langOnCookie) && Language.contains(langOnCookie)) {
            return new LanguageBundle(langOnCookie);
        }

        Enumeration<Locale> preferredLocales = request.getLocales();
        // There is no header check here, so without Accept-Language the server's default locale
        // can be chosen if it is supported.
        while (preferredLocales.hasMoreElements()) {
            Locale locale = preferredLocales.nextElement();
            if (Language.containsLocale(locale)) {
                return new LanguageBundle(locale.getLanguage());
            }
        }

        return new LanguageBundle(settings.getSettings(Setting.LANGUAGE));
    }

    public static LanguageBundle getBundle(HttpServletRequest request) {
        String langOnCookie = CookieUtil.getSanitizedCookieValue(CookieNameEnum.LANGUAGE, request.getCookies());
        if (!StringUtils.isEmpty(langOnCookie) && Language.contains(langOnCookie)) {
            return new LanguageBundle(langOnCookie);
        }

        Enumeration<Locale> preferredLocales = request.getLocales();
        while (preferredLocales.hasMoreElements()) {
            Locale locale = preferredLocales.nextElement();
            if (Language.containsLocale(locale)) {
                return new LanguageBundle(locale.getLanguage());
            }
        }

        // With no supported cookie or locale, English is the fixed fallback.
        return new LanguageBundle(Language.ENGLISH.getLocaleName());
    }
}
