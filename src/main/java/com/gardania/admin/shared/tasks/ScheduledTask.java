/*
 * Maps each scheduled task kind to its string name and back.
 */
package com.gardania.admin.shared.tasks;

import com.gardania.shared.UnknownEnumValueException;

public enum ScheduledTask {
    UPDATE("update");

    private String name;

    ScheduledTask(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans every constant in order; a name that matches none throws UnknownEnumValueException
     * instead of returning null, and so does a null name, because equals(null) is false.
     */
    public static ScheduledTask getEnum(String name) {
        for (ScheduledTask task : values())
            if (task.getName().equals(name))
                return task;
        throw new UnknownEnumValueException("Unknown scheduled task: " + name);
    }
}
