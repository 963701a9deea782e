/*
 * Result of a successful quick-upload link lookup: the link's recipient email address and whether
 * the sender must register before uploading.
 */
package com.gardania.portal.control.uploadlink;

import java.io.Serializable;

public class QuickUploadResponse implements Serializable {

  private String recipient;

  private boolean requiresRegistration;

  public QuickUploadResponse(String recipient, boolean requiresRegistration) {
    this.recipient = recipient;
    this.requiresRegistration = requiresRegistration;
  }

  public String getRecipient() {
    return recipient;
  }

  public boolean isRequiresRegistration() {
    return requiresRegistration;
  }

}
