/*
 * Names one authentication outcome; DownloadResponseModel turns each constant into the matching
 * flag of DownloadAuthenticationStatus.
 */
package com.gardania.portal.shared.download.response;

import java.io.Serializable;

public enum  DownloadAuthenticationStatusEnum implements Serializable {
    AUTHENTICATED,
    REQUIRED_EMAIL_ADDRESS,
    REQUIRES_PASSWORD,
    REQUIRES_SMS_AUTHENTICATION
}
