/*
 * Checked exception signalling that a config's settings file could not be loaded.
 */
package com.gardania.configuration;

public class SettingsNotFoundException extends Exception {
    public SettingsNotFoundException(String message) {
        super(message);
    }
}
