/*
 * Immutable pair of an SMS call's HTTP status code and raw response body, both fixed by the
 * constructor; toString prints both, with the body quoted as received.
 */
package com.gardania.portal.token;

/**
 * HTTP status and raw response body of one call to an SMS provider.
 */
public class SmsResult {

    private final int responseCode;
    /**
     * Nothing here parses this string or checks that it holds JSON, and it may be null.
     */
    private final String jsonResponse;

    public SmsResult(int responseCode, String jsonResponse) {
        this.responseCode = responseCode;
        this.jsonResponse = jsonResponse;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getJsonResponse() {
        return jsonResponse;
    }

    @Override
    public String toString() {
        return "SmsResult{" +
                "responseCode=" + responseCode +
                ", jsonResponse='" + jsonResponse + '\'' +
                '}';
    }
}
