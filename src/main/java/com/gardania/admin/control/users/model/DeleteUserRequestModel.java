/*
 * Mutable bean for the JSON body of a delete-user request, with plain getters and setters and no
 * validation.
 */
package com.gardania.admin.control.users.model;

import java.io.Serializable;

/**
 * JSON body of POST /users/delete. The user id is a string; PortalUserManager parses it.
 */
public class DeleteUserRequestModel implements Serializable {

    private String csrfToken;
    /**
     * Kept as the raw string from the request, so a blank or non-numeric value reaches the parser
     * unchanged.
     */
    private String userId;
    private String userName;

    public String getCsrfToken() {
        return csrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
