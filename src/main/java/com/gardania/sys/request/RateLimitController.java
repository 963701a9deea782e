/*
 * Limits requests per identifier within a named controller: each identifier gets its own
 * RateLimiter with requestLimit permits, and a request is allowed only while a permit is left. One
 * background thread refills every limiter to full each timeUnit, another empties the map every ten
 * timeUnits, which drops idle identifiers and gives returning ones a fresh, full limiter.
 * Instances come only from getInstance, which starts both schedulers; stop shuts them down.
 */
package com.gardania.sys.request;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RateLimitController {
    private static final Logger LOGGER = LoggerFactory.getLogger(RateLimitController.class);
    private final String name;
    private final int requestLimit;
    private final Map<String, RateLimiter> limiters = new ConcurrentHashMap<>();
    private ScheduledExecutorService releasePermitsScheduler;
    private ScheduledExecutorService clearLimitersMapScheduler;

    private RateLimitController(String name, int requestLimit) {
        this.name = name;
        this.requestLimit = requestLimit;
    }

    static RateLimitController getInstance(String name, int requestLimit, TimeUnit timeUnit) {
        LOGGER.info("Creating rate limiter for: {}", name);
        RateLimitController controller = new RateLimitController(name, requestLimit);
        controller.schedulePermitReplenishment(timeUnit);
        controller.scheduleLimitersCleanup(timeUnit);
        return controller;
    }

    public boolean isRequestAllowed(String identifier) {
        if (identifier == null) {
            // ConcurrentHashMap rejects null keys, so every request without an identifier shares
            // one limiter under "null".
            identifier = "null";
        }

        // With requestLimit 3 and SECONDS, a fourth call for the same identifier within one refill
        // period returns false until the next refill.
        boolean allowed = getRateLimiter(identifier).tryAcquire();
        LOGGER.debug("{}: Is request allowed for identifier {}: {}", name, identifier, allowed);
        return allowed;
    }

    public int getMapSize() {
        return limiters.size();
    }

    public void releasePermits() {
        LOGGER.debug("Releasing permits for: {}", name);
        for (RateLimiter limiter : limiters.values()) {
            limiter.releasePermits();
        }
    }

    public void clearLimitersMap() {
        LOGGER.debug("Clearing limiters map for: {}", name);
        limiters.clear();
    }

    public void stop() {
        LOGGER.info("Shutting down rate limiter for: {}", name);
        releasePermitsScheduler.shutdownNow();
        clearLimitersMapScheduler.shutdownNow();
    }

    private RateLimiter getRateLimiter(String identifier) {
        // computeIfAbsent creates at most one limiter per key, even when threads race on a new
        // identifier.
        return limiters.computeIfAbsent(identifier, k -> RateLimiter.create(requestLimit));
    }

    private void schedulePermitReplenishment(TimeUnit timeUnit) {
        this.releasePermitsScheduler = Executors.newSingleThreadScheduledExecutor();
        releasePermitsScheduler.scheduleAtFixedRate(this::releasePermits, 1, 1, timeUnit);
    }

    private void scheduleLimitersCleanup(TimeUnit timeUnit) {
        this.clearLimitersMapScheduler = Executors.newSingleThreadScheduledExecutor();
        clearLimitersMapScheduler.scheduleAtFixedRate(this::clearLimitersMap, 10, 10, timeUnit);
    }
}
