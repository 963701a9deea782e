/*
 * Checks administrator credentials by hashing the supplied password three ways and handing all
 * three hashes with the username to the global admin database. The database's login decides which
 * hash, if any, matches and returns the admin context as a Result.
 */
package com.gardania.admin.logic.security;

import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.shared.AdminContext;
import com.gardania.admin.shared.user.SystemUserContext;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.sys.Result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdminAuthenticationManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(AdminAuthenticationManager.class);

    /**
     * Static, so a single database handle running under the system user context is created when
     * the class loads and is shared by every instance.
     */
    private static final GlobalAdminDB globalAdminDB = new GlobalAdminDB(new SystemUserContext());

    private final RequestInfo requestInfo;

    public AdminAuthenticationManager(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    public Result<AdminContext> authenticate(String username, String password) {
        // All three hashes are computed on every attempt, whichever one the stored password uses.
        String passwordHash = AdminPanelHashCreator.getPasswordHash(password);
        String passwordHashOld = AdminPanelHashCreator.getMD5PasswordHash(password);
        String defaultPasswordHash = AdminPanelHashCreator.getMD5DefaultPasswordHash(password);

        return globalAdminDB.login(username, passwordHash, passwordHashOld, defaultPasswordHash);
    }
}
