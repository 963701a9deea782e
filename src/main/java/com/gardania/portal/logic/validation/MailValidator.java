/*
 * Checks whether a string parses and validates as an internet mail address with JavaMail,
 * returning false for null or any AddressException instead of throwing.
 */
package com.gardania.portal.logic.validation;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

public class MailValidator {

    public static boolean isValid(String value) {
        if (value == null) {
            return false;
        }

        InternetAddress address;
        try {
            address = new InternetAddress(value);
            address.validate();

        } catch (AddressException ae) {
            return false;
        }

        return true;
    }

}
