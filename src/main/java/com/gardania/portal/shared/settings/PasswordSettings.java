/*
 * Combines rule data read from a PasswordRules object with a separately supplied PasswordPolicy
 * into one serializable value that offers only getters.
 */
package com.gardania.portal.shared.settings;

import com.gardania.portal.control.settings.model.PasswordRule;
import com.gardania.portal.control.settings.model.PasswordRules;

import java.io.Serializable;
import java.util.List;

public class PasswordSettings implements Serializable {

  private boolean enabled;
  private String title;
  private List<PasswordRule> rules;
  private PasswordPolicy policy;

  /**
   * Reads enabled, title and rules from passwordRules once, so a null passwordRules throws
   * NullPointerException here; a null passwordPolicy is stored and later returned by getPolicy.
   */
  public PasswordSettings(PasswordRules passwordRules, PasswordPolicy passwordPolicy) {
    this.enabled = passwordRules.isEnabled();
    this.title = passwordRules.getTitle();
    this.rules = passwordRules.getRules();
    this.policy = passwordPolicy;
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

  public PasswordPolicy getPolicy() {
    return policy;
  }
}
