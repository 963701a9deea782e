package com.gardania.portal.logic.security.encryption;

/**
 * Checked exception for every failure while creating keys or encrypting/decrypting files, texts
 * and keys.
 */
public class EncryptionException extends Exception {

  public EncryptionException(String message) {
    super(message);
  }

  /**
   * Keeps the underlying failure as cause so its stack trace survives.
   */
  public EncryptionException(String message, Throwable cause) {
    super(message, cause);
  }
}
