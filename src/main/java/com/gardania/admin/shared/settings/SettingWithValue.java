/*
 * Pairs a Setting with its current string value and a secret flag. setValue normalizes input by
 * the setting's type, and getHtmlValue renders the value for a page.
 */
package com.gardania.admin.shared.settings;

import com.gardania.configuration.Setting;

public class SettingWithValue {

    private Setting setting;
    private String value;
    private boolean secret;

    private SettingWithValue(Setting setting, String value, boolean secret) {
        this.setting = setting;
        this.value = value;
        this.secret = secret;
    }

    public static SettingWithValue forSetting(Setting setting) {
        return new SettingWithValue(setting, null, false);
    }

    /**
     * isHiddenOnPage only sets secret, which getHtmlValue uses to mask non-BOOLEAN values.
     */
    public static SettingWithValue forSetting(Setting setting, boolean isHiddenOnPage) {
        return new SettingWithValue(setting, null, isHiddenOnPage);
    }

    public static SettingWithValue forSettingWithDefaultValue(Setting setting, String defaultValue) {
        return new SettingWithValue(setting, defaultValue, false);
    }

    public Setting getSetting() {
        return setting;
    }

    public String getValue() {
        return value;
    }

    public boolean isSecret() {
        return secret;
    }

    /**
     * BOOLEAN is checked before secret, so a secret BOOLEAN still shows "checked" or "". Example:
     * a stored "true" yields "checked", a null value yields "", and a secret string yields the
     * mask even when it is null.
     */
    public String getHtmlValue() {
        String stringValue;

        switch (setting.getType()) {
            case BOOLEAN:
                stringValue = (Boolean.parseBoolean(value)) ? "checked" : "";
                break;
            default:
                if (secret) {
                    stringValue = "********";
                } else {
                    stringValue = value;
                }
        }

        return stringValue;
    }

    /**
     * BOOLEAN input never throws, because null or "on" becomes "false". For INT, Integer.parseInt
     * throws on null, empty or non-numeric input before the assignment, so the old value is kept.
     */
    public void setValue(String value) {
        switch (setting.getType()) {
            case BOOLEAN:
                this.value = String.valueOf(Boolean.parseBoolean(value));
                break;
            case INT:
                this.value = String.valueOf(Integer.parseInt(value));
                break;
            default:
                this.value = value;
        }
    }

    @Override
    public String toString() {
        // Prints getHtmlValue rather than the raw value, so secrets stay masked in logs.
        return "AdminSetting{" +
                "setting=" + setting +
                ", value='" + getHtmlValue() + '\'' +
                '}';
    }
}
