/*
 * Serializable bean of label strings, one getter and setter pair per label with no checks, so null
 * or an empty string is stored and returned unchanged.
 */
package com.gardania.portal.shared.translations.configure;

import java.io.Serializable;

/**
 * Labels of the add-in settings screen; every field starts null.
 */
public class SettingsText implements Serializable {
    /**
     * Field names double as bean property names through the matching getters, so renaming one
     * changes the property name that bean-based tools read and write.
     */
    private String title;
    private String optionSelect;
    private String optionSetLanguage;
    private String selectLanguage;
    private String saveButton;
    private String cancelButton;
    /**
     * Because the class implements Serializable without declaring a serialVersionUID, adding,
     * removing or renaming a field changes the computed id, and copies serialized from the old
     * shape then fail to deserialize.
     */
    private String errorMessage;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOptionSelect() {
        return optionSelect;
    }

    public void setOptionSelect(String optionSelect) {
        this.optionSelect = optionSelect;
    }

    public String getOptionSetLanguage() {
        return optionSetLanguage;
    }

    public void setOptionSetLanguage(String optionSetLanguage) {
        this.optionSetLanguage = optionSetLanguage;
    }

    public String getSelectLanguage() {
        return selectLanguage;
    }

    public void setSelectLanguage(String selectLanguage) {
        this.selectLanguage = selectLanguage;
    }

    public String getSaveButton() {
        return saveButton;
    }

    public void setSaveButton(String saveButton) {
        this.saveButton = saveButton;
    }

    public String getCancelButton() {
        return cancelButton;
    }

    public void setCancelButton(String cancelButton) {
        this.cancelButton = cancelButton;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
