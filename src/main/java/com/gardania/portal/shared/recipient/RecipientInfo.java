package com.gardania.portal.shared.recipient;

import com.gardania.portal.logic.sms.MaskMobileNumber;

/**
 * This class is used to return recipient data to the user.
 * Personal information must not be disclosed, thus some fields like mobileNr must be masked.
 */
public class RecipientInfo {
    private String emailAddress;
    private String maskedMobileNr;

    /**
     * The raw mobile number is never stored; only the masked form is kept and exposed.
     */
    public RecipientInfo(String emailAddress, String mobileNr) {
        this.emailAddress = emailAddress;
        this.maskedMobileNr = MaskMobileNumber.maskRecipientNumber(mobileNr);
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getMaskedMobileNr() {
        return maskedMobileNr;
    }
}
