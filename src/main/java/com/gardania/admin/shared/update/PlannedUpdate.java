/*
 * Passes one planned update to the view as a mutable bean; each of its four fields has a plain
 * getter and setter, and none is parsed or checked.
 */
package com.gardania.admin.shared.update;

import java.io.Serializable;

/**
 * One planned system update as shown to the admin; time and repeat values are display strings.
 */
public class PlannedUpdate implements Serializable {

    private int id;
    private String updateTime;
    /**
     * Text rather than a boolean, so it holds whatever the producing code wrote, alongside
     * repeatPeriod.
     */
    private String repeating;
    private String repeatPeriod;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRepeating() {
        return repeating;
    }

    public void setRepeating(String repeating) {
        this.repeating = repeating;
    }

    public String getRepeatPeriod() {
        return repeatPeriod;
    }

    public void setRepeatPeriod(String repeatPeriod) {
        this.repeatPeriod = repeatPeriod;
    }
}
