/*
 * Pairs a user name with its password. The no-argument constructor leaves both null for bean or
 * JSON mappers, while the two-argument one sets both at once without checking either.
 */
package com.gardania.admin.shared.user;

import java.io.Serializable;

/**
 * Credentials of a newly created admin user, returned once to the creating admin.
 */
public class UserModel implements Serializable {

    private String userName;
    private String password;

    public UserModel() {
    }

    public UserModel(String userName, String password) {
        this.userName = userName;
        this.password = password;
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
}
