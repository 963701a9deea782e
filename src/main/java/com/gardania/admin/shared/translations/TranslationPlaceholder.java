package com.gardania.admin.shared.translations;

import java.io.Serializable;

/**
 * A placeholder that may be used in a customizable text, e.g. "[LINK]", with an explanation for the
 * admin. regex is set when the placeholder also has a parameterized form such as "[LINK=text]";
 * fromVersion names the plugin version from which the placeholder is recognised.
 */
public class TranslationPlaceholder implements Serializable {

    private String placeholder;
    private String info;
    private String regex;
    private String fromVersion;

    /**
     * Needed by deserialisation. All fields start null.
     */
    public TranslationPlaceholder() {
    }

    /**
     * Leaves info, regex and fromVersion null. A null regex means the placeholder has only its
     * plain form.
     */
    public TranslationPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public String getFromVersion() {
        return fromVersion;
    }

    public void setFromVersion(String fromVersion) {
        this.fromVersion = fromVersion;
    }
}
