/*
 * Immutables value type listing the file extensions and MIME types to block.
 */
package com.gardania.portal.shared.settings;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface FileSecuritySettings {
    List<String> getBlockedExtensions();
    List<String> getBlockedMimeTypes();
}
