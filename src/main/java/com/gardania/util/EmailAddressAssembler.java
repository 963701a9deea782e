/*
 * Splits a string of addresses separated by commas or semicolons, trims each piece and sorts it
 * into the valid or invalid list according to MailValidator.
 */
package com.gardania.util;

import com.gardania.portal.logic.validation.MailValidator;
import com.gardania.sys.ValidInvalidListResult;

import org.apache.commons.lang3.StringUtils;

public class EmailAddressAssembler {
    public static ValidInvalidListResult<String> assemble(String emailAddresses) {
        ValidInvalidListResult<String> result = new ValidInvalidListResult<>();

        if(StringUtils.isEmpty(emailAddresses)) {
            return result;
        }

        // Adjacent separators yield empty pieces, which are checked like any other, while trailing
        // empty pieces are dropped by split.
        String[] emailAddressArray = emailAddresses.split("[,;]");

        for(String element : emailAddressArray) {
            if(element == null) {
                continue;
            }

            String trimmedElement = element.trim();

            if(MailValidator.isValid(trimmedElement)) {
                result.addValid(trimmedElement);
            } else {
                result.addInvalid(trimmedElement);
            }
        }

        return result;
    }
}
