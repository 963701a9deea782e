/*
 * Lists, creates and deletes the admin users of one portal on behalf of the signed-in user. Each
 * public operation first refuses with an error result when the license manager reports a
 * sub-portal system. It then checks the caller's rights against the portal context before reading
 * through GlobalAdminDB or handing the write to UserManager. Only a standard admin with a portal
 * context may create a user. Deleting also requires the target to belong to that same portal and
 * not to be the caller.
 */
package com.gardania.admin.logic.user;

import com.gardania.admin.database.entity.UsersGlobalEntity;
import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.logic.license.LicenseManager;
import com.gardania.admin.shared.portal.PortalContext;
import com.gardania.admin.shared.user.NewUserModel;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.admin.shared.user.UserOverview;
import com.gardania.admin.shared.user.UserType;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PortalUserManager {

    private final static Logger LOGGER = LoggerFactory.getLogger(PortalUserManager.class);

    private final PortalContext portalContext;
    private final UserContext userContext;

    private final LicenseManager licenseManager;
    private final GlobalAdminDB globalAdminDB;
    private final UserManager userManager;

    public PortalUserManager(PortalContext portalContext, UserContext userContext) {
        this.portalContext = portalContext;
        this.userContext = userContext;

        this.licenseManager = new LicenseManager(userContext);
        this.globalAdminDB = new GlobalAdminDB(userContext);
        this.userManager = new UserManager(userContext);
    }

    /**
     * Builds one UserOverview per portal user in the order the database returns them, and the
     * LinkedHashSet keeps that insertion order. A type value that cannot be resolved is shown as
     * Unknown instead of failing the whole list.
     */
    public Result<Set<UserOverview>> getOverView() {
        if (licenseManager.isSubPortalSystem()) {
            LOGGER.error("User overview not available for MSP sub systems");
            return Result.error("This function is not available for MSP sub systems");
        }
        Result<List<UsersGlobalEntity>> usersResult = globalAdminDB.getPortalUsers(portalContext);

        if (usersResult.isError()) {
            return Result.error(usersResult.getErrorMessage());
        }
        Set<UserOverview> userOverviewSet = new LinkedHashSet<>();
        for (UsersGlobalEntity user : usersResult.getValue()) {
            UserOverview userOverview = new UserOverview();
            userOverview.setId(user.getId());
            userOverview.setUsername(user.getUsername());
            try {
                userOverview.setType(UserType.getEnum(user.getType()).getDisplayName());
            } catch (Exception e) {
                // Handle exception without breaking the process
                LOGGER.error("Failed to determine user type for user {}", user.getUsername());
                userOverview.setType("Unknown");
            }

            userOverviewSet.add(userOverview);
        }
        return Result.success(userOverviewSet);
    }

    public Result<Void> create(String userName, String password, String passwordConfirm) {
        if (licenseManager.isSubPortalSystem()) {
            LOGGER.error("Create users not available for MSP sub systems");
            return Result.error("This function is not available for MSP sub systems");
        }
        if (userAllowedToCreate()) {
            // The new user model takes its portal id from the caller's portal context, which
            // userAllowedToCreate has just checked is present.
            NewUserModel newUserModel = new NewUserModel(portalContext.getId(), userName, password, passwordConfirm);
            return userManager.addUser(newUserModel);
        } else {
            LOGGER.error("Invalid attempt to create user");
            return Result.error("Access denied");
        }
    }

    /**
     * The string id is parsed here, so a non-numeric id throws NumberFormatException. A failed
     * lookup is thrown from resolve as ResultException; both reach the caller instead of becoming
     * an error result.
     */
    public Result<Void> delete(String userId, String userName) throws ResultException {
        if (licenseManager.isSubPortalSystem()) {
            LOGGER.error("Delete users not available for MSP sub systems");
            return Result.error("This function is not available for MSP sub systems");
        }
        UsersGlobalEntity user = globalAdminDB.getUser(Integer.parseInt(userId)).resolve();

        if (userAllowedToDelete(user)) {
            // The caller's own id is passed on so that UserManager's validation can also refuse
            // self-deletion.
            return userManager.deleteUser(userContext.getId(), userId, userName);
        } else {
            LOGGER.error("Invalid attempt to delete user: {}", userName);
            return Result.error("Access denied");
        }
    }

    /**
     * Any user type other than STD_ADMIN_USER is refused. A standard admin also needs a portal
     * context, because the new user's portal id is read from it.
     */
    private boolean userAllowedToCreate() {
        switch (userContext.getType()) {
            case STD_ADMIN_USER:
                return portalContext != null;

            default:
                return false;
        }
    }

    /**
     * For a standard admin, all three conditions must hold: a portal context exists, the target is
     * not the caller, and the target's portal id equals the context's. Example: caller 5 in portal
     * 2 may modify user 7 of portal 2, but not user 5 and not a user of portal 3.
     */
    private boolean userAllowedToModify(UsersGlobalEntity user) {
        switch (userContext.getType()) {
            case STD_ADMIN_USER:
                return portalContext != null && userContext.getId() != user.getId() && user.getPortal().getId() == portalContext.getId();
            default:
                return false;
        }
    }

    /**
     * Delete rights are exactly the modify rights.
     */
    private boolean userAllowedToDelete(UsersGlobalEntity user) {
        return userAllowedToModify(user);
    }

}
