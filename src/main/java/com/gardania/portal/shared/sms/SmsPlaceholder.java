/*
 * Enum of placeholders; getValue wraps the name in brackets, so SMS_TOKEN gives "[SMS_TOKEN]".
 */
package com.gardania.portal.shared.sms;

public enum SmsPlaceholder {

  SMS_TOKEN("SMS_TOKEN");

  private String value;

  SmsPlaceholder(String value) {
    this.value = value;
  }

  public String getValue() {
    return "["+ value + "]";
  }

}
