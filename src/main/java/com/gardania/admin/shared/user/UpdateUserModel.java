/*
 * Serializable, read-only carrier for a user update: the constructor fixes all five fields and
 * only getters follow.
 */
package com.gardania.admin.shared.user;

import java.io.Serializable;

public class UpdateUserModel implements Serializable {

    /**
     * The two ids differ in type: currentUserId is an int, while id below is a String, so it
     * arrives unparsed and may hold any text.
     */
    private int currentUserId;
    private String id;
    private String userName;
    private String newPassword;
    private String newPasswordConfirm;

    public UpdateUserModel(int currentUserId, String id, String userName, String newPassword, String newPasswordConfirm) {
        this.currentUserId = currentUserId;
        this.id = id;
        this.userName = userName;
        this.newPassword = newPassword;
        this.newPasswordConfirm = newPasswordConfirm;
    }

    public int getCurrentUserId() {
        return currentUserId;
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getNewPasswordConfirm() {
        return newPasswordConfirm;
    }
}
