/*
 * Builds random strings for identifiers, passwords and tokens by drawing each character
 * independently from a fixed alphabet with one shared SecureRandom.
 */
package com.gardania.portal.logic.security;

import java.security.SecureRandom;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TokenGenerator {

    private static final Logger LOGGER = LoggerFactory.getLogger(TokenGenerator.class);

    /**
     * With 62 symbols, each character carries about 5.95 bits, so a 25-character id has 62^25
     * possible values.
     */
    private static final String symbols =
            "abcdefghijklmnopqrstuvwxyz" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "0123456789";
    /**
     * Holds 36 symbols with no uppercase letters, so 8 characters give 36^8 possible SMS tokens.
     */
    private static final String smsTokenSymbols =
            "abcdefghijklmnopqrstuvwxyz" + "0123456789";

    private static final Random random = new SecureRandom();

    public static String generateBlockId() {
        return generateId(30);
    }

    public static String generateInviteId() {
        // Five fixed characters plus 25 random ones give a 30-character id with the same
        // randomness as the other 25-character ids.
        return "iiiii" + generateId(25);
    }

    public static String generateFileId() {
        return generateId(25);
    }

    public static String generateSendId() {
        return generateId(25);
    }

    public static String generateTransferId() {
        return generateId(25);
    }

    public static String generateConversationId() {
        return generateId(25);
    }

    public static String generateUserPassword() {
        return generateId(14);
    }

    public static String generateCSRFToken() {
        return generateId(25);
    }

    public static String generateSmsToken() {
        char[] buf = new char[8];

        for (int idx = 0; idx < buf.length; ++idx) {
            buf[idx] = smsTokenSymbols.charAt(random.nextInt(smsTokenSymbols.length()));
        }
        return new String(buf);
    }

    public static String generateId(int length) {
        return new String(generate(length));
    }

    /**
     * Returns the raw char array that generateId wraps in a String. A length of 0 gives an empty
     * array, and a negative length throws NegativeArraySizeException.
     */
    public static char[] generate(int length) {
        char[] buf = new char[length];

        for (int idx = 0; idx < buf.length; ++idx) {
            buf[idx] = symbols.charAt(random.nextInt(symbols.length()));
        }
        return buf;
    }
}
