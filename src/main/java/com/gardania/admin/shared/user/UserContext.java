package com.gardania.admin.shared.user;

import java.io.Serializable;

/**
 * The logged-in admin as kept in the HTTP session (attribute "userContext"). Not final:
 * SystemUserContext extends it for background work.
 */
public class UserContext implements Serializable {

    /**
     * Fields stay 0 and null until set. As a session attribute, any field added here must stay
     * Serializable, in this class and in its subclasses.
     */
    private int id;
    private String name;
    private UserType type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UserType getType() {
        return type;
    }

    public void setType(UserType type) {
        this.type = type;
    }
}
