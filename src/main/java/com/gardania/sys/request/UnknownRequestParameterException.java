/*
 * Checked exception with a message and no wrapped cause.
 */
package com.gardania.sys.request;

public class UnknownRequestParameterException extends Exception {
    public UnknownRequestParameterException(String message) {
        super(message);
    }
}
