/*
 * Describes one scheduled task: which task runs, when it starts, and whether it repeats, with an
 * optional period and frequency.
 */
package com.gardania.admin.shared.tasks;

import java.time.LocalDateTime;
import java.util.Optional;

import org.immutables.value.Value;

/**
 * Immutables builds the immutable class from this interface; its builder needs the four plain
 * values set before build succeeds.
 */
@Value.Immutable
public interface ScheduledTaskDetails {
    int getId();
    ScheduledTask getTask();
    LocalDateTime getStartDateTime();
    boolean isRepeating();
    Optional<String> getRepeatPeriod();
    Optional<Integer> getRepeatFrequency();
}
