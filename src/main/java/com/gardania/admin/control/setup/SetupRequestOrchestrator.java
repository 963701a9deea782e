/*
 * Carries out a setup request in the admin area. orchestrate picks one action from the request's
 * boolean flags. For a settings or MSP setup it collects the cleaned parameters, then changes the
 * password, then applies the license, then writes settings. For an image edit it parses the
 * multipart body and stores the logo or background. All collaborators are built once per request
 * from the same user context, and every failure is turned into an ApiResult error message instead
 * of being thrown.
 */
package com.gardania.admin.control.setup;

import com.gardania.admin.control.AdminSessionAttributeSetter;
import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.logic.license.LicenseManager;
import com.gardania.admin.logic.style.PortalImageSaver;
import com.gardania.admin.logic.user.UserManager;
import com.gardania.admin.shared.AdminContext;
import com.gardania.admin.shared.license.LicenseModel;
import com.gardania.admin.shared.license.LicenseType;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.admin.shared.user.UserType;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.configuration.SettingsNotFoundException;
import com.gardania.configuration.SettingsSaveException;
import com.gardania.shared.PortalImageType;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.apache.commons.fileupload2.core.DiskFileItem;
import org.apache.commons.fileupload2.jakarta.JakartaServletDiskFileUpload;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetupRequestOrchestrator {

    private static final Logger LOGGER = LoggerFactory.getLogger(SetupRequestOrchestrator.class);

    private final UserContext userContext;
    private final Settings settings;
    private final HttpServletRequest request;
    private final LicenseManager licenseManager;
    private final AdminSessionAttributeSetter sessionAttributeSetter;
    private final UserManager userManager;
    private final GlobalAdminDB globalAdminDB;
    private final PortalImageSaver imageSaver;

    /**
     * Creates one orchestrator for one request; getSession() on a servlet request creates a
     * session if none exists, so the session setter always has a session to update.
     */
    public SetupRequestOrchestrator(UserContext userContext, Settings settings, HttpServletRequest request) {
        this.settings = settings;
        this.request = request;
        this.userContext = userContext;
        this.licenseManager = new LicenseManager(userContext);
        this.sessionAttributeSetter = new AdminSessionAttributeSetter(request.getSession());
        this.userManager = new UserManager(userContext);
        this.globalAdminDB = new GlobalAdminDB(userContext);
        this.imageSaver = new PortalImageSaver(userContext, settings);
    }

    /**
     * Exceptions from any step, including a settings lookup failure in getSetupAction, end up in
     * the catch below as one generic error. An UNKNOWN action changes nothing, yet the method
     * still returns success.
     */
    public ApiResult<Void> orchestrate() {
        try {
            SetupAction setupAction = getSetupAction();

            switch (setupAction) {
                case EDIT_SETTINGS:
                    // The NEW_INSTALL flag decides only which log line is written here; it is read
                    // again after the setup step has run.
                    if (settings.getBoolSetting(Setting.NEW_INSTALL)) {
                        LOGGER.info("Admin '{}' setting up new STD system settings", userContext.getName());
                    } else {
                        LOGGER.info("Admin '{}' resetting configuration settings of STD system", userContext.getName());
                    }
                    Result<Void> setupResult = setupSystem();

                    if (setupResult.isError()) {
                        return ApiResult.error(setupResult.getErrorMessage());
                    } else {
                        if (settings.getBoolSetting(Setting.NEW_INSTALL)) {
                            LOGGER.info("Admin '{}' successfully set up new STD system settings", userContext.getName());
                        } else {
                            LOGGER.info("Admin '{}' successfully reset configuration settings of STD system", userContext.getName());
                        }
                    }
                    break;
                case EDIT_IMAGES:
                    LOGGER.info("Admin '{}' saving new portal images", userContext.getName());

                    Result<Void> newImagesResult = setNewImages();
                    if (newImagesResult.isError()) {
                        return ApiResult.error(newImagesResult.getErrorMessage());
                    }
                    LOGGER.info("Admin '{}' successfully saved portal images", userContext.getName());
                    break;
                case SETUP_MSP:
                    LOGGER.info("Admin '{}' setting up new MSP system settings", userContext.getName());

                    Result<Void> setupMspResult = setupMspSystem();

                    if (setupMspResult.isError()) {
                        return ApiResult.error(setupMspResult.getErrorMessage());
                    } else {
                        LOGGER.info("Admin '{}' successfully set up new MSP system settings", userContext.getName());
                    }
                    break;
                default:
                    break;
            }

            return ApiResult.success();
        } catch (Exception e) {
            LOGGER.error("Admin '{}' tried to setup system settings, but an error occurred", userContext.getName(), e);
            return ApiResult.error("Failed to setup system. View logs for more information");
        }
    }

    /**
     * Steps run in this order so that a ResultException thrown by a resolve() call skips
     * everything after it. For example, a wrong current password stops the run before the license
     * or any setting is changed. Other exceptions are reduced to a fixed message.
     */
    private Result<Void> setupSystem() {
        SetupRequestData requestData = SetupRequestParameterCollector.collect(request);

        try {
            setNewPassword(requestData).resolve();
            setNewLicense(requestData).resolve();
            setNewSettings(requestData);
            return Result.success();
        } catch (ResultException re) {
            return Result.error(re.getMessage());
        } catch (Exception e) {
            return Result.error("Failed to save settings");
        }
    }

    /**
     * Same ordered flow as setupSystem, but it writes only the reduced MSP setting set.
     */
    private Result<Void> setupMspSystem() {
        SetupRequestData requestData = SetupRequestParameterCollector.collect(request);

        try {
            setNewPassword(requestData).resolve();
            setNewLicense(requestData).resolve();
            setNewMspSettings(requestData);
            return Result.success();
        } catch (ResultException re) {
            return Result.error(re.getMessage());
        } catch (Exception e) {
            return Result.error("Failed to save settings");
        }
    }

    /**
     * Flags are checked in a fixed order and the first true one wins, so a request with both
     * settingsEdit=true and imgEdit=true edits settings only. Boolean.parseBoolean is true only
     * for "true", in any case, and is false for a missing parameter. SETUP_MSP also needs
     * NEW_INSTALL on the main settings instance, not on the injected settings.
     */
    private SetupAction getSetupAction() throws SettingsNotFoundException {
        if (Boolean.parseBoolean(request.getParameter("settingsEdit"))) {
            return SetupAction.EDIT_SETTINGS;
        } else if (Boolean.parseBoolean(request.getParameter("imgEdit"))) {
            return SetupAction.EDIT_IMAGES;
        } else if (Boolean.parseBoolean(request.getParameter("setupMsp")) && SettingsFactory.getMainInstance().getBoolSetting(Setting.NEW_INSTALL)) {
            return SetupAction.SETUP_MSP;
        }
        LOGGER.error("Setup was called with incorrect parameters");
        return SetupAction.UNKNOWN;
    }

    /**
     * NEW_INSTALL is cleared first. An absent parameter arrives as an empty string from
     * SetupRequestData and is written as it is.
     */
    private void setNewSettings(SetupRequestData requestData) throws SettingsSaveException {
        settings.setBoolSetting(Setting.NEW_INSTALL, false);

        // On a sub-portal system the hostname is not taken from the form.
        if (!licenseManager.isSubPortalSystem()) {
            settings.setSettings(Setting.HOSTNAME, requestData.getValue(SetupRequestParameter.HOSTNAME));
        }
        settings.setSettings(Setting.COMPANY_NAME, requestData.getValue(SetupRequestParameter.COMPANY_NAME));
        settings.setSettings(Setting.MAIL_DEFAULT_FROM_ADDRESS, requestData.getValue(SetupRequestParameter.MAIL_DEFAULT_FROM_ADDRESS));
        settings.setSettings(Setting.LOCAL_DOMAINS, requestData.getValue(SetupRequestParameter.LOCAL_DOMAINS));
        settings.setSettings(Setting.LOCAL_NETWORKS, requestData.getValue(SetupRequestParameter.LOCAL_NETWORKS));
        settings.setIntSetting(Setting.DAYS_AVAILABLE, requestData.getValue(SetupRequestParameter.MAX_DAYS_TO_STORE));
        // An unchecked checkbox usually sends no parameter; that reads as "" and is stored as
        // false.
        settings.setBoolSetting(Setting.DAYS_AVAILABLE_EDITABLE, Boolean.parseBoolean(requestData.getValue(SetupRequestParameter.MAX_DAYS_TO_STORE_EDITABLE)));
        settings.setIntSetting(Setting.TIMES_DOWNLOADABLE, requestData.getValue(SetupRequestParameter.MAX_DOWNLOADS));
        settings.setBoolSetting(Setting.TIMES_DOWNLOADABLE_EDITABLE, Boolean.parseBoolean(requestData.getValue(SetupRequestParameter.MAX_DOWNLOADS_EDITABLE)));
        settings.setSettings(Setting.MAIL_SERVER, requestData.getValue(SetupRequestParameter.MAIL_SERVER));
    }

    /**
     * An MSP setup writes only the company name, the sender address and the mail server; it
     * neither writes nor keeps the hostname, the limits or the local networks.
     */
    private void setNewMspSettings(SetupRequestData requestData) throws SettingsSaveException {
        settings.setBoolSetting(Setting.NEW_INSTALL, false);
        settings.setSettings(Setting.COMPANY_NAME, requestData.getValue(SetupRequestParameter.COMPANY_NAME));
        settings.setSettings(Setting.MAIL_DEFAULT_FROM_ADDRESS, requestData.getValue(SetupRequestParameter.MAIL_DEFAULT_FROM_ADDRESS));
        settings.setSettings(Setting.MAIL_SERVER, requestData.getValue(SetupRequestParameter.MAIL_SERVER));
    }

    /**
     * An empty license or a sub-portal system leaves the license as it is and returns success.
     * "STDTrial" and "MSPTrial" start a trial only on a new install; at any other time that text
     * is handled as an ordinary license key.
     */
    private Result<Void> setNewLicense(SetupRequestData requestData) {
        String license = requestData.getValue(SetupRequestParameter.LICENCE);
        if (!StringUtils.isEmpty(license) && !licenseManager.isSubPortalSystem()) {
            if (license.equals("STDTrial") && settings.getBoolSetting(Setting.NEW_INSTALL)) {
                licenseManager.setNewTrialLicense(LicenseType.STD_TRIAL);
            } else if (license.equals("MSPTrial") && settings.getBoolSetting(Setting.NEW_INSTALL)) {
                licenseManager.setNewTrialLicense(LicenseType.MSP_TRIAL);
                // The MSP trial promotes the current user. The refreshed admin context goes into
                // the session so the promotion shows in the current session. If the promotion
                // fails, neither the session nor the portal is changed, and the method still
                // returns success.
                Result<AdminContext> adminContextResult = userManager.updateUserTypeToMspAdmin();
                if (adminContextResult.isSuccess()) {
                    sessionAttributeSetter.setAdminContext(adminContextResult.getValue());
                    globalAdminDB.editPortal(1, "MSP", "MSP", 1);
                }
            } else {
                Result<LicenseModel> licenseResult = licenseManager.setNewLicenseKey(license);
                // isSubPortalSystem is asked again after the new key is stored, so a key that
                // turns the system into a sub-portal leads to the same user promotion as the MSP
                // trial.
                if (licenseResult.isSuccess() && licenseManager.isSubPortalSystem()) {
                    Result<AdminContext> adminContextResult = userManager.updateUserTypeToMspAdmin();
                    if (adminContextResult.isSuccess()) {
                        sessionAttributeSetter.setAdminContext(adminContextResult.getValue());
                        globalAdminDB.editPortal(1, "MSP", "MSP", 1);
                    }
                } else if (licenseResult.isSuccess()) {
                    return Result.success();
                } else {
                    // Only a rejected key produces an error, and its message is the fixed "License
                    // incorrect" text.
                    return Result.error("License incorrect");
                }
            }
        }
        return Result.success();
    }

    /**
     * The password changes only for an STD_ADMIN_USER. A null context or any other user type skips
     * the change with success. The three values pass unsanitized, because the collector stores
     * PASSWORD parameters unchanged.
     */
    private Result<Void> setNewPassword(SetupRequestData requestData) {
        if (userContext != null) {
            if (userContext.getType() == UserType.STD_ADMIN_USER) {
                LOGGER.info("Setting new password for {}", userContext.getName());
                Result<String> resultPassword = userManager.changePassword(
                        requestData.getValue(SetupRequestParameter.CURRENT_PASSWORD),
                        requestData.getValue(SetupRequestParameter.NEW_PASSWORD),
                        requestData.getValue(SetupRequestParameter.CONFIRM_NEW_PASSWORD)
                );
                if (resultPassword.isError()) {
                    LOGGER.error("Failed to set new password: {}", resultPassword.getErrorMessage());
                    return Result.error(resultPassword.getErrorMessage());
                }
            }
        }

        return Result.success();
    }

    /**
     * Reads the multipart body directly rather than using the collector.
     */
    private Result<Void> setNewImages() {
        LOGGER.info("Setting new logo and background");

        try {
            JakartaServletDiskFileUpload upload = new JakartaServletDiskFileUpload();
            
            List<DiskFileItem> items = upload.parseRequest(request);

            for (DiskFileItem item : items) {
                // A part of 9 bytes or less counts as no upload; an empty file field sent with
                // size 0 is only logged. Fields other than logo and background that are larger are
                // skipped without a log entry.
                if (item.getFieldName().equals("logo") && item.getSize() > 9) {
                    imageSaver.savePortalImage(item, PortalImageType.LOGO);
                } else if (item.getFieldName().equals("background") && item.getSize() > 9) {
                    imageSaver.savePortalImage(item, PortalImageType.BACKGROUND);
                } else if (item.getSize() <= 9) {
                    LOGGER.info("No image received: {}", item.getFieldName());
                }
            }

            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Image could not be set", e);
            return Result.error("Image could not be set");
        }
    }

}
