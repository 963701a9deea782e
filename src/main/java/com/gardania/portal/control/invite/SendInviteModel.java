/*
 * Data holder for the send-invite request body: the invitee's e-mail address and a message, both
 * sanitized by InviteConsumer before use.
 */
package com.gardania.portal.control.invite;

import java.io.Serializable;

public class SendInviteModel implements Serializable {
  private String inviteeEmailAddress;
  private String message;

  public String getInviteeEmailAddress() {
    return inviteeEmailAddress;
  }

  public void setInviteeEmailAddress(String inviteeEmailAddress) {
    this.inviteeEmailAddress = inviteeEmailAddress;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
