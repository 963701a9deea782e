/*
 * Fills a NavigationText with localized labels for the settings link, the back button and the show
 * and hide help toggle, all read from the shared LanguageBundle.
 */
package com.gardania.portal.translations.general;

import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.shared.translations.general.NavigationText;

public class NavigationTextAssembler {

    private final LanguageBundle languageBundle;

    public NavigationTextAssembler(LanguageBundle languageBundle) {
        this.languageBundle = languageBundle;
    }

    /**
     * Creates a new NavigationText on each call, so changing a returned object does not affect
     * later results.
     */
    public NavigationText assemble() {
        NavigationText navigationText = new NavigationText();
        navigationText.setSettings(languageBundle.getText("SETTINGS"));
        navigationText.setBack(languageBundle.getText("PLUGIN_NAVIGATION_BACK"));
        navigationText.setShowHelp(languageBundle.getText("PLUGIN_NAVIGATION_SHOW_HELP"));
        navigationText.setHideHelp(languageBundle.getText("PLUGIN_NAVIGATION_HIDE_HELP"));
        return navigationText;
    }
}
