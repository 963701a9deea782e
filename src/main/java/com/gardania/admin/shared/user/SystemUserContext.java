/*
 * UserContext whose name is always "System" and whose type is always UserType.SYSTEM, both
 * returned as constants.
 */
package com.gardania.admin.shared.user;

import java.io.Serializable;

public class SystemUserContext extends UserContext implements Serializable {

    @Override
    public String getName() {
        return "System";
    }

    @Override
    public UserType getType() {
        return UserType.SYSTEM;
    }

}
