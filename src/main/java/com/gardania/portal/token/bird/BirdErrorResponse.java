package com.gardania.portal.token.bird;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Error body returned by the Bird API when a message is not accepted; only read to be logged, so
 * properties not listed here are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BirdErrorResponse {

    /**
     * Any field may be null when the API leaves it out; toString prints "null" for those rather
     * than failing.
     */
    private String code;
    private String message;
    private BirdErrorDetails details;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BirdErrorDetails getDetails() {
        return details;
    }

    public void setDetails(BirdErrorDetails details) {
        this.details = details;
    }

    @Override
    public String toString() {
        // details goes in by string concatenation, so a null value shows as "null" and any other
        // uses BirdErrorDetails.toString.
        return "BirdErrorResponse{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", details=" + details +
                '}';
    }
}
