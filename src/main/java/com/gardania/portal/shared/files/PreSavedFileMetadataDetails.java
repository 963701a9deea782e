/*
 * Immutables value type for a file's name, location, size and checksum, from which
 * ImmutablePreSavedFileMetadataDetails is generated.
 */
package com.gardania.portal.shared.files;

import org.immutables.value.Value;

@Value.Immutable
public interface PreSavedFileMetadataDetails {
    String getFilename();

    String getLocation();

    long getSize();

    String getChecksum();
}
