/*
 * Fills a SettingsText with the localized labels for the settings view, each looked up by key in
 * the shared LanguageBundle.
 */
package com.gardania.portal.translations.configure;

import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.shared.translations.configure.SettingsText;

public class SettingsTextAssembler {

    private final LanguageBundle languageBundle;

    public SettingsTextAssembler(LanguageBundle languageBundle) {
        this.languageBundle = languageBundle;
    }

    /**
     * Returns a new object on each call. The title uses the same SETTINGS key as the settings link
     * in NavigationTextAssembler, so changing that bundle entry changes both texts.
     */
    public SettingsText assemble() {
        SettingsText settingsText = new SettingsText();
        settingsText.setTitle(languageBundle.getText("SETTINGS"));
        settingsText.setOptionSelect(languageBundle.getText("PLUGIN_CONFIGURATION_OPTION_SELECT"));
        settingsText.setOptionSetLanguage(languageBundle.getText("PLUGIN_CONFIGURATION_OPTION_LANGUAGE"));
        settingsText.setSelectLanguage(languageBundle.getText("PLUGIN_CONFIGURATION_LANGUAGE"));
        settingsText.setSaveButton(languageBundle.getText("PORTAL_BUTTON_SAVE"));
        settingsText.setCancelButton(languageBundle.getText("PORTAL_BUTTON_CANCEL"));
        settingsText.setErrorMessage(languageBundle.getText("PLUGIN_CONFIGURATION_SAVE_ERROR"));
        return settingsText;
    }
}
