/*
 * Wraps a Semaphore as a fixed-size permit pool: tryAcquire takes one permit without blocking, and
 * releasePermits tops the pool back up.
 */
package com.gardania.sys.request;

import java.util.concurrent.Semaphore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RateLimiter {
    private static final Logger LOGGER = LoggerFactory.getLogger(RateLimiter.class);
    private final Semaphore semaphore;
    private final int maxPermits;

    public static RateLimiter create(int permits) {
        return new RateLimiter(permits);
    }

    private RateLimiter(int maxPermits) {
        this.semaphore = new Semaphore(maxPermits);
        this.maxPermits = maxPermits;
    }

    public boolean tryAcquire() {
        return this.semaphore.tryAcquire();
    }

    public void releasePermits() {
        // Releases only what is missing: with max 5 and 2 available, it releases 3, so the count
        // returns to 5.
        int permitsToRelease = maxPermits - semaphore.availablePermits();
        this.semaphore.release(permitsToRelease);
    }
}
