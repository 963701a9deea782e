/*
 * Thin static wrappers that map the admin panel's password hash kinds onto HashUtil functions.
 */
package com.gardania.admin.logic.security;

import com.gardania.portal.logic.security.hash.HashUtil;

public class AdminPanelHashCreator {

    public static String getPasswordHash(String value) {
        return HashUtil.getSHA384PasswordHash(value);
    }

    public static String getMD5PasswordHash(String value) {
        return HashUtil.getMD5HashPassword(value);
    }

    /**
     * The "default" hash delegates to HashUtil's older MD5 variant, not the one used by
     * getMD5PasswordHash.
     */
    public static String getMD5DefaultPasswordHash(String value) {
        return HashUtil.getMD5HashPasswordOld(value);
    }
}
