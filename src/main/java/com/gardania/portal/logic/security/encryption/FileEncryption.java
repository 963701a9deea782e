/*
 * Wraps byte streams in a cipher to encrypt and decrypt file contents. encrypt writes the cipher's
 * generated IV ahead of the ciphertext. decrypt reads one block of IV bytes back from the start of
 * the stream before wrapping the rest, so both methods must agree on that layout. The deprecated
 * decrypt overload reads no IV prefix and uses the fixed IV from generateIv instead. Every failure
 * is rethrown as EncryptionException.
 */
package com.gardania.portal.logic.security.encryption;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.apache.commons.codec.digest.DigestUtils;

public class FileEncryption {

  private static final String DEFAULT_TRANSFORMATION =
      EncryptionTransformation.AES_CBC_PKCS5Padding.getValue();

  public static OutputStream encrypt(OutputStream outputStream, SecretKey secretKey)
      throws EncryptionException {

    try {
      Cipher cipher = Cipher.getInstance(DEFAULT_TRANSFORMATION);
      cipher.init(Cipher.ENCRYPT_MODE, secretKey);

      // Write initialization vector to the begin of stream
      outputStream.write(cipher.getIV());
      return new CipherOutputStream(outputStream, cipher);
    } catch (Exception e) {
      throw new EncryptionException("Failed to create cipher output stream", e);
    }
  }

  public static InputStream decrypt(InputStream inputStream, SecretKey secretKey)
      throws EncryptionException {

    try {
      Cipher cipher = Cipher.getInstance(DEFAULT_TRANSFORMATION);
      byte[] iv = new byte[cipher.getBlockSize()];
      int ivSize = inputStream.read(iv);

      // A short read, including -1 at end of stream, fails here. The InvalidInputStreamException
      // is caught below and rethrown as EncryptionException.
      if (ivSize != cipher.getBlockSize()) {
        throw new InvalidInputStreamException("Input stream missing iv parameter bytes");
      }

      cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
      return new CipherInputStream(inputStream, cipher);
    } catch (Exception e) {
      throw new EncryptionException("Failed to create cipher input stream", e);
    }
  }

  @Deprecated
  public static InputStream decrypt(
      InputStream inputStream, SecretKey secretKey, boolean staticIv) throws EncryptionException {

    try {
      Cipher cipher = Cipher.getInstance(EncryptionTransformation.AES_CBC_PKCS5Padding.getValue());
      // generateIv takes no input and returns the same bytes on every call, and the stream is
      // decrypted from its first byte with no IV prefix.
      byte[] iv = generateIv();
      cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
      return new CipherInputStream(inputStream, cipher);
    } catch (Exception e) {
      throw new EncryptionException("Failed to create cipher input stream", e);
    }
  }

  @Deprecated
  private static byte[] generateIv() {

    // The IV is the MD5 digest of a constant string. MD5 yields exactly 16 bytes, so the copy
    // below takes the whole digest.
    MessageDigest md = DigestUtils.getMd5Digest();
    md.update("#ThaCode123!".getBytes());

    byte[] digest = md.digest();
    byte[] iv = new byte[16];

    System.arraycopy(digest, 0, iv, 0, 16);
    return iv;
  }
}
