/*
 * Creates a fresh 256-bit AES key for encrypting a transfer, through AesKeyGenerator.
 */
package com.gardania.portal.logic.security;

import com.gardania.portal.logic.security.encryption.AesKeyGenerator;
import com.gardania.portal.logic.security.encryption.EncryptionException;

import java.security.NoSuchAlgorithmException;

import javax.crypto.SecretKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecretKeyCreator {

    private static final Logger LOGGER = LoggerFactory.getLogger(SecretKeyCreator.class);

    public static final int DEFAULT_KEY_SIZE = 256;

    public static SecretKey createTransferKey() throws EncryptionException {
        try {
            return AesKeyGenerator.generate(DEFAULT_KEY_SIZE);
        } catch (NoSuchAlgorithmException e) {
            LOGGER.error("Failed to create transfer encryption key", e);
            throw new EncryptionException("Failed to create transfer encryption key");
        }
    }
}
