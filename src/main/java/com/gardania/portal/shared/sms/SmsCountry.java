/*
 * Maps countries to an ISO code and a numeric dialling prefix; the prefix has no getter and is
 * read only by getEnum.
 */
package com.gardania.portal.shared.sms;

public enum SmsCountry {

  NETHERLANDS("NL",31),
  BELGIUM("BE",32),
  GERMANY("DE",49),
  ALGERIA("DZ",213),
  ARGENTINA("AR", 54),
  AUSTRALIA("AU", 61),
  AUSTRIA("AT",43),
  BRAZIL("BR", 55),
  BULGARIA("BG",359),
  CANADA("CA", 1),
  CHILE("CL", 56),
  CHINA("CN", 86),
  CROATIA("HR",385),
  CZECHIA("CZ", 420),
  DENMARK("DK", 45),
  FRANCE("FR",33),
  GREECE("GR",30),
  HUNGARY("HU", 36),
  ICELAND("IS", 354),
  IRELAND("IE",353),
  ITALY("IT",39),
  LUXEMBOURG("LU",352),
  NORWAY("NO", 47),
  SPAIN("ES",34),
  SWEDEN("SE", 46),
  SWITZERLAND("CH",41),
  UNITED_KINGDOM("GB", 44);

  private String countryIsoCode;
  private int prefix;

  SmsCountry(String countryIsoCode, int prefix) {
    this.countryIsoCode = countryIsoCode;
    this.prefix = prefix;
  }

  public String getCountryCode() {
    return countryIsoCode;
  }

  /**
   * Uses Integer.parseInt, so "49" and "049" both give GERMANY, and null or non-numeric input
   * throws NumberFormatException. It scans constants in declaration order, and all prefixes here
   * are distinct. An unmatched prefix such as "7" throws IllegalArgumentException.
   */
  public static SmsCountry getEnum(String prefixString){
    int prefix = Integer.parseInt(prefixString);
    for (SmsCountry smsCountry : values()){
      if(prefix == smsCountry.prefix) {
        return smsCountry;
      }
    }
    throw new IllegalArgumentException("Unknown country prefix");
  }

}
