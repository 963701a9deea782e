/*
 * Login outcome built by one of two constructors. Passing user details means no SMS step is
 * needed, while passing an SMS token means one is required; the field the chosen constructor does
 * not set stays null.
 */
package com.gardania.portal.shared.user;

import com.gardania.portal.shared.sms.SmsToken;

public class UserLoginResult {
    private boolean requiresSmsAuthentication;
    private UserDetails userDetails;
    private SmsToken smsToken;

    public UserLoginResult(UserDetails userDetails) {
        this.requiresSmsAuthentication = false;
        this.userDetails = userDetails;
    }

    /**
     * On this path the user details stay null, so callers check isRequiresSmsAuthentication before
     * reading them.
     */
    public UserLoginResult(SmsToken smsToken) {
        this.requiresSmsAuthentication = true;
        this.smsToken = smsToken;
    }

    public boolean isRequiresSmsAuthentication() {
        return requiresSmsAuthentication;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public SmsToken getSmsToken() {
        return smsToken;
    }
}
