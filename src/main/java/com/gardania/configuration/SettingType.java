package com.gardania.configuration;

/**
 * Value type of a setting.
 */
public enum SettingType {

    STRING,
    BOOLEAN,
    INT
}
