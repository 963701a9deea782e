/*
 * Reads and builds portal cookies. A read returns the sanitized value of the first cookie with a
 * matching name, and each created cookie gets the shared secure, HttpOnly and path attributes plus
 * a lifetime in seconds.
 */
package com.gardania.portal.control;

import com.gardania.portal.logic.security.InputSanitizer;

import jakarta.servlet.http.Cookie;

import java.util.Arrays;
import java.util.Optional;

public class CookieUtil {
    /**
     * This is 86400 seconds, which makes EXPIRY_THIRTY_DAYS 2592000.
     */
    public static int EXPIRY_ONE_DAY = 60*60*24; // value provided in seconds
    public static int EXPIRY_THIRTY_DAYS = EXPIRY_ONE_DAY*30; // value provided in seconds

    public static String getSanitizedCookieValue(CookieNameEnum cookieNameEnum, Cookie[] cookies) {
        if (cookies != null) {
            // The name match ignores case and only the first matching cookie is used; null is
            // returned when there are no cookies or no match.
            Optional<String> value = Arrays.stream(cookies).filter(
                    cookie -> cookie.getName().equalsIgnoreCase(cookieNameEnum.getValue())).findFirst().map(Cookie::getValue
            );

            if(value.isPresent()) {
                return InputSanitizer.getSanitizedText(value.get());
            }
        }

        return null;
    }

    public static Cookie createCookie(CookieNameEnum cookieNameEnum, String value) {
        return createCookie(cookieNameEnum, value, CookieUtil.EXPIRY_ONE_DAY);
    }

    public static Cookie createCookie(CookieNameEnum cookieNameEnum, String value, int expiry) {
        Cookie cookie = new Cookie(cookieNameEnum.getValue(), value);
        applyDefaultCookieProperties(cookie);
        // setMaxAge takes seconds; zero makes the browser delete the cookie, and a negative value
        // keeps it only for the browser session.
        cookie.setMaxAge(expiry);
        return cookie;
    }

    private static void applyDefaultCookieProperties(Cookie cookie) {
        // Cookies are marked HTTPS-only and hidden from scripts, and scoped to the "/GardaNia"
        // path.
        cookie.setSecure(true);
        cookie.setHttpOnly(true);
        cookie.setPath("/GardaNia");
    }
}
