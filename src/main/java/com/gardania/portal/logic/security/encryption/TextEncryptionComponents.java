package com.gardania.portal.logic.security.encryption;

import com.gardania.portal.logic.security.KeyAlgorithm;

/**
 * The parts of a password-encrypted value: key derivation parameters (iteration count, key
 * algorithm, salt), the cipher transformation with its IV, and the encrypted bytes.
 * PasswordEncryptionFormat writes and reads them as one ':'-separated string.
 */
public class TextEncryptionComponents {

  /**
   * iterationCount defaults to 0 and the other fields to null until set; nothing here checks that
   * every part is present.
   */
  private int iterationCount;
  private KeyAlgorithm keyAlgorithm;
  /**
   * Salt, IV and ciphertext arrays are stored and returned as given, without copying, so a caller
   * changing one changes this object too.
   */
  private byte[] salt;
  private EncryptionTransformation transformation;
  private byte[] iv;
  private byte[] encryptedText;

  public int getIterationCount() {
    return iterationCount;
  }

  public void setIterationCount(int iterationCount) {
    this.iterationCount = iterationCount;
  }

  public KeyAlgorithm getKeyAlgorithm() {
    return keyAlgorithm;
  }

  public void setKeyAlgorithm(KeyAlgorithm keyAlgorithm) {
    this.keyAlgorithm = keyAlgorithm;
  }

  public byte[] getSalt() {
    return salt;
  }

  public void setSalt(byte[] salt) {
    this.salt = salt;
  }

  public EncryptionTransformation getTransformation() {
    return transformation;
  }

  public void setTransformation(EncryptionTransformation transformation) {
    this.transformation = transformation;
  }

  public byte[] getIv() {
    return iv;
  }

  public void setIv(byte[] iv) {
    this.iv = iv;
  }

  public byte[] getEncryptedText() {
    return encryptedText;
  }

  public void setEncryptedText(byte[] encryptedText) {
    this.encryptedText = encryptedText;
  }
}
