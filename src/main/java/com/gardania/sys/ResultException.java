/*
 * Checked exception thrown by Result.resolve, carrying the failed result's error message.
 */
package com.gardania.sys;

public class ResultException extends Exception {

    public ResultException(String message) {
        super(message);
    }
}
