/*
 * A fixed set of API error codes, each paired with the readable message that getMessage returns;
 * the message is set once in the constructor.
 */
package com.gardania.portal.control;

import java.io.Serializable;

public enum ApiError implements Serializable {
    INVALID_REQUEST("Invalid request"),
    INVALID_TARGET_TRANSFER("This request is not permitted for this transfer"),
    ACCESS_DENIED("Access denied"),
    UNEXPECTED_ERROR("Unexpected error");

    private String message;

    ApiError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
