/*
 * Generated ImmutableChecksText requires all three values set and non-null before build.
 */
package com.gardania.portal.shared.translations.portal;

import org.immutables.value.Value;

@Value.Immutable
public interface ChecksText {

    String getCheck1();

    String getCheck2();

    String getCheck3();

}
