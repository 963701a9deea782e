/*
 * Logo and background strings as an Immutables-generated value type with a builder.
 */
package com.gardania.portal.shared.settings;

import org.immutables.value.Value;

@Value.Immutable
public interface CompanyImages {
    String getLogo();
    String getBackground();
}
