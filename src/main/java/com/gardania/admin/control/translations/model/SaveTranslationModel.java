package com.gardania.admin.control.translations.model;

import java.io.Serializable;
import java.util.Map;

/**
 * JSON body of POST /translations/save. translationInfo maps text keys (the value of an
 * OutlookTextKey, NotificationTextKey or SmsTextKey of the given type) to the new text, e.g.
 * {"mailText": "...", "inviteText": "..."}.
 */
public class SaveTranslationModel implements Serializable {

    /**
     * As in RemoveTranslationModel, any toString added here must leave out csrfToken.
     */
    private String csrfToken;
    private String langCode;
    private String type;
    /**
     * Null when the body has no translationInfo member; an empty JSON object gives an empty map.
     */
    private Map<String, String> translationInfo;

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

    public Map<String, String> getTranslationInfo() {
        return translationInfo;
    }

    public void setTranslationInfo(Map<String, String> translationInfo) {
        this.translationInfo = translationInfo;
    }
}
