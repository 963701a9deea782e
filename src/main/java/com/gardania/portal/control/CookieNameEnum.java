/*
 * Names of the cookies the portal reads and writes; getValue gives the cookie name, which is
 * matched case-insensitively when read.
 */
package com.gardania.portal.control;

public enum CookieNameEnum {
    USER_ID("userId"),
    EMAIL_ADDRESS("email"),
    LANGUAGE("lang");

    private String value;

    CookieNameEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
