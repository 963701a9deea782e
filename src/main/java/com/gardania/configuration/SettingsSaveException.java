/*
 * Checked exception signalling that writing a setting to its file failed.
 */
package com.gardania.configuration;

public class SettingsSaveException extends Exception {
    public SettingsSaveException(String message) {
        super(message);
    }
}
