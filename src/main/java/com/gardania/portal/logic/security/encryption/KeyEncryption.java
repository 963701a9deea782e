/*
 * Protects a secret key with a password. encrypt derives a wrapping key from the password and a
 * random salt, encrypts the key's encoded bytes, and returns a string built by
 * PasswordEncryptionFormat. decrypt parses that string and rederives the wrapping key from the
 * stored iteration count, algorithm and salt, so changing the defaults here does not break strings
 * already written. generateSecretKey is the derivation step shared by both. getSecretKey is a
 * deprecated path that derives a key straight from a password and a salt string.
 */
package com.gardania.portal.logic.security.encryption;

import com.gardania.portal.logic.security.KeyAlgorithm;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KeyEncryption {

  private static final Logger LOGGER = LoggerFactory.getLogger(KeyEncryption.class);

  private static final EncryptionTransformation DEFAULT_TRANSFORMATION =
      EncryptionTransformation.AES_CBC_PKCS5Padding;
  /**
   * Applies only to newly encrypted keys; decrypt uses the count stored in each string.
   */
  private static final int DEFAULT_ITERATION_COUNT = 100000;
  private static final KeyAlgorithm DEFAULT_KEY_ALGORITHM = KeyAlgorithm.PBKDF2WithHmacSHA512;

  public static String encrypt(SecretKey secretKey, char[] password) throws EncryptionException {

    try {
      TextEncryptionComponents encryptionComponents = new TextEncryptionComponents();

      encryptionComponents.setIterationCount(DEFAULT_ITERATION_COUNT);
      encryptionComponents.setKeyAlgorithm(DEFAULT_KEY_ALGORITHM);
      encryptionComponents.setSalt(generateSalt());
      encryptionComponents.setTransformation(DEFAULT_TRANSFORMATION);

      SecretKey secretKeySpec = generateSecretKey(encryptionComponents, password);

      Cipher cipher = Cipher.getInstance(encryptionComponents.getTransformation().getValue());
      // No IV is passed, so the cipher generates one, which is read back and stored with the
      // result.
      cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);

      encryptionComponents.setIv(cipher.getIV());
      encryptionComponents.setEncryptedText(cipher.doFinal(secretKey.getEncoded()));

      return PasswordEncryptionFormat.toFormattedString(encryptionComponents);
    } catch (Exception e) {
      throw new EncryptionException("Failed to encrypt key with password", e);
    }
  }

  public static SecretKey decrypt(String encryptedKey, char[] password) throws EncryptionException {

    // Null or empty input yields null rather than an exception.
    if (StringUtils.isEmpty(encryptedKey)) {
      return null;
    }

    try {
      TextEncryptionComponents encryptionComponents =
          PasswordEncryptionFormat.getEncryptionParams(encryptedKey);
      Cipher cipher = Cipher.getInstance(encryptionComponents.getTransformation().getValue());
      SecretKey secretKey = generateSecretKey(encryptionComponents, password);

      cipher.init(
          Cipher.DECRYPT_MODE,
          secretKey,
          new IvParameterSpec(encryptionComponents.getIv()));

      byte[] encodedKey = cipher.doFinal(encryptionComponents.getEncryptedText());
      // The decrypted bytes are always wrapped as an AES key, whatever algorithm the original key
      // used.
      return new SecretKeySpec(encodedKey, "AES");

    } catch (Exception e) {
      throw new EncryptionException("Failed to decrypt key with password", e);
    }
  }

  /**
   * Derives a 256-bit AES key with PBKDF2WithHmacSHA1 and 65536 iterations. The salt is the first
   * 8 of the 16 MD5 bytes of a fixed prefix plus saltString, so the same password and saltString
   * always give the same key.
   */
  @Deprecated
  public static SecretKey getSecretKey(char[] password, String saltString)
      throws EncryptionException {
    try {
      SecretKeyFactory keyFactory =
          SecretKeyFactory.getInstance(KeyAlgorithm.PBKDF2WithHmacSHA1.getValue());

      MessageDigest md = DigestUtils.getMd5Digest();
      md.update(("#Salt!" + saltString).getBytes());

      byte[] digest = md.digest();
      byte[] salt = new byte[8];

      System.arraycopy(digest, 0, salt, 0, 8);

      PBEKeySpec keySpec = new PBEKeySpec(password, salt, 65536, 256);

      return new SecretKeySpec(keyFactory.generateSecret(keySpec).getEncoded(), "AES");
    } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
      throw new EncryptionException("Failed to get secret key with password and salt", e);
    }
  }

  private static byte[] generateSalt() {

    // 24 fresh random bytes per call, so encrypting the same key twice gives different strings.
    byte[] salt = new byte[24];
    new SecureRandom().nextBytes(salt);

    return salt;
  }

  private static SecretKey generateSecretKey(TextEncryptionComponents components, char[] password)
      throws NoSuchAlgorithmException, InvalidKeySpecException {

    PBEKeySpec keySpec =
        new PBEKeySpec(password, components.getSalt(), components.getIterationCount(), 256);

    SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(components.getKeyAlgorithm().getValue());

    SecretKey secretKey = keyFactory.generateSecret(keySpec);
    // Clears the password copy held by the spec once the key is derived; the caller still owns its
    // own array.
    keySpec.clearPassword();

    // Keeps only the derived 256 bits, rewrapped as an AES key so the cipher accepts it.
    return new SecretKeySpec(secretKey.getEncoded(), "AES");
  }
}
