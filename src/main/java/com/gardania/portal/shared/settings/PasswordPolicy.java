/*
 * Holds a fixed password policy: a forced flag, a total length and per-class character counts for
 * lower case, upper case, digits and special characters, all set once in the constructor and
 * exposed only through getters.
 */
package com.gardania.portal.shared.settings;

import java.io.Serializable;

public class PasswordPolicy implements Serializable {

  private boolean forced;
  private int length;
  private int lowerCase;
  private int upperCase;
  private int digits;
  private int specialChars;

  /**
   * Stores every value as given, with no range checks, so zero or negative counts are kept.
   */
  public PasswordPolicy(boolean forced, int length, int lowerCase, int upperCase, int digits, int specialChars) {
    this.forced = forced;
    this.length = length;
    this.lowerCase = lowerCase;
    this.upperCase = upperCase;
    this.digits = digits;
    this.specialChars = specialChars;
  }

  public boolean isForced() {
    return forced;
  }

  public int getLength() {
    return length;
  }

  public int getLowerCase() {
    return lowerCase;
  }

  public int getUpperCase() {
    return upperCase;
  }

  public int getDigits() {
    return digits;
  }

  public int getSpecialChars() {
    return specialChars;
  }

}
