/*
 * Holds one custom text row as a mutable bean with a getter and setter for each of its eight
 * fields. It declares no equals or hashCode, so two instances with the same id are still different
 * objects to sets and maps.
 */
package com.gardania.database.entity;

import java.time.LocalDateTime;

/**
 * Custom text of a portal for one language, text type and key; rows are soft-deleted.
 */
public class CustomTextEntity {
    private int id;
    private String languageCode;
    private String type;
    /**
     * Together with languageCode and type this picks the text; nothing in this class keeps that
     * combination unique.
     */
    private String key;
    private String value;
    /**
     * setValue does not touch modifiedOn or modifiedBy, so whoever changes the value must set both
     * as well.
     */
    private LocalDateTime modifiedOn;
    private String modifiedBy;
    /**
     * Defaults to false, so a new instance counts as not deleted.
     */
    private boolean deleted;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public LocalDateTime getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(LocalDateTime modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
