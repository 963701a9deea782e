/*
 * Groups password rules under an enabled flag and a title. The list reference is stored as given,
 * so later changes to that list show through getRules.
 */
package com.gardania.portal.control.settings.model;

import java.io.Serializable;
import java.util.List;

public class PasswordRules implements Serializable {
    private boolean enabled;
    private String title;
    private List<PasswordRule> rules;

    public PasswordRules(boolean enabled, String title, List<PasswordRule> rules) {
        this.enabled = enabled;
        this.title = title;
        this.rules = rules;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getTitle() {
        return title;
    }

    public List<PasswordRule> getRules() {
        return rules;
    }
}
