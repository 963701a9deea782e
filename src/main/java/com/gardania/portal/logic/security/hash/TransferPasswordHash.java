/*
 * Creates and checks stored transfer passwords in two forms. One is a five-digit type marker, a
 * colon and HashManager's PBKDF2 hash string; the other is a colon-free MD5 hex string checked
 * through HashUtil. A colon in the stored value selects the PBKDF2 check, and the marker
 * distinguishes a generated password from a user-chosen one.
 */
package com.gardania.portal.logic.security.hash;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class TransferPasswordHash {
    private static final String GENERATED_PASSWORD_IDENTIFIER = "82937";
    private static final String SECURE_USER_PASSWORD_IDENTIFIER = "95032";

    public static String create(char[] password, boolean isGenerated) {
        // If HashManager fails and returns an empty string, the result is only the marker and a
        // colon, which never matches any password.
        return getGeneratedPasswordIdentifier(isGenerated) + ":" + HashManager.getHashContent(password);
    }

    public static boolean hasMatchingHash(String password, String hash, String salt) {
        if (StringUtils.isAnyEmpty(password, hash)) return false;
        return hasMatchingHash(password.toCharArray(), hash, salt);
    }

    public static boolean hasMatchingHash(char[] password, String hash, String salt) {
        if (StringUtils.isEmpty(hash)) return false;
        // Any colon routes to the PBKDF2 check; MD5 hex has no colon, so it always takes the
        // salted MD5 comparison below.
        if (hash.contains(HashContent.SEPARATOR)) {
            return hasMatchingSecureHash(password, hash);
        }
        return hash.equals(HashUtil.getHashedTransferPassword(salt, new String(password)));
    }

    public static boolean hasMatchingSecureHash(char[] password, String hash) {
        if (StringUtils.isEmpty(hash) || !hash.contains(HashContent.SEPARATOR)) return false;
        // Everything up to and including the first colon, that is the marker, is dropped, and the
        // rest is the five-field string that HashContent parses.
        return HashManager.hasMatchingHash(password, hash.substring(hash.indexOf(HashContent.SEPARATOR) + 1));
    }

    public static boolean isGenerated(String passwordHash) {
        Objects.requireNonNull(passwordHash);
        // Both checks are needed because an MD5 hex value could begin with the same digits but
        // never contains a colon.
        return passwordHash.contains(HashContent.SEPARATOR) && passwordHash.startsWith(GENERATED_PASSWORD_IDENTIFIER);
    }

    private static String getGeneratedPasswordIdentifier(boolean isGenerated) {
        return isGenerated ? GENERATED_PASSWORD_IDENTIFIER : SECURE_USER_PASSWORD_IDENTIFIER;
    }
}
