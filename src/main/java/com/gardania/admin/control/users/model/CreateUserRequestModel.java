/*
 * Mutable bean for the JSON body of a create-user request, with plain getters and setters that
 * store values as given.
 */
package com.gardania.admin.control.users.model;

import java.io.Serializable;

/**
 * JSON body of POST /users/create.
 */
public class CreateUserRequestModel implements Serializable {

    /**
     * The CSRF token travels inside the JSON body here, not as a form parameter.
     */
    private String csrfToken;
    private String userName;
    private String password;
    /**
     * Kept separate from password so the receiving code can compare the two; nothing is checked in
     * this bean.
     */
    private String passwordConfirm;

    public String getCsrfToken() {
        return csrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordConfirm() {
        return passwordConfirm;
    }

    public void setPasswordConfirm(String passwordConfirm) {
        this.passwordConfirm = passwordConfirm;
    }
}
