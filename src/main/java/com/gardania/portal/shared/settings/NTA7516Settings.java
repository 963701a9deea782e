/*
 * Single-flag settings value; Immutables generates its immutable implementation from this
 * interface.
 */
package com.gardania.portal.shared.settings;

import org.immutables.value.Value;

@Value.Immutable
public interface NTA7516Settings {

    boolean isEnabled();

}
