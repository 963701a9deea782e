package com.gardania.admin.shared.user;

import java.io.Serializable;

/**
 * One admin user in the users overview of a portal; type is the display name of the user type.
 */
public class UserOverview implements Serializable {

    private int id;
    private String username;
    /**
     * Display text, unlike the UserType of UserContext. It changes with the display names, so it
     * is no key to the type.
     */
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
