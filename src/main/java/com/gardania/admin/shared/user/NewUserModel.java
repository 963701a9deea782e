/*
 * Serializable, read-only carrier for a new-user request: the constructor sets the portal id, user
 * name, password and its confirmation, and only getters follow.
 */
package com.gardania.admin.shared.user;

import java.io.Serializable;

public class NewUserModel implements Serializable {

    private int portalId;
    private String userName;
    /**
     * Password and confirmation are stored as given; nothing in this class compares them.
     */
    private String password;
    private String passwordConfirm;

    public NewUserModel(int portalId, String userName, String password, String passwordConfirm) {
        this.portalId = portalId;
        this.userName = userName;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
    }

    public int getPortalId() {
        return portalId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordConfirm() {
        return passwordConfirm;
    }
}
