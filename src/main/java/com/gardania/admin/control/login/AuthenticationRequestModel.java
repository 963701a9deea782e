package com.gardania.admin.control.login;

import java.io.Serializable;

/**
 * JSON body of POST /authenticate. Has no toString on purpose, so the password never reaches a log.
 */
public class AuthenticationRequestModel implements Serializable {

    /**
     * The property names username and password are the JSON keys. Renaming a getter/setter pair
     * changes the body the endpoint accepts.
     */
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
