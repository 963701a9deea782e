/*
 * Builds public API failure results: each static method passes the name of a private enum constant
 * and an English message to a new PublicApiResult. The returned objects are PublicApiResult
 * instances, not PublicApiError, and each call creates a fresh one. The type parameter T lets a
 * caller return the result wherever a PublicApiResult of any value type is expected.
 */
package com.gardania.sys;

import java.io.Serializable;

public class PublicApiError<T> extends PublicApiResult<T> implements Serializable {

    /**
     * Private and distinct from com.gardania.sys.ErrorCode; only the constant names reach callers,
     * via toString.
     */
    private enum ErrorCode {
        INVALID_REQUEST_TYPE,
        API_KEY_INVALID,
        NTA7516_DISABLED,
        CANNOT_SEND_MAIL,
        GENERAL_ERROR
    }

    public static <T> PublicApiResult<T> INVALID_REQUEST_TYPE() {
        return new PublicApiResult<>(ErrorCode.INVALID_REQUEST_TYPE.toString(), "Invalid request type.");
    }

    public static <T> PublicApiResult<T> API_KEY_INVALID() {
        return new PublicApiResult<>(ErrorCode.API_KEY_INVALID.toString(), "Invalid API key supplied.");
    }

    public static <T> PublicApiResult<T> NTA7516_DISABLED() {
        // The message names the server as GardaNia.
        return new PublicApiResult<>(ErrorCode.NTA7516_DISABLED.toString(), "NTA7516 functionality is disabled on this GardaNia server.");
    }

    public static <T> PublicApiResult<T> CANNOT_SEND_MAIL() {
        return new PublicApiResult<>(ErrorCode.CANNOT_SEND_MAIL.toString(), "Failed to send mail to the recipients.");
    }

    public static <T> PublicApiResult<T> GENERAL_ERROR() {
        return new PublicApiResult<>(ErrorCode.GENERAL_ERROR.toString(), "An error has occurred.");
    }

    /**
     * Keeps the GENERAL_ERROR code but lets the caller supply the message text, which is passed on
     * unchanged.
     */
    public static <T> PublicApiResult<T> GENERAL_ERROR(String errorMessage) {
        return new PublicApiResult<>(ErrorCode.GENERAL_ERROR.toString(), errorMessage);
    }

}
