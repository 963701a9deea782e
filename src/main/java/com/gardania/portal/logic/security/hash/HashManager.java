/*
 * Creates and checks salted PBKDF2 password hashes. getHashContent draws a fresh random salt,
 * derives the key with the fixed parameters below and serialises the result through HashContent.
 * hasMatchingHash parses a stored string, repeats the derivation with the salt, size, count and
 * algorithm read from that string, and compares the bytes. Failures in either path are logged and
 * returned as an empty string or false, not thrown.
 */
package com.gardania.portal.logic.security.hash;

import com.gardania.portal.logic.security.KeyAlgorithm;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HashManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(HashManager.class);

    /**
     * Salt and hash sizes are in bytes; 32 salt bytes encode to 44 Base64 characters and 24 hash
     * bytes encode to 32.
     */
    private static final int SALT_SIZE = 32;
    private static final int HASH_SIZE = 24;
    private static final int ITERATION_COUNT = 100000;
    private static final KeyAlgorithm ALGORITHM = KeyAlgorithm.PBKDF2WithHmacSHA512;

    public static String getHashContent(char[] password) {
        try {
            HashParams hashParams = new HashParams(HASH_SIZE, ITERATION_COUNT, ALGORITHM);
            byte[] salt = generateSalt();
            byte[] hash = generateEncodedSecret(password, salt, hashParams);
            HashContent hashContent = new HashContent(hashParams, salt, hash);
            return hashContent.toString();
        } catch (Exception e) {
            LOGGER.error("Failed to create hash content string", e);
        }
        // Callers get an empty string when creation fails, so they must check for it before
        // storing the result.
        return "";
    }

    public static boolean hasMatchingHash(char[] password, String hashContentString) {
        // A null or empty password and an empty stored string never match, and no key derivation
        // is done for them.
        if (password == null || password.length == 0 || StringUtils.isEmpty(hashContentString)) return false;
        try {
            HashContent hashContent = new HashContent(hashContentString);
            // Parameters come from the stored string, not from the constants above, so hashes made
            // with other sizes, counts or algorithms still verify.
            byte[] hash = generateEncodedSecret(password, hashContent.getSalt(), hashContent.getParams());
            return Arrays.equals(hashContent.getHash(), hash);
        } catch (HashFormatException fe) {
            LOGGER.error("Could not determine if hash is matching: {}", fe.getMessage());
        } catch (Exception e) {
            LOGGER.error("Could not determine if hash is matching", e);
        }
        return false;
    }

    private static byte[] generateSalt() {
        SecureRandom secureRandom = new SecureRandom();
        byte[] salt = new byte[SALT_SIZE];
        secureRandom.nextBytes(salt);
        return salt;
    }

    private static byte[] generateEncodedSecret(char[] password, byte[] salt, HashParams params)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        // PBEKeySpec takes the key length in bits, so the byte size is multiplied by 8: 24 bytes
        // become 192 bits, and the encoded secret is 24 bytes long.
        PBEKeySpec pbeKeySpec = new PBEKeySpec(password, salt, params.getIterationCount(), params.getHashSize() * 8);
        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(params.getAlgorithm().getValue());
        return secretKeyFactory.generateSecret(pbeKeySpec).getEncoded();
    }

}
