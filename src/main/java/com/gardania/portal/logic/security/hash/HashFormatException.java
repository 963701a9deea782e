/*
 * Checked exception for a stored hash string with a wrong field count or a wrong hash length.
 */
package com.gardania.portal.logic.security.hash;

public class HashFormatException extends Exception {
    public HashFormatException(String message) {
        super(message);
    }
}
