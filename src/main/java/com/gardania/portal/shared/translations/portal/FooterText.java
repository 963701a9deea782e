/*
 * Three read-only texts; Immutables generates the implementation, requiring each value non-null.
 */
package com.gardania.portal.shared.translations.portal;

import org.immutables.value.Value;

@Value.Immutable
public interface FooterText {

    String getNext();

    String getSend();

    String getLicenseExpiredMessage();

}
