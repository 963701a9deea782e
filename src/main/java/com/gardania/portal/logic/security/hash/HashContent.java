/*
 * Holds the parameters, salt and derived hash of one password hash and converts them to and from a
 * colon-separated text form. The text form has five fields: hash size in bytes, iteration count,
 * algorithm identifier, Base64 salt and Base64 hash. The parsing constructor reverses toString, so
 * a string that toString writes reads back into the same parts.
 */
package com.gardania.portal.logic.security.hash;

import com.gardania.portal.logic.security.KeyAlgorithm;

import java.util.Base64;

public class HashContent {
    public static final String SEPARATOR = ":";
    private static final int FIELD_COUNT = 5;

    private final HashParams params;
    private final byte[] salt;
    private final byte[] hash;

    public HashContent(HashParams params, byte[] salt, byte[] hash) {
        this.params = params;
        this.salt = salt;
        this.hash = hash;
    }

    /**
     * Only a wrong field count or a wrong hash length becomes HashFormatException;
     * Integer.parseInt, the algorithm lookup and Base64 decoding can throw their own unchecked
     * exceptions. Base64's standard alphabet has no colon, so the split cannot cut inside a field.
     * Split also drops trailing empty fields, so an empty hash field fails the count check.
     */
    public HashContent(String hashContentString) throws HashFormatException {
        String[] contentArray = hashContentString.split(SEPARATOR);
        if (contentArray.length != FIELD_COUNT) throw new HashFormatException("Invalid hash content string");
        int hashSize = Integer.parseInt(contentArray[0]);
        int iterationCount = Integer.parseInt(contentArray[1]);
        int algorithmIdentifier = Integer.parseInt(contentArray[2]);
        this.params = new HashParams(hashSize, iterationCount, KeyAlgorithm.getEnum(algorithmIdentifier));
        this.salt = Base64.getDecoder().decode(contentArray[3]);
        this.hash = Base64.getDecoder().decode(contentArray[4]);
        // The declared size must match the decoded bytes; for example, size 24 needs 32 Base64
        // characters that decode to 24 bytes.
        if (hashSize != hash.length) throw new HashFormatException("Invalid hash length");
    }

    public HashParams getParams() {
        return this.params;
    }

    public byte[] getSalt() {
        return this.salt;
    }

    public byte[] getHash() {
        return this.hash;
    }

    @Override
    public String toString() {
        return params.getHashSize() + SEPARATOR + params.getIterationCount() + SEPARATOR +
                params.getAlgorithm().getIdentifier() + SEPARATOR + Base64.getEncoder().encodeToString(salt) + SEPARATOR +
                Base64.getEncoder().encodeToString(hash);
    }
}
