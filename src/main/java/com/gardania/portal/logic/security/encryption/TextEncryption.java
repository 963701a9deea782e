/*
 * Encrypts and decrypts strings with one secret key, producing Base64 text that carries the IV in
 * front of the ciphertext. decrypt reverses encrypt by taking the first block-size bytes of the
 * decoded value as the IV and the rest as ciphertext. Null or empty strings pass through both
 * methods unchanged.
 */
package com.gardania.portal.logic.security.encryption;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TextEncryption {

  private static final Logger LOGGER = LoggerFactory.getLogger(TextEncryption.class);

  private static final String DEFAULT_TRANSFORMATION =
      EncryptionTransformation.AES_CBC_PKCS5Padding.getValue();

  public static String encrypt(String text, SecretKey secretKey)
      throws EncryptionException {

    if (StringUtils.isEmpty(text)) {
      return text;
    }

    try {
      Cipher cipher = Cipher.getInstance(DEFAULT_TRANSFORMATION);
      cipher.init(Cipher.ENCRYPT_MODE, secretKey);

      // The cipher generates a fresh IV on each call, so the same text encrypts differently each
      // time.
      byte[] iv = cipher.getIV();
      byte[] encryptedText = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));

      byte[] byteArrayResult = ArrayUtils.addAll(iv, encryptedText);
      return Base64.getEncoder().encodeToString(byteArrayResult);
    } catch (Exception e) {
      throw new EncryptionException("Failed to encrypt text", e);
    }
  }

  public static String decrypt(String text, SecretKey secretKey)
      throws EncryptionException {

    if (StringUtils.isEmpty(text)) {
      return text;
    }

    try {
      Cipher cipher = Cipher.getInstance(DEFAULT_TRANSFORMATION);
      byte[] encryptedData = Base64.getDecoder().decode(text);
      // For example, a 48-byte decoded value with a 16-byte block gives bytes 0 to 15 as the IV
      // and bytes 16 to 47 as ciphertext.
      byte[] iv = ArrayUtils.subarray(encryptedData, 0, cipher.getBlockSize());
      byte[] encryptedText =
          ArrayUtils.subarray(encryptedData, cipher.getBlockSize(), encryptedData.length);

      cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
      // The plaintext bytes are decoded as UTF-8, matching the encoding used by encrypt.
      return new String(cipher.doFinal(encryptedText), StandardCharsets.UTF_8);
    } catch (Exception e) {
      throw new EncryptionException("Failed to decrypt text", e);
    }
  }
}
