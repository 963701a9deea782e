/*
 * Checked exception signalling that an input stream lacks expected content.
 */
package com.gardania.portal.logic.security.encryption;

public class InvalidInputStreamException extends Exception {

  public InvalidInputStreamException(String message) {
    super(message);
  }
}
