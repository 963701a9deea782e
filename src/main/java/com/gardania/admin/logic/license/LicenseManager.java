/*
 * Keeps the system's main license in memory and keeps it and the sub-portal licenses in step with
 * the license server and the database. The constructor loads the main license, creating or
 * migrating a trial through LicenseCreator when none is stored. Refresh paths fetch a license from
 * the server, convert it to local time, then route it by key: a key matching the main license
 * updates the main record, and any other key updates the portal whose URL equals the request's
 * hostname. Each update passes isValidLicenseChange, and a change into an SPS type pushes the main
 * license to the sub portals.
 */
package com.gardania.admin.logic.license;

import com.gardania.admin.control.license.LicenseApiOld;
import com.gardania.admin.database.entity.LicenseGlobalEntity;
import com.gardania.admin.database.entity.PortalsGlobalEntity;
import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.shared.license.GetLicenseModel;
import com.gardania.admin.shared.license.LicenseModel;
import com.gardania.admin.shared.license.LicenseType;
import com.gardania.admin.shared.license.LicenseViewModel;
import com.gardania.admin.shared.license.UpdateLicenseModel;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;
import com.gardania.sys.ValidationException;
import com.gardania.sys.ValidationResult;

import java.time.LocalDateTime;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(LicenseManager.class);
    /**
     * Compared only in the deprecated isInitialTrialLicense.
     */
    private static final String INITIAL_TRIAL_LICENSE = "111111111111111111111111111111";

    private final LicenseApiOld licenseApiOld = new LicenseApiOld();
    private final UserContext userContext;
    private final GlobalAdminDB globalAdminDB;
    private final LicenseCreator licenseCreator;
    /**
     * Cached main license. setNewMainLicense and setNewTrialLicense replace it, and
     * updateMainLicense modifies it in place.
     */
    private LicenseGlobalEntity mainLicense;

    /**
     * Three outcomes: a stored license is used; a successful but empty lookup triggers trial
     * creation or migration; a failed lookup is logged. Whenever no license is obtained, an empty
     * entity keeps the field non-null.
     */
    public LicenseManager(UserContext userContext) {
        this.userContext = userContext;
        this.globalAdminDB = new GlobalAdminDB(userContext);
        this.licenseCreator = new LicenseCreator(userContext);
        Result<LicenseGlobalEntity> mainLicenseResult = globalAdminDB.getMainLicense();
        if (mainLicenseResult.isSuccess() && mainLicenseResult.getValue() != null) {
            mainLicense = mainLicenseResult.getValue();
        } else if (mainLicenseResult.isSuccess()) {
            Result<LicenseGlobalEntity> trialLicenseResult = licenseCreator.createTrialOrMigrateLicense();
            if (trialLicenseResult.isSuccess()) {
                mainLicense = trialLicenseResult.getValue();
            } else {
                LOGGER.error(trialLicenseResult.getErrorMessage());
                mainLicense = new LicenseGlobalEntity();
            }
        } else {
            LOGGER.error("Failed to fetch license from database");
            mainLicense = new LicenseGlobalEntity();
        }
    }

    public Result<LicenseModel> getLicenseByKey(String licenseKey) {
        GetLicenseModel getLicenseModel = new GetLicenseModel(licenseKey);
        return getLicense(getLicenseModel);
    }

    /**
     * Server timestamps are converted to the local time zone before any caller sees them.
     */
    public Result<LicenseModel> getLicense(GetLicenseModel getLicenseModel) {
        Result<LicenseModel> licenseModelResult = licenseApiOld.getLicense(getLicenseModel);
        if (licenseModelResult.isSuccess()) {
            LicenseModel licenseModel = LicenceConverter.convertToLocalTimeZone(licenseModelResult.getValue());
            return Result.success(licenseModel);
        }
        return Result.error(licenseModelResult.getErrorMessage());
    }

    /**
     * Refresh always runs first, and the report is sent even if refresh failed. A failed refresh
     * with a successful report yields "Update result: Success. Refresh result: Failed".
     */
    public Result<Void> updateLicense(UpdateLicenseModel model) {
        GetLicenseModel getLicenseModel = LicenceConverter.toGetLicenseModel(model);
        Result<LicenseModel> refreshResult = refreshLicense(getLicenseModel);
        LOGGER.info("Refresh license result: {}", refreshResult.isSuccess() ? "Success" : "Failed");
        Result<Void> reportResult = reportLicense(model);
        if (refreshResult.isSuccess() && reportResult.isSuccess()) {
            return Result.success();
        }
        String errorMessage = String.format("Update result: %s. Refresh result: %s", reportResult.isSuccess() ? "Success" : "Failed", refreshResult.isSuccess() ? "Success" : "Failed");
        return Result.error(errorMessage);
    }

    /**
     * The server's reply string is compared to "Success" without regard to case. Any other reply,
     * including null, becomes an error naming the hostname.
     */
    public Result<Void> reportLicense(UpdateLicenseModel model) {
        String updateResult = licenseApiOld.postLicense(model);
        LOGGER.info("Report license result: {}", updateResult);
        if ("Success".equalsIgnoreCase(updateResult)) {
            return Result.success();
        }
        return Result.error("Failed to report license to license server: " + model.getHostname());
    }

    /**
     * The main license is refreshed first because its updated type decides whether sub portals are
     * refreshed. Any exception, including an empty main key, stops the remaining steps and is only
     * logged.
     */
    public void refreshLicensesAtStartup() {
        LOGGER.info("Start refreshing licenses...");
        try {
            if (StringUtils.isEmpty(mainLicense.getLicenseKey())) {
                throw new RuntimeException("No main license found");
            }
            LicenseModel mainLicenseRefreshed = getLicenseByKey(mainLicense.getLicenseKey()).resolve();
            updateMainLicense(mainLicenseRefreshed).resolve();
            if (getMainLicenseType().isMspLicense()) {
                for (PortalsGlobalEntity portal : globalAdminDB.getSubPortals().resolve()) {
                    GetLicenseModel getLicenseModel = LicenceConverter.toGetLicenseModelMspSub(portal, mainLicense.getLicenseKey());
                    // Each portal's result is ignored, so one failing portal does not stop the
                    // loop; refreshLicense logs the failure.
                    refreshLicense(getLicenseModel);
                }
            }
        } catch (Exception e) {
            LOGGER.error("Failed to refresh licenses", e);
        }
        LOGGER.info("Finished refreshing licenses.");
    }

    public ApiResult<LicenseViewModel> refreshSubLicense(String portalId) {
        LOGGER.info("Admin '{}' refreshing license of sub portal with id '{}'", userContext.getName(), portalId);
        try {
            // A non-numeric id throws here and ends in the generic error reply.
            int id = Integer.parseInt(portalId);
            PortalsGlobalEntity portal = globalAdminDB.getPortalByID(id).resolve();
            GetLicenseModel getLicenseModel = LicenceConverter.toGetLicenseModelMspSub(portal, mainLicense.getLicenseKey());
            LicenseModel licenseModel = refreshLicense(getLicenseModel).resolve();
            LOGGER.info("Admin '{}' successfully refreshed license of sub portal with id '{}'", userContext.getName(), portalId);
            return ApiResult.success(new LicenseViewModel(licenseModel));
        } catch (Exception e) {
            LOGGER.error("Failed to refresh license with portalId: {}", portalId, e);
            return ApiResult.error("Failed to refresh license.");
        }
    }

    /**
     * Succeeds only if both the server fetch and the local update succeed. Otherwise it logs the
     * hostname and returns an error with no message.
     */
    private Result<LicenseModel> refreshLicense(GetLicenseModel getLicenseModel) {
        Result<LicenseModel> getLicenseResult = getLicense(getLicenseModel);
        if (getLicenseResult.isSuccess()) {
            LicenseModel licenseModel = getLicenseResult.getValue();
            if (updateLicenseEntity(licenseModel, getLicenseModel.getHostname()).isSuccess()) {
                LOGGER.info("License for: {} refreshed successfully", getLicenseModel.getHostname());
                return Result.success(licenseModel);
            }
        }
        LOGGER.info("License refresh for: {} failed", getLicenseModel.getHostname());
        return Result.error();
    }

    /**
     * Routing is by key: the main license key wins, and the hostname is then unused.
     */
    private Result<Void> updateLicenseEntity(LicenseModel serverLicense, String hostname) {
        if (serverLicense.getLicenseKey().equals(mainLicense.getLicenseKey())) {
            return updateMainLicense(serverLicense);
        }
        return updateSubPortalLicenseByPortalUrl(serverLicense, hostname);
    }

    /**
     * Validation runs before the copy, so a rejected type change leaves the stored record
     * untouched.
     */
    private Result<Void> updateSubPortalLicenseByPortalUrl(LicenseModel serverLicense, String portalUrl) {
        try {
            LicenseGlobalEntity currentLicense = globalAdminDB.getLicenseForPortalUrl(portalUrl).resolve();
            isValidLicenseChange(serverLicense.getLicenseType(), currentLicense.getLicenseType()).resolve();
            LicenceConverter.copyNewLicenseInfo(currentLicense, serverLicense);
            globalAdminDB.updateLicense(currentLicense).resolve();
            return Result.success();
        } catch (ValidationException | ResultException e) {
            return Result.error(e.getMessage());
        }
    }

    private Result<Void> updateMainLicense(LicenseModel serverLicense) {
        try {
            isValidLicenseChange(serverLicense.getLicenseType(), mainLicense.getLicenseType()).resolve();
            // The old type is read before copyNewLicenseInfo overwrites mainLicense; read
            // afterwards, updateSubPortalLicenses would compare the new type with itself.
            LicenseType oldLicenseType = getMainLicenseType();
            LicenceConverter.copyNewLicenseInfo(mainLicense, serverLicense);
            globalAdminDB.updateLicense(mainLicense).resolve();
            updateSubPortalLicenses(mainLicense, oldLicenseType);
            return Result.success();
        } catch (ValidationException | ResultException e) {
            return Result.error(e.getMessage());
        }
    }

    /**
     * An unchanged key updates the existing record in place. A new key stores a new main record
     * and then reloads it, so the cache holds the stored row.
     */
    public Result<Void> setNewMainLicense(LicenseModel serverLicense) {
        LOGGER.info("Admin '{}' changing license to '{}'", userContext.getName(), serverLicense.getLicenseKey());
        if (!isNewLicenseKey(serverLicense.getLicenseKey(), mainLicense.getLicenseKey())) {
            return updateMainLicense(serverLicense);
        }
        try {
            isValidLicenseChange(serverLicense.getLicenseType(), mainLicense.getLicenseType()).resolve();
            LicenseType oldLicenseType = getMainLicenseType();
            LicenseGlobalEntity newLicense = LicenceConverter.modelToEntity(serverLicense);
            globalAdminDB.setNewMainLicense(newLicense).resolve();
            mainLicense = globalAdminDB.getMainLicense().resolve();
            updateSubPortalLicenses(mainLicense, oldLicenseType);
            return Result.success();
        } catch (ValidationException | ResultException e) {
            return Result.error(e.getMessage());
        }
    }

    /**
     * The key is checked against the server first; nothing is stored if that lookup fails.
     */
    public Result<LicenseModel> setNewLicenseKey(String key) {
        GetLicenseModel getLicenseModel = new GetLicenseModel(key);
        Result<LicenseModel> checkLicenseResult = getLicense(getLicenseModel);
        if (checkLicenseResult.isError()) {
            return Result.error(checkLicenseResult.getErrorMessage());
        }
        LicenseModel licenseModel = checkLicenseResult.getValue();
        Result<Void> newLicenseResult = setNewMainLicense(licenseModel);
        if (newLicenseResult.isSuccess()) {
            return Result.success(licenseModel);
        }
        return Result.error(newLicenseResult.getErrorMessage());
    }

    public LicenseGlobalEntity getMainLicense() {
        return mainLicense;
    }

    /**
     * Type strings getEnum rejects map to UNKNOWN instead of throwing.
     */
    public LicenseType getMainLicenseType() {
        try {
            return LicenseType.getEnum(mainLicense.getLicenseType());
        } catch (IllegalArgumentException e) {
            LOGGER.error("Unknown license type: {}", mainLicense.getLicenseType());
            return LicenseType.UNKNOWN;
        }
    }

    private boolean isBlockedLicense(LicenseGlobalEntity license) {
        return "YES".equalsIgnoreCase(license.getLicenseBlocked());
    }

    /**
     * Unlike getMainLicenseType, an unrecognized type string is not caught here. Expired means
     * validUntill is strictly before now.
     */
    private boolean isExpiredTrialLicense(LicenseGlobalEntity license) {
        boolean isTrial = LicenseType.getEnum(license.getLicenseType()).isTrialLicense();
        return isTrial && license.getValidUntill().toLocalDateTime().isBefore(LocalDateTime.now());
    }

    public boolean isSubPortalSystem() {
        return getMainLicenseType().isSubPortalLicense();
    }

    /**
     * Returns false when the key check throws, for example when no key is set.
     */
    @Deprecated
    public boolean isInitialTrialLicense() {
        boolean isInitalTrialLicense = false;
        try {
            isInitalTrialLicense = getMainLicense().getLicenseKey().equals(INITIAL_TRIAL_LICENSE);
        } catch (Exception e) {
            LOGGER.error("Failed to determine if license is initial trial license", e);
        }
        return isInitalTrialLicense;
    }

    /**
     * On failure the cached license is left unchanged and the error is only logged.
     */
    public void setNewTrialLicense(LicenseType licenseType) {
        Result<LicenseGlobalEntity> trialLicenseResult = licenseCreator.createNewTrialLicense(licenseType);
        if (trialLicenseResult.isSuccess()) {
            mainLicense = trialLicenseResult.getValue();
        } else {
            LOGGER.error(trialLicenseResult.getErrorMessage());
        }
    }

    /**
     * Pushes only on a change into SPS: MSP to SPS pushes, SPS to SPS does not.
     */
    private void updateSubPortalLicenses(LicenseGlobalEntity newLicense, LicenseType oldLicenseType) throws ResultException {
        if (licenseChangedToSsp(LicenseType.getEnum(newLicense.getLicenseType()), oldLicenseType)) {
            globalAdminDB.updateSubPortalLicenses(newLicense).resolve();
        }
    }

    /**
     * Rejects exactly one change, a new MSP type replacing an old SPS type. Every other pair
     * passes, including SPS replacing MSP.
     */
    private ValidationResult isValidLicenseChange(String newType, String oldType) {
        if (LicenseType.getEnum(newType).isMspLicense() && LicenseType.getEnum(oldType).isSpsLicense()) {
            return ValidationResult.error("Not allowed to change from SPS to MSP license");
        }
        return ValidationResult.success();
    }

    private boolean licenseChangedToSsp(LicenseType newLicenseType, LicenseType oldLicenseType) {
        return newLicenseType.isSpsLicense() && !oldLicenseType.isSpsLicense();
    }

    /**
     * Exact, case-sensitive comparison.
     */
    private boolean isNewLicenseKey(String newKey, String oldKey) {
        return !newKey.equals(oldKey);
    }

}
