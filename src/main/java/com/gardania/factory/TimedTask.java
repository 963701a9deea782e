/*
 * Start and stop hooks for a recurring job, implemented by both daily Timer classes.
 */
package com.gardania.factory;

public interface TimedTask {
    void startTimer();

    void cancelTimer();
}
