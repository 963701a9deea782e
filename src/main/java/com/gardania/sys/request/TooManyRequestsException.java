/*
 * Checked exception carrying only a message, with no cause.
 */
package com.gardania.sys.request;

public class TooManyRequestsException extends Exception {
    public TooManyRequestsException(String message) {
        super(message);
    }
}
