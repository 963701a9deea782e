/*
 * Checked exception wrapping the IOException or InterruptedException behind a failed process run.
 */
package com.gardania.sys.os;

public class NativeProcessException extends Exception {
    public NativeProcessException(String message, Throwable e) {
        super(message, e);
    }
}
