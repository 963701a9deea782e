/*
 * Possible outcomes when validating a download request.
 */
package com.gardania.portal.logic.download;

public enum DownloadValidationResponse {
    UNKNOWN_ID,
    BLOCKED,
    EXPIRED,
    INVALID_EMAIL_ADDRESS,
    INVALID_PASSWORD,
    INVALID_SMS_TOKEN,
    VALID
}
