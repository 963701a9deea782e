/*
 * Serializable mutable bean carrying four independent text values. Each setter stores its value
 * and the matching getter returns it unchanged, with no validation or shared state between them.
 */
package com.gardania.portal.shared.translations.general;

import java.io.Serializable;

public class NavigationText implements Serializable {

    /**
     * All four fields start as null and stay null until their setter is called, so callers reading
     * them must tolerate missing values.
     */
    private String settings;
    private String showHelp;
    private String hideHelp;
    private String back;

    /***************************************************************************
     *
     * Getter and Setter
     *
     ***************************************************************************/
    public String getSettings() {
        return settings;
    }
    public void setSettings(String settings) {
        this.settings = settings;
    }
    public String getShowHelp() {
        return showHelp;
    }
    public void setShowHelp(String showHelp) {
        this.showHelp = showHelp;
    }
    public String getHideHelp() {
        return hideHelp;
    }
    public void setHideHelp(String hideHelp) {
        this.hideHelp = hideHelp;
    }
    public String getBack() {
        return back;
    }
    public void setBack(String back) {
        this.back = back;
    }

}
