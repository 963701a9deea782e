/*
 * Turns a password policy into a localized list of rules for display and validation. When the
 * policy is forced, each of five minimum counts (length, lowercase, uppercase, digits, special
 * characters) that is at least 1 adds one rule with a display name, the count, a regex and an
 * error text. A count of 1 uses the _SINGLE texts, and larger counts use the _MULTIPLE texts with
 * [x] replaced by the count. Zero or negative counts add nothing. Rules always keep this order.
 */
package com.gardania.portal.control.settings;

import com.gardania.portal.control.settings.model.PasswordRule;
import com.gardania.portal.control.settings.model.PasswordRules;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.shared.settings.PasswordPolicy;

import java.util.ArrayList;
import java.util.List;

public class PasswordRulesCreator {
	public static PasswordRules create(PasswordPolicy policy, LanguageBundle lang) {
		List<PasswordRule> rules = new ArrayList<PasswordRule>();

		if (policy.isForced()) {
			// Add length rule (if needed)
			int length = policy.getLength();
			// For length 8 the rule shows "8 " plus the MULTIPLE name text, uses the regex
			// ".{8,}", and has every [x] in its error text replaced by "8".
			if (length == 1) {
				String displayName = length + " " + lang.getText("PW_RULES_NAME_LENGTH_SINGLE");
				String error = lang.getText("PW_RULES_ERROR_LENGTH_SINGLE");
				String regex = getLengthRegex(length);
				rules.add(new PasswordRule("lengthrule", displayName, length, regex, error));
			} else if (length > 1) {
				String displayName = length + " " + lang.getText("PW_RULES_NAME_LENGTH_MULTIPLE");
				// Only the MULTIPLE error texts get [x] replaced; the SINGLE texts are used as
				// they are.
				String error = lang.getText("PW_RULES_ERROR_LENGTH_MULTIPLE").replace("[x]", String.valueOf(length));
				String regex = getLengthRegex(length);
				rules.add(new PasswordRule("lengthrule", displayName, length, regex, error));
			}

			// Add lowercase rule (if needed)
			int lowerCase = policy.getLowerCase();
			if (lowerCase == 1) {
				String displayName = lowerCase + " " + lang.getText("PW_RULES_NAME_LOWERCASE_SINGLE");
				String error = lang.getText("PW_RULES_ERROR_LOWERCASE_SINGLE");
				String regex = getLowerCaseRegex(lowerCase);
				rules.add(new PasswordRule("lowercaserule", displayName, lowerCase, regex, error));
			} else if (lowerCase > 1) {
				String displayName = lowerCase + " " + lang.getText("PW_RULES_NAME_LOWERCASE_MULTIPLE");
				String error = lang.getText("PW_RULES_ERROR_LOWERCASE_MULTIPLE").replace("[x]", String.valueOf(lowerCase));
				String regex = getLowerCaseRegex(lowerCase);
				rules.add(new PasswordRule("lowercaserule", displayName, lowerCase, regex, error));
			}

			// Add uppercase rule (if needed)
			int upperCase = policy.getUpperCase();
			if (upperCase == 1) {
				String displayName = upperCase + " " + lang.getText("PW_RULES_NAME_UPPERCASE_SINGLE");
				String error = lang.getText("PW_RULES_ERROR_UPPERCASE_SINGLE");
				String regex = getUpperCaseRegex(upperCase);
				rules.add(new PasswordRule("uppercaserule", displayName, upperCase, regex, error));
			} else if (upperCase > 1) {
				String displayName = upperCase + " " + lang.getText("PW_RULES_NAME_UPPERCASE_MULTIPLE");
				String error = lang.getText("PW_RULES_ERROR_UPPERCASE_MULTIPLE").replace("[x]", String.valueOf(upperCase));
				String regex = getUpperCaseRegex(upperCase);
				rules.add(new PasswordRule("uppercaserule", displayName, upperCase, regex, error));
			}

			// Add digit rule (if needed)
			int digits = policy.getDigits();
			if (digits == 1) {
				String displayName = digits + " " + lang.getText("PW_RULES_NAME_DIGITS_SINGLE");
				String error = lang.getText("PW_RULES_ERROR_DIGITS_SINGLE");
				String regex = getDigitRegex(digits);
				rules.add(new PasswordRule("digitsrule", displayName, digits, regex, error));
			} else if (digits > 1) {
				String displayName = digits + " " + lang.getText("PW_RULES_NAME_DIGITS_MULTIPLE");
				String error = lang.getText("PW_RULES_ERROR_DIGITS_MULTIPLE").replace("[x]", String.valueOf(digits));
				String regex = getDigitRegex(digits);
				rules.add(new PasswordRule("digitsrule", displayName, digits, regex, error));
			}

			// Add special chars rule (if needed)
			int specialChars = policy.getSpecialChars();
			if (specialChars == 1) {
				String displayName = specialChars + " " + lang.getText("PW_RULES_NAME_SPECIALCHARS_SINGLE");
				String error = lang.getText("PW_RULES_ERROR_SPECIALCHARS_SINGLE");
				String regex = getSpecialCharRegex(specialChars);
				rules.add(new PasswordRule("specialcharsrule", displayName, specialChars, regex, error));
			} else if (specialChars > 1) {
				String displayName = specialChars + " " + lang.getText("PW_RULES_NAME_SPECIALCHARS_MULTIPLE");
				String error = lang.getText("PW_RULES_ERROR_SPECIALCHARS_MULTIPLE").replace("[x]", String.valueOf(specialChars));
				String regex = getSpecialCharRegex(specialChars);
				rules.add(new PasswordRule("specialcharsrule", displayName, specialChars, regex, error));
			}
		}

		// An unforced policy and a forced one with all counts at 0 both give an empty list, so the
		// forced flag is the only way to tell them apart.
		return new PasswordRules(policy.isForced(), lang.getText("PW_RULES_TITLE"), rules);
	}

	/**
	 * Each regex helper returns "" when the count is 0 or less, though create calls them only with
	 * counts of 1 or more. A dot matches no line terminators, so those do not count toward the
	 * length.
	 */
	private static String getLengthRegex(int count) {
		return (count > 0 ? ".{" + count + ",}" : "");
	}
	
	private static String getLowerCaseRegex(int count) {
		// "(.*[a-z]){2,}" asks for two or more lowercase ASCII letters anywhere: "aXb" matches,
		// "aXY" does not, and accented letters never count.
		return (count > 0 ? "(.*[a-z]){" + count + ",}" : "");
	}
	
	private static String getUpperCaseRegex(int count) {
		return (count > 0 ? "(.*[A-Z]){" + count + ",}" : "");
	}
	
	private static String getDigitRegex(int count) {
		return (count > 0 ? "(.*[0-9]){" + count + ",}" : "");
	}
	
	private static String getSpecialCharRegex(int count) {
		// Any character other than an ASCII letter, a digit or a space counts as special, so
		// punctuation and accented letters count but a space does not.
		return (count > 0 ? "(.*[^a-zA-Z0-9 ]){" + count + ",}" : "");
	}
}
