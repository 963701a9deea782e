/*
 * Immutable serializable holder for a language choice: a locale name, a display name and a flag
 * marking the default language, all fixed by the constructor.
 */
package com.gardania.admin.control.portal.model;

import java.io.Serializable;

public class LanguageModel implements Serializable {

    private String localeName, displayName;
    private boolean isDefault;

    public LanguageModel(String localeName, String displayName, boolean isDefault) {
        this.localeName = localeName;
        this.displayName = displayName;
        this.isDefault = isDefault;
    }

    public String getLocaleName() {
        return localeName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isDefault() {
        return isDefault;
    }

}
