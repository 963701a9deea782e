package com.gardania.portal.logic.security.encryption;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Generates random AES keys, used as transfer keys for file and text encryption.
 */
public class AesKeyGenerator {

  private static final String ALGORITHM = "AES";

  /**
   * Returns a new random AES key of the given size in bits (128, 192 or 256).
   */
  public static SecretKey generate(int keySize) throws NoSuchAlgorithmException {
    KeyGenerator keyGenerator = KeyGenerator.getInstance(ALGORITHM);
    // A fresh SecureRandom per call seeds the key; a size the AES provider does not support makes
    // init throw InvalidParameterException.
    keyGenerator.init(keySize, new SecureRandom());
    return keyGenerator.generateKey();
  }
}
