/*
 * Serializes the parameters and result of password-based key encryption to one string and parses
 * it back. toFormattedString joins six fields with ':' in this order: iteration count, key
 * algorithm id, Base64 salt, transformation id, Base64 IV and Base64 ciphertext.
 * getEncryptionParams splits on ':' and reads each field at the position given by
 * EncryptionComponentsV1, so that enum and the join order must stay in step.
 */
package com.gardania.portal.logic.security.encryption;

import com.gardania.portal.logic.security.KeyAlgorithm;

import java.util.Base64;
import java.util.LinkedList;
import java.util.List;

class PasswordEncryptionFormat {

  /**
   * Gives the index of each field in the joined string. The constant count, six, is the number of
   * parts a string must split into to be accepted.
   */
  static enum EncryptionComponentsV1 {
    ITERATION_COUNT(0),
    ALGORITHM(1),
    SALT(2),
    TRANSFORMATION(3),
    IV(4),
    TEXT(5);

    private int position;

    EncryptionComponentsV1(int position) {
      this.position = position;
    }

    public int getPosition() {
      return position;
    }
  }

  private static final String SEPARATOR = ":";

  private static final Base64.Encoder encoder = Base64.getEncoder();
  private static final Base64.Decoder decoder = Base64.getDecoder();

  static String toFormattedString(TextEncryptionComponents components) {
    List<String> orderedList = new LinkedList<>();

    orderedList.add(String.valueOf(components.getIterationCount()));
    orderedList.add(String.valueOf(components.getKeyAlgorithm().getIdentifier()));
    orderedList.add(encoder.encodeToString(components.getSalt()));
    orderedList.add(String.valueOf(components.getTransformation().getIdentifier()));
    orderedList.add(encoder.encodeToString(components.getIv()));
    orderedList.add(encoder.encodeToString(components.getEncryptedText()));

    return String.join(SEPARATOR, orderedList);
  }

  static TextEncryptionComponents getEncryptionParams(String formattedString)
      throws EncryptionException {

    // Standard Base64 never emits ':', so only the five separators split the string.
    String[] parts = formattedString.split(SEPARATOR);

    if (parts.length == EncryptionComponentsV1.values().length) {
      TextEncryptionComponents encryptionParams = new TextEncryptionComponents();

      // Malformed numbers or Base64 throw unchecked NumberFormatException or
      // IllegalArgumentException here, not EncryptionException; KeyEncryption.decrypt catches and
      // wraps them.
      encryptionParams.setIterationCount(Integer.parseInt(
          parts[EncryptionComponentsV1.ITERATION_COUNT.getPosition()]));
      encryptionParams.setKeyAlgorithm(KeyAlgorithm.getEnum(Integer.parseInt(
          parts[EncryptionComponentsV1.ALGORITHM.getPosition()])));
      encryptionParams.setSalt(decoder.decode(
          parts[EncryptionComponentsV1.SALT.getPosition()]));
      encryptionParams.setTransformation(EncryptionTransformation.getEnum(Integer.parseInt(
          parts[EncryptionComponentsV1.TRANSFORMATION.getPosition()])));
      encryptionParams.setIv(decoder.decode(
          parts[EncryptionComponentsV1.IV.getPosition()]));
      encryptionParams.setEncryptedText(decoder.decode(
          parts[EncryptionComponentsV1.TEXT.getPosition()]));

      return encryptionParams;
    } else {
      throw new EncryptionException(
          "Cannot decompose given String to get encryption components: unknown string format");
    }
  }
}
