package com.gardania.portal.control.invite;

import java.io.Serializable;

/**
 * JSON body of the generate-invite-id request; the API key is checked by the producer, not here.
 */
public class GenerateInviteRequestModel implements Serializable {
  /**
   * Null when the body omits it; nothing here validates the key.
   */
  private String apiKey;

  public String getApiKey() {
    return apiKey;
  }

  public void setApiKey(String apiKey) {
    this.apiKey = apiKey;
  }
}
