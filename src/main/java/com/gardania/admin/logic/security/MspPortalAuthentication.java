/*
 * Grants the current user access to a sub-portal by id, after rejecting standard admin users.
 * Permitted users get the portal context looked up through a GlobalAdminDB bound to the same user
 * context.
 */
package com.gardania.admin.logic.security;

import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.shared.portal.PortalContext;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.admin.shared.user.UserType;
import com.gardania.sys.Result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MspPortalAuthentication {
    private static final Logger LOGGER = LoggerFactory.getLogger(MspPortalAuthentication.class);

    private final UserContext userContext;
    private final GlobalAdminDB globalAdminDB;

    public MspPortalAuthentication(UserContext userContext) {
        this.userContext = userContext;
        this.globalAdminDB = new GlobalAdminDB(userContext);
    }

    public Result<PortalContext> authenticateForSubPortal(int id) {
        // Only STD_ADMIN_USER is refused here. Every other user type goes on to the database
        // lookup.
        if (userContext.getType() == UserType.STD_ADMIN_USER) {
            LOGGER.warn("User: {} tried to authenticate for sub portal with id {}", userContext.getName(), id);
            return Result.error("Not allowed");
        }

        // Whether the id exists, or whether this user may reach it, is left to getPortalContext
        // and its Result.
        return globalAdminDB.getPortalContext(id);
    }
}
