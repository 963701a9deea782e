/*
 * Serializable wrapper that carries the user overview set as its data field, which stays null
 * until set.
 */
package com.gardania.admin.control.users.model;

import com.gardania.admin.shared.user.UserOverview;

import java.io.Serializable;
import java.util.Set;

public class UserOverviewResult implements Serializable {

    private Set<UserOverview> data;

    public Set<UserOverview> getData() {
        return data;
    }

    public void setData(Set<UserOverview> data) {
        this.data = data;
    }
}
