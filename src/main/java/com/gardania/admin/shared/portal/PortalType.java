/*
 * Maps a stored byte code back to a portal type: each constant keeps its code narrowed to a byte,
 * and getEnum scans every constant for a match.
 */
package com.gardania.admin.shared.portal;

import com.gardania.shared.UnknownEnumValueException;

public enum PortalType {

  MAIN_PORTAL(0), SUB_PORTAL(1);

  private byte value;

  private PortalType(final int value) {
    this.value = (byte) value;
  }

  /**
   * A code with no matching constant, for example 2, ends in the checked exception below.
   */
  public static PortalType getEnum(final byte value) throws UnknownEnumValueException {
    for (final PortalType portalType : PortalType.values()) {
      if (portalType.value == value) {
        return portalType;
      }
    }
    throw new UnknownEnumValueException("Unknown portal type");
  }
}
