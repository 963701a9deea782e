/*
 * Plain bean holding the four members of a remove request, which a JSON body binds to by member
 * name through the setters.
 */
package com.gardania.admin.control.translations.model;

import java.io.Serializable;

/**
 * JSON body of POST /translations/remove. toString is logged, so it leaves out the CSRF token.
 */
public class RemoveTranslationModel implements Serializable {

    private String csrfToken;
    private String langCode;
    private String type;
    private String key;

    public String getCsrfToken() {
        return csrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // Null members print as the text null, e.g. key='null', so a missing member is still
        // visible in the log.
        return "RemoveTranslationModel{" +
                "langCode='" + langCode + '\'' +
                ", type='" + type + '\'' +
                ", key='" + key + '\'' +
                '}';
    }
}
