/*
 * Pairs a token with a phone number that the constructor masks with MaskMobileNumber; only the
 * masked form is stored, so the raw number cannot be read back.
 */
package com.gardania.portal.shared.sms;

import com.gardania.portal.logic.sms.MaskMobileNumber;

import java.io.Serializable;

public class SmsToken implements Serializable {

  private String maskedMsisdn;
  private String token;

  public SmsToken(String msisdn, String token) {
    this.maskedMsisdn = MaskMobileNumber.mask(msisdn);
    this.token = token;
  }

  public String getMaskedMsisdn() {
    return maskedMsisdn;
  }

  public String getToken() {
    return token;
  }

}
