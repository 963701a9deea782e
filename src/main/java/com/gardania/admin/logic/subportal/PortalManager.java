/*
 * Handles sub-portal administration for the admin held in the given UserContext: creating and
 * editing portals, installing Let's Encrypt certificates, and requesting license quotes and
 * renewal quotes for a portal. Each public method logs the request and runs its input and license
 * checks first. Only after those checks does it touch the global admin database, the license
 * creator, the license server or the SSL helper. Failures come back as an ApiResult error with a
 * message rather than as a thrown exception. createNewPortal chains its steps through resolve(),
 * so the first failing step stops the rest, and steps already done are not rolled back here.
 */
package com.gardania.admin.logic.subportal;

import com.gardania.admin.control.license.LicenseApi;
import com.gardania.admin.database.entity.LicenseGlobalEntity;
import com.gardania.admin.database.entity.PortalsGlobalEntity;
import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.logic.license.LicenseCreator;
import com.gardania.admin.logic.license.LicenseManager;
import com.gardania.admin.logic.license.LicenseParameterValidator;
import com.gardania.admin.logic.security.SSL;
import com.gardania.admin.shared.license.LicenseModel;
import com.gardania.admin.shared.license.LicenseParameters;
import com.gardania.admin.shared.license.LicenseType;
import com.gardania.admin.shared.license.LicenseUpdateParameters;
import com.gardania.admin.shared.license.LicenseViewModel;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.admin.shared.user.UserModel;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;
import com.gardania.sys.ValidationException;
import com.gardania.sys.ValidationResult;

