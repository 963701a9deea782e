package com.gardania.portal.logic.security;

import com.gardania.portal.logic.validation.MailValidator;

import java.io.File;

import org.apache.commons.lang3.StringUtils;
import org.owasp.validator.html.AntiSamy;
import org.owasp.validator.html.CleanResults;
import org.owasp.validator.html.Policy;
import org.owasp.validator.html.PolicyException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Security class for cleaning user input from javascript etc.
 */
public class InputSanitizer {

    private static final Logger LOGGER = LoggerFactory.getLogger(InputSanitizer.class);

    /**
     * AntiSamy default text on error
     */
    private static final String ANTISAMY_ERROR = "The security scanner removed this text";

    /**
     * XML policy file for sanitization
     */
    private static Policy policy = null;

    /**
     * AntiSamy library
     */
    private static final AntiSamy antiSamy = new AntiSamy();

    static {
        try {
            // A policy file on this fixed path wins over the bundled classpath policy.
            File policyFile = new File("/storage/config/antisamy-settings.xml");
            if (policyFile.exists()) {
                policy = Policy.getInstance(policyFile);
            } else {
                LOGGER.warn("Antisamy policy missing. Using GardaNia default.");
                policy =
                        Policy.getInstance(InputSanitizer.class.getClassLoader().getResourceAsStream("antisamy-settings.xml"));
            }
        } catch (PolicyException pe) {
            // If loading fails, policy stays null, so getMaxInputSize fails on first use.
            LOGGER.error("Failed to load antisamy policy", pe);
        }
    }

    /**
     * Caps the policy's maxInputSize directive at 300000; a missing or non-numeric value also
     * gives 300000. Example: a directive of 500000 yields 300000, one of 1000 yields 1000.
     */
    public static int getMaxInputSize() {
        String maxInputSizeString = policy.getDirective("maxInputSize");
        if(maxInputSizeString != null){
            try{
                int maxInputSize = Integer.parseInt(maxInputSizeString);
                if(maxInputSize >= 300000){
                    return 300000;
                }
                return maxInputSize;
            }catch(Exception e){
                LOGGER.error("Failed to get max input size from policy file");
            }
        }
        return 300000;
    }

    /**
     * Sanitizing mail addresses. Removes characters ['\"(){};]
     *
     * @param mailAddress mail address to sanitize
     * @return string sanitized mail address
     */
    public static String getSanitizedMailAddress(String mailAddress) {
        // Blank and already valid addresses are returned unchanged; only invalid ones get
        // sanitized.
        if(!StringUtils.isBlank(mailAddress) && !MailValidator.isValid(mailAddress)){
            if(mailAddress.contains("|")) { //hack to support mobile number
                // Splits at the last "|". The second part keeps the "|" itself, so a valid address
                // before it is returned with the sanitized rest appended.
                String address = mailAddress.substring(0, mailAddress.lastIndexOf("|"));
                String mobileNr = mailAddress.substring(mailAddress.lastIndexOf("|"));
                if(MailValidator.isValid(address)){
                    return address + getSanitizedText(mobileNr);
                }
            }
            return getSanitizedText(mailAddress);
        }
        return mailAddress;
    }

    /**
     * Sanitizing text input for XSS.
     *
     * @param text to sanitize
     * @return string sanitized text
     */
    public static String getSanitizedText(String text) {
        if(StringUtils.isBlank(text)){
            return text;
        }
        text = getCleanHTML(text);
        // Character stripping runs after the AntiSamy pass, so quotes, backslash, parentheses,
        // braces and semicolons are also removed from whatever AntiSamy leaves.
        return text.replaceAll("(['\\\\\"(){};])", "");
    }

    /**
     * Sanitized filename input for XSS
     *
     * @param filename to sanitize
     * @return sanitized filename
     */
    public static String getSanitizedFilename(String filename) {
        if(StringUtils.isBlank(filename)){
            return filename;
        }
        filename = getCleanHTML(filename);
        // Unlike text, parentheses stay but forward slashes are removed.
        return filename.replaceAll("(['\\\\/\"{};])", "");
    }

    /**
     * Sanitized input for XSS
     *
     * @param text to sanitize
     * @return sanitized text
     */
    private static String getCleanHTML(String text) {
        if(StringUtils.isBlank(text)){
            return text;
        }
        try {
            CleanResults cr = antiSamy.scan(text, policy, AntiSamy.SAX);
            return cr.getCleanHTML();
        } catch (Exception e) {
            LOGGER.error("Failed to sanitize text", e);
            // On any scan failure the caller gets the fixed error text instead of the input.
            return ANTISAMY_ERROR;
        }
    }
}
