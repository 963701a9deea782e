/*
 * Holds one scheduled task row as a mutable bean with plain getters and setters, and no scheduling
 * logic or validation.
 */
package com.gardania.admin.database.entity;

import java.time.LocalDateTime;

/**
 * Scheduled task row in the global database (for example task "update"); ratePeriod is null for
 * a task that does not repeat.
 */
public class ScheduledTasksGlobalEntity {
    private int id;
    private String task;
    private LocalDateTime startTime;
    /**
     * Not tied to ratePeriod or rateFrequency in this class, so a non-repeating task can still
     * carry rate values.
     */
    private boolean repeating;
    /**
     * A free-form String, so its allowed values are not checked here.
     */
    private String ratePeriod;
    /**
     * Defaults to 0 when never set, which is also what a row without a rate reads as.
     */
    private int rateFrequency;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public LocalDateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(LocalDateTime startTime) {
        this.startTime = startTime;
    }

    public boolean isRepeating() {
        return repeating;
    }

    public void setRepeating(boolean repeating) {
        this.repeating = repeating;
    }

    public String getRatePeriod() {
        return ratePeriod;
    }

    public void setRatePeriod(String ratePeriod) {
        this.ratePeriod = ratePeriod;
    }

    public int getRateFrequency() {
        return rateFrequency;
    }

    public void setRateFrequency(int rateFrequency) {
        this.rateFrequency = rateFrequency;
    }
}