import java.time.LocalDateTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PortalManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(PortalManager.class);

    private final UserContext userContext;
    private final GlobalAdminDB globalAdminDB;
    private final LicenseManager licenseManager;
    private final LicenseCreator licenseCreator;
    private final PortalCreator portalCreator;

    /**
     * Every collaborator is built from the same user context, so all database and license calls
     * made through this instance run for the same admin.
     */
    public PortalManager(UserContext userContext) {
        this.userContext = userContext;
        this.globalAdminDB = new GlobalAdminDB(userContext);
        this.licenseManager = new LicenseManager(userContext);
        this.licenseCreator = new LicenseCreator(userContext);
        this.portalCreator = new PortalCreator(userContext);
    }

    /**
     * Quota and transfer size arrive as strings and are parsed only after PortalValidator has
     * accepted them, so the parseInt calls below cannot throw.
     */
    public ApiResult<UserModel> createNewPortal(String portalName, String portalURL, String diskQuota, String maxTransferSize) {
        LOGGER.info("Admin '{}' creating new portal with URL '{}'", userContext.getName(), portalURL);
        try {
            // The main-license check runs before input validation, so an expired trial license is
            // reported even when the form input is also bad.
            this.validateMainLicenseIsValid().resolve();

            PortalValidator.validateNew(portalName, portalURL, diskQuota, maxTransferSize).resolve();

            // Lowercasing happens after validation, so the validator sees the original casing,
            // while the database row and the certificate get the lowercased host, e.g.
            // "Shop.Example.org" becomes "shop.example.org".
            portalURL = portalURL.toLowerCase();

            // Create in global db
            PortalsGlobalEntity newPortal = this.globalAdminDB.newPortal(portalName, portalURL, Integer.parseInt(diskQuota), Integer.parseInt(maxTransferSize)).resolve();

            // Create portal and default admin
            UserModel userModel = this.portalCreator.createNewPortal(newPortal).resolve();

            // Assign the main license for SPS, otherwise create a trial license
            LicenseType licenseType = licenseManager.getMainLicenseType();
            // With an SPS main license the new portal is linked to the main license entity itself;
            // any other main license type gives the portal its own new trial license instead.
            if(LicenseType.SPS.equals(licenseType)) {
                this.globalAdminDB.updatePortalLicense(newPortal, licenseManager.getMainLicense()).resolve();
            } else {
                this.licenseCreator.createNewPortalTrialLicense(newPortal).resolve();
            }

            // Install let's encrypt certificate
            SSL.installLetsEncryptCertificate(portalURL).resolve();

            LOGGER.info("Admin '{}' successfully created new portal with URL '{}'", userContext.getName(), portalURL);
            return ApiResult.success(userModel);
        } catch (ValidationException | ResultException e) {
            // portalURL is lowercased only if the failure came after that step, so the logged URL
            // may keep its input casing; the exception, passed after the filled placeholders, is
            // logged as the throwable.
            LOGGER.info("Admin '{}' failed to create new portal with URL '{}'", userContext.getName(), portalURL, e);
            // Only these two exception types become an error result; any other runtime exception
            // leaves the method.
            return ApiResult.error(e.getMessage());
        }
    }

    /**
     * Only a trial main license is checked for expiry; every other license type passes. Expiry is
     * strict: a license valid until yesterday fails, and one whose end equals the current local
     * time still passes.
     */
    private ValidationResult validateMainLicenseIsValid() {
        if (this.licenseManager.getMainLicenseType().isTrialLicense()) {
            LicenseGlobalEntity mainLicense = this.licenseManager.getMainLicense();
            if (mainLicense.getValidUntill().toLocalDateTime().isBefore(LocalDateTime.now())) {
                LOGGER.info("MSP-Trial license has expired. It is therefore not possible to create new sub portals");
                return ValidationResult.error("MSP-Trial license has expired. It is therefore not possible to create new sub portals");
            }
        }
        return ValidationResult.success();
    }

    /**
     * Unlike createNewPortal this checks no main license and inspects Result flags instead of
     * calling resolve(). Validation failures return without a log line.
     */
    public ApiResult<String> modifyPortal(String id, String portalName, String diskQuota, String maxTransferSize) {
        LOGGER.info("Admin '{}' modifying portal with id '{}'", userContext.getName(), id);

        ValidationResult validationResult = PortalValidator.validateUpdate(id, portalName, diskQuota, maxTransferSize);
        if (validationResult.isInvalid()) {
            return ApiResult.error(validationResult.getErrorMessage());
        }

        // The id, quota and size strings were accepted by validateUpdate, so these parseInt calls
        // get integer text.
        Result<Void> editPortalResult = globalAdminDB.editSubPortal(Integer.parseInt(id), portalName, Integer.parseInt(diskQuota), Integer.parseInt(maxTransferSize));
        if (editPortalResult.isSuccess()) {
            LOGGER.info("Admin '{}' successfully modified portal with id '{}'", userContext.getName(), id);
            return ApiResult.success("Portal modified successfully");
        } else {
            LOGGER.info("Admin '{}' failed to modify portal with id '{}'. Error message: {}", userContext.getName(), id, editPortalResult.getErrorMessage());
            return ApiResult.error(editPortalResult.getErrorMessage());
        }
    }

    /**
     * The host is checked only by the domain validator and is not lowercased here, unlike during
     * portal creation. A success result means the installation was started, as the returned
     * message says.
     */
    public ApiResult<String> installCertificate(String portalUrl) {
        LOGGER.info("Admin '{}' installing let's encrypt certificate for portal with URL '{}'", userContext.getName(), portalUrl);
        if(GardaNiaDomainValidator.getInstance().isInvalid(portalUrl)) {
            return ApiResult.error("Error installing let's encrypt certificate: Invalid hostname");
        }

        Result<Void> result = SSL.installLetsEncryptCertificate(portalUrl);
        if (result.isSuccess()) {
            LOGGER.info("Admin '{}' successfully started let's encrypt certificate installation for portal with URL '{}'", userContext.getName(), portalUrl);
            return ApiResult.success("Let's encrypt certificate installation in progress.");
        } else {
            return ApiResult.error(result.getErrorMessage());
        }
    }

    /**
     * Checks run in a fixed order and each returns early: confirmation flag, trial main license,
     * portal lookup, existing license, license server parameters, parameter validation, then the
     * quote request. The license server is only contacted once the local checks have passed.
     */
    public ApiResult<LicenseViewModel> requestQuote(LicenseUpdateParameters updateParameters) {
        LOGGER.info("Admin '{}' requesting license for portal with id '{}'", userContext.getName(), updateParameters.getPortalId());

        if(!updateParameters.isConfirm()) {
            return ApiResult.error("Please confirm your license request");
        }

        if (this.licenseManager.getMainLicenseType().isTrialLicense()) {
            return ApiResult.error("It is not possible to request licenses with a MSP-Trial key");
        }

        Result<PortalsGlobalEntity> portalResult = this.globalAdminDB.getPortalByID(updateParameters.getPortalId());
        if(portalResult.isError()) {
            return ApiResult.error(portalResult.getErrorMessage());
        }
        PortalsGlobalEntity portal = portalResult.getValue();

        LicenseGlobalEntity license = portal.getLicense();
        // Only a license whose type string equals MSP_SUB blocks the request; a portal with no
        // license or with a license of any other type may still ask for a quote.
        if (license != null && LicenseType.MSP_SUB.getValue().equals(license.getLicenseType())) {
            return ApiResult.error("This portal is already licensed");
        }

        // A new LicenseApi fetches the server's current parameters, and the requested update is
        // validated against them before any quote is made.
        ApiResult<LicenseParameters> apiResult = new LicenseApi().getParameters();
        if(apiResult.isError()) {
            return ApiResult.error(apiResult.getErrorMessage());
        }
        LicenseParameters licenseServerParams = apiResult.getValue();

        ValidationResult validationResult = LicenseParameterValidator.validate(licenseServerParams, updateParameters);
        if(validationResult.isInvalid()) {
            return ApiResult.error(validationResult.getErrorMessage());
        }

        Result<LicenseModel> result = this.licenseCreator.requestMspSubLicenseQuote(portal, updateParameters);
        if(result.isSuccess()) {
            LOGGER.info("Admin '{}' successfully requested license for portal with id '{}'", userContext.getName(), updateParameters.getPortalId());
            return ApiResult.success(new LicenseViewModel(result.getValue()));
        } else {
            LOGGER.warn("Admin '{}' requested license for portal with id '{}'. Request failed: '{}'", userContext.getName(), updateParameters.getPortalId(), result.getErrorMessage());
            return ApiResult.error(result.getErrorMessage());
        }
    }

    /**
     * Mirrors requestQuote with the license condition inverted: the portal must already hold an
     * MSP_SUB license. No license server parameters are fetched or validated on this path.
     */
    public ApiResult<Void> requestRenewalQuote(LicenseUpdateParameters updateParameters) {
        LOGGER.info("Admin '{}' changing license for portal with id '{}'", userContext.getName(), updateParameters.getPortalId());

        if (!updateParameters.isConfirm()) {
            return ApiResult.error("Please confirm your license change");
        }

        if (this.licenseManager.getMainLicenseType().isTrialLicense()) {
            return ApiResult.error("It is not possible to change licenses with a MSP-Trial key");
        }

        Result<PortalsGlobalEntity> portalResult = this.globalAdminDB.getPortalByID(updateParameters.getPortalId());
        if (portalResult.isError()) {
            return ApiResult.error(portalResult.getErrorMessage());
        }
        PortalsGlobalEntity portal = portalResult.getValue();

        LicenseGlobalEntity license = portal.getLicense();
        if (license == null || !LicenseType.MSP_SUB.getValue().equals(license.getLicenseType())) {
            return ApiResult.error("This portal does not have a valid license");
        }

        // portalResult.getValue() is the same entity already held in portal.
        Result<Void> result = this.licenseCreator.requestMspSubLicenseRenewalQuote(portalResult.getValue(), updateParameters);
        if (result.isSuccess()) {
            LOGGER.info("Admin '{}' successfully changed license for portal with id '{}'", userContext.getName(), updateParameters.getPortalId());
            return ApiResult.success();
        } else {
            LOGGER.warn("Admin '{}' request to change license with id '{}' failed: '{}'", userContext.getName(), updateParameters.getPortalId(), result.getErrorMessage());
            return ApiResult.error(result.getErrorMessage());
        }
    }

    /**
     * Passes straight through to a new LicenseApi, with no confirmation, license or logging steps.
     */
    public ApiResult<LicenseParameters> getLicenseParameters() {
        return new LicenseApi().getParameters();
    }
}
