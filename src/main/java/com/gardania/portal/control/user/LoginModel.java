/*
 * JSON body for the login endpoint, holding a user id and an SMS token; setSmsToken returns this
 * so calls can be chained.
 */
package com.gardania.portal.control.user;

import java.io.Serializable;

public class LoginModel implements Serializable {

  private String id;

  private String smsToken;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getSmsToken() {
    return smsToken;
  }

  public LoginModel setSmsToken(String smsToken) {
    this.smsToken = smsToken;
    return this;
  }

}
