/*
 * Mutable holder of two integer option lists, one of user counts and one of year counts. Both are
 * null until set, and each setter keeps the caller's list object rather than a copy.
 */
package com.gardania.admin.shared.license;

import java.util.List;

public class LicenseParameters {

    private List<Integer> numberOfUsersList;
    private List<Integer> numberOfYearsList;

    public List<Integer> getNumberOfUsersList() {
        return numberOfUsersList;
    }

    public void setNumberOfUsersList(List<Integer> numberOfUsersList) {
        this.numberOfUsersList = numberOfUsersList;
    }

    public List<Integer> getNumberOfYearsList() {
        return numberOfYearsList;
    }

    public void setNumberOfYearsList(List<Integer> numberOfYearsList) {
        this.numberOfYearsList = numberOfYearsList;
    }
}
