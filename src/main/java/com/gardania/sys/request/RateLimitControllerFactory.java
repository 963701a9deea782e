/*
 * Creates named rate limit controllers and keeps them by name, so stopControllers can shut down
 * all their schedulers in one call.
 */
package com.gardania.sys.request;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RateLimitControllerFactory {
    private static final Logger LOGGER = LoggerFactory.getLogger(RateLimitControllerFactory.class);
    private static Map<String, RateLimitController> rateLimitControllerMap = new ConcurrentHashMap<>();

    public static RateLimitController getController(String name, int requestLimit, TimeUnit timeUnit) {
        // Every call builds a new controller with new threads; reusing a name replaces the map
        // entry, so stopControllers reaches only the newest one for that name.
        RateLimitController controller = RateLimitController.getInstance(name, requestLimit, timeUnit);
        rateLimitControllerMap.put(name, controller);
        return controller;
    }

    public static void stopControllers() {
        LOGGER.info("Stopping all rate limit controllers");
        for (RateLimitController controller : rateLimitControllerMap.values()) {
            controller.stop();
        }
    }
}
