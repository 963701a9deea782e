/*
 * A checked exception carrying only a message, so callers must declare or catch it.
 */
package com.gardania.admin.control;

public class UnknownRequestActionException extends Exception {

    public UnknownRequestActionException(String message) {
        super(message);
    }

}
