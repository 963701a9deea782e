package com.gardania.portal.logic.security.encryption;

/**
 * Cipher transformations. Identifier is the numeric code written into stored encrypted keys (see
 * PasswordEncryptionFormat) to look the transformation up again, and value is the name passed to
 * Cipher.getInstance. Never renumber an existing constant: stored keys refer to it.
 */
public enum EncryptionTransformation {
  /**
   * The 0 is persisted; a new transformation needs a new, unused code, and without this constant
   * getEnum throws IllegalArgumentException for existing keys.
   */
  AES_CBC_PKCS5Padding(0, "AES/CBC/PKCS5Padding");

  private final int identifier;
  private final String value;

  EncryptionTransformation(int identifier, String value) {
    this.identifier = identifier;
    this.value = value;
  }

  public int getIdentifier() {
    return identifier;
  }

  public String getValue() {
    return value;
  }

  /**
   * Reverse lookup by numeric code; an unknown code throws IllegalArgumentException instead of
   * returning null.
   */
  public static EncryptionTransformation getEnum(int identifier) {
    // A linear scan; codes must stay unique, or the first matching constant wins.
    for (EncryptionTransformation transformation : EncryptionTransformation.values()) {
      if (transformation.getIdentifier() == identifier) {
        return transformation;
      }
    }
    throw new IllegalArgumentException("Unknown encryption transformation identifier: " + identifier);
  }
}
