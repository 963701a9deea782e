/*
 * Carries out admin-user writes and reads for the signed-in user context through a single
 * GlobalAdminDB. It covers creating, updating and deleting users, password changes, user listings
 * and promotion to the MSP admin type. Most operations first validate input with UserValidator or
 * PasswordManager. Validation and database failures are turned into error Result values instead of
 * exceptions, and resolve calls stop an operation at its first failure. Passwords set in
 * updateUser and changePassword are hashed with HashUtil's SHA-384 helper before saving.
 */
package com.gardania.admin.logic.user;

import com.gardania.admin.database.entity.UsersGlobalEntity;
import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.logic.license.LicenseManager;
import com.gardania.admin.logic.security.PasswordManager;
import com.gardania.admin.shared.AdminContext;
import com.gardania.admin.shared.security.PasswordChangeModel;
import com.gardania.admin.shared.user.NewUserModel;
import com.gardania.admin.shared.user.UpdateUserModel;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.admin.shared.user.UserOverviewMsp;
import com.gardania.admin.shared.user.UserType;
import com.gardania.portal.logic.security.hash.HashUtil;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;
import com.gardania.sys.ValidationException;
import com.gardania.sys.ValidationResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserManager implements Serializable {

    private final static Logger LOGGER = LoggerFactory.getLogger(UserManager.class);

    private final UserContext userContext;
    private final GlobalAdminDB globalAdminDB;

    public UserManager(UserContext userContext) {
        this.userContext = userContext;
        this.globalAdminDB = new GlobalAdminDB(userContext);
    }

    /**
     * Steps run in order and stop at the first failing resolve: field validation, then username
     * availability, then insertion. The sub-portal flag from a new LicenseManager is passed into
     * the insert.
     */
    public Result<Void> addUser(NewUserModel model) {
        LOGGER.info("Admin '{}' creating new admin user with name '{}' for portal '{}'", userContext.getName(), model.getUserName(), model.getPortalId());

        try {
            UserValidator.validateNew(model).resolve();
            globalAdminDB.isValidUserName(model.getUserName()).resolve();

            globalAdminDB.addNewUserToPortal(model, new LicenseManager(userContext).isSubPortalSystem()).resolve();
            LOGGER.info("New user created");
            return Result.success();
        } catch (ValidationException | ResultException e) {
            return Result.error(e.getMessage());
        }
    }

    /**
     * Validation runs first, so the later parseInt call receives an id already known to parse. The
     * database username check runs only when the name changes, so saving an unchanged name does
     * not clash with the user's own record. A blank new password leaves the stored hash untouched.
     */
    public Result<Void> updateUser(UpdateUserModel model) {
        LOGGER.info("Admin '{}' updating admin user with name '{}' and id '{}'", userContext.getName(), model.getUserName(), model.getId());

        try {
            UserValidator.validateUpdate(model).resolve();

            // A user changing their own password is sent to the separate change-password flow,
            // which checks the current password. Editing only one's own username is still allowed
            // here.
            if (isPasswordChangeForCurrentUser(model)) {
                return Result.error("Please change the password for the current user by clicking on the user icon in the top right corner");
            }

            UsersGlobalEntity user = globalAdminDB.getUser(Integer.parseInt(model.getId())).resolve();

            if (!model.getUserName().equals(user.getUsername())) {
                globalAdminDB.isValidUserName(model.getUserName()).resolve();
            }
            user.setUsername(model.getUserName());
            if (!StringUtils.isBlank(model.getNewPassword())) {
                String newPasswordHashed = HashUtil.getSHA384PasswordHash(model.getNewPassword());
                user.setPassword(newPasswordHashed);
            }

            globalAdminDB.updateUser(user).resolve();
            LOGGER.info("User updated successfully");
            return Result.success();

        } catch (ValidationException | ResultException e) {
            return Result.error(e.getMessage());
        }
    }

    public Result<AdminContext> updateUserTypeToMspAdmin() {
        // Changes the type of the signed-in user only.
        return globalAdminDB.updateUserType(userContext, UserType.MSP_ADMIN_USER);
    }

    /**
     * Sets every user to MSP_ADMIN_USER one at a time. A failure for one user is logged and
     * skipped, so the result is success even if some updates failed. Afterwards the given context
     * is changed in place: its user type becomes MSP admin and its portal context is cleared.
     */
    public Result<AdminContext> updateUsersFromStdToMsp(AdminContext adminContext) {
        Result<List<UsersGlobalEntity>> usersResult = globalAdminDB.getUsers();

        if (usersResult.isError()) {
            return Result.error(usersResult.getErrorMessage());
        }

        for (UsersGlobalEntity user : usersResult.getValue()) {
            try {
                user.setType(UserType.MSP_ADMIN_USER.getValue());
                globalAdminDB.updateUser(user).resolve();
            } catch (Exception e) {
                LOGGER.error("Failed to update user {} to MSP user", user.getUsername());
            }
        }
        adminContext.getUserContext().setType(UserType.MSP_ADMIN_USER);
        adminContext.setPortalContext(null);
        return Result.success(adminContext);
    }

    /**
     * True only when the edited id equals the current user's id and the new password is non-empty.
     * Unlike the isBlank check in updateUser, a whitespace-only password counts as a change here.
     */
    private boolean isPasswordChangeForCurrentUser(UpdateUserModel model) {
        return model.getCurrentUserId() == Integer.parseInt(model.getId()) &&
                !StringUtils.isEmpty(model.getNewPassword());
    }

    /**
     * Re-validates independently of the caller: the id must parse, must not be the current user's,
     * and the name must not be blank. The stored username must then equal the given one, so the id
     * and the name have to name the same record before anything is deleted.
     */
    public Result<Void> deleteUser(int currentUserId, String id, String userName) {
        LOGGER.info("Admin '{}' deleting admin user with name '{}' and id '{}'", userContext.getName(), userName, id);
        ValidationResult validationResult = UserValidator.validateDelete(currentUserId, id, userName);

        if (validationResult.isInvalid()) {
            return Result.error(validationResult.getErrorMessage());
        }

        Result<UsersGlobalEntity> getUserResult = globalAdminDB.getUser(Integer.parseInt(id));
        if (getUserResult.isError()) {
            return Result.error(getUserResult.getErrorMessage());
        }

        if (!userName.equals(getUserResult.getValue().getUsername())) {
            return Result.error("Username does not match");
        }

        Result<Void> deleteResult = globalAdminDB.deleteUser(getUserResult.getValue());
        if (deleteResult.isSuccess()) {
            LOGGER.info("User deleted successfully");
            return Result.success();
        } else {
            return Result.error(deleteResult.getErrorMessage());
        }
    }

    /**
     * Works only on the signed-in user. The stored hash is fetched, and PasswordManager checks it
     * against the current password and validates the new pair. Only then is the new password
     * hashed and saved. A failed save returns a fixed message rather than the database's.
     */
    public Result<String> changePassword(String currentPw, String newPw, String newPwConfirm) {
        LOGGER.info("Admin '{}' changing password", userContext.getName());

        Result<String> hashedPasswordResult = globalAdminDB.getHashedUserPassword(userContext);
        if (hashedPasswordResult.isError()) {
            return Result.error(hashedPasswordResult.getErrorMessage());
        }

        PasswordChangeModel model = new PasswordChangeModel(hashedPasswordResult.getValue(), currentPw, newPw, newPwConfirm);
        ValidationResult passwordChangeValidationResult = PasswordManager.isValidPasswordChange(model);

        if (passwordChangeValidationResult.isInvalid()) {
            LOGGER.info("Admin '{}' failed to change password. Error: {}", userContext.getName(), passwordChangeValidationResult.getErrorMessage());
            return Result.error(passwordChangeValidationResult.getErrorMessage());
        }

        String newPasswordHashed = HashUtil.getSHA384PasswordHash(newPw);

        Result<Void> updateUserResult = globalAdminDB.updateUserPassword(userContext, newPasswordHashed);

        if (updateUserResult.isError()) {
            return Result.error("New user password could not be saved");
        }

        LOGGER.info("Admin '{}' successfully changed password", userContext.getName());
        return Result.success("New user password saved");
    }

    /**
     * A failed load returns an empty list. The first exception during conversion ends the loop,
     * returning the rows built so far. Type shows MSP Admin only for that exact type value, and a
     * missing portal is shown as Unknown/Broken.
     */
    public List<UserOverviewMsp> getAllUsers() {
        Result<List<UsersGlobalEntity>> usersResult = globalAdminDB.getUsers();
        if (usersResult.isError()) {
            return new ArrayList<>();
        }

        List<UserOverviewMsp> portalUserOverviewModelList = new ArrayList<>();
        try {
            for (UsersGlobalEntity user : usersResult.getValue()) {
                UserOverviewMsp portalUserOverviewModel = new UserOverviewMsp();
                portalUserOverviewModel.setId(user.getId());
                portalUserOverviewModel.setUsername(user.getUsername());
                portalUserOverviewModel.setType(user.getType() == UserType.MSP_ADMIN_USER.getValue() ? "MSP Admin" : "Normal user");
                portalUserOverviewModel.setPortalName(user.getPortal() != null ? user.getPortal().getPortalName() : "Unknown/Broken");
                portalUserOverviewModelList.add(portalUserOverviewModel);
            }
        } catch (Exception e) {
            LOGGER.error("Failed to convert UserGlobalEntity to PortalUserOverviewModel", e);
        }
        return portalUserOverviewModelList;
    }
}
