package com.gardania.portal.logic.sms;

import org.apache.commons.lang3.StringUtils;

/**
 * Algemene methodes voor het maskeren van telefoonnummers. Tenzij specifiek anders vereist, moet altijd de 1e methode
 * gebruikt worden.
 * Gebruik enkel de 2e betreffende versturen van SMS naar de ontvanger (zie logica SMS versturen).
 */
public class MaskMobileNumber {

    private static final String MASK_CHAR = "*";

    /**
     * Masks everything except the first four and last three characters, e.g. "0612345678" becomes
     * "0612***678".
     */
    public static String mask(String mobileNr)
    {
        return mask(mobileNr, 4, 3);
    }

    public static String maskRecipientNumber(String msisdn)
    {
        // Shows the first three and last two characters, e.g. "0612345678" becomes "061*****78".
        return mask(msisdn, 3, 2);
    }

    // showStart: 0 based index where masking starts, inclusive
    private static String mask(String mobileNr, int showStart, int showEnd) {

        // Null and empty input are returned as they are, so callers can get null back.
        if(StringUtils.isEmpty(mobileNr)) {
            return mobileNr;
        }

        StringBuilder maskMsisdnBuilder = new StringBuilder();

        for(int i=0; i < mobileNr.length(); i++) {

            // When the string is shorter than showStart plus showEnd the range is empty and
            // nothing is masked, e.g. "12345" with 4 and 3 stays "12345".
            if(i >= showStart && i < mobileNr.length() - showEnd) {
                // if index is between start & show
                maskMsisdnBuilder.append(MASK_CHAR);
            } else {
                // if index is outside mask
                maskMsisdnBuilder.append(mobileNr, i, i+1);
            }
        }

        return maskMsisdnBuilder.toString();
    }
}
