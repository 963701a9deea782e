/*
 * Checks a password against the configured PasswordPolicy. Only when the policy is forced is a
 * rule list built from its minimums, and the first rule that fails yields a complexity error.
 * Otherwise every password is accepted.
 */
package com.gardania.portal.logic.security;

import com.gardania.configuration.Settings;
import com.gardania.portal.shared.security.PasswordRule;
import com.gardania.portal.shared.settings.PasswordPolicy;
import com.gardania.portal.shared.upload.UploadError;
import com.gardania.sys.ValidationResult;

import java.util.ArrayList;
import java.util.List;

public class PasswordValidator {

    private final PasswordPolicy policy;

    public PasswordValidator(Settings settings){
        this.policy = settings.getPasswordPolicy();
    }

    public PasswordValidator(PasswordPolicy policy){
        this.policy = policy;
    }

    public ValidationResult validate(String pw){
        if(policy.isForced()){
            List<PasswordRule> passwordRules = generatePasswordRules();
            for(PasswordRule rule: passwordRules){
                if(!rule.pass(pw)){
                    return ValidationResult.error(UploadError.PASSWORD_COMPLEXITY_ERROR.getValue());
                }
            }
        }
        return ValidationResult.success();
    }

    private List<PasswordRule> generatePasswordRules(){
        List<PasswordRule> passwordRules = new ArrayList<>();
        // The length rule is always present, while the others are added only for minimums above
        // zero, so a count of zero imposes nothing.
        passwordRules.add(pw -> (pw.length() >= policy.getLength()));
        if(policy.getLowerCase() > 0){
            // String.matches needs the whole input to match, and the lookahead requires the
            // character class at least N times anywhere. For example, N=2 rejects "aB1" but
            // accepts "aBc1". The trailing .{N,} only adds a length of N.
            passwordRules.add(pw -> pw.matches("(?=(.*[a-z]){"+policy.getLowerCase()+",}).{"+policy.getLowerCase()+",}"));
        }
        if(policy.getUpperCase() > 0){
            passwordRules.add(pw -> pw.matches("(?=(.*[A-Z]){"+policy.getUpperCase()+",}).{"+policy.getUpperCase()+",}"));
        }
        if(policy.getDigits() > 0){
            passwordRules.add(pw -> pw.matches("(?=(.*\\d){"+policy.getDigits()+",}).{"+policy.getDigits()+",}"));
        }
        if(policy.getSpecialChars() > 0){
            // Here a special character is any character other than an ASCII letter, a digit or a
            // space.
            passwordRules.add(pw -> pw.matches("(?=(.*[^a-zA-Z0-9 ]){"+policy.getSpecialChars()+",}).{"+policy.getSpecialChars()+",}"));
        }
        return passwordRules;
    }
}
