/*
 * Builds license records for the main system and its sub portals and stores them through
 * GlobalAdminDB. Local trials all come from constructTrialLicense, which sets a one-month validity
 * window, a fixed key and a subsystem allowance by type; the public methods then attach the result
 * either to a portal or as the main license. createTrialOrMigrateLicense also reads a one-line key
 * file and, when a company name and date can both be taken from it, turns the trial into a
 * standard license carrying that key. The two quote methods build the same RequestQuoteModel, but
 * only the first stores what the server returns.
 */
package com.gardania.admin.logic.license;

import com.gardania.admin.control.license.LicenseApi;
import com.gardania.admin.database.entity.LicenseGlobalEntity;
import com.gardania.admin.database.entity.PortalsGlobalEntity;
import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.shared.license.LicenseApiResult;
import com.gardania.admin.shared.license.LicenseCategory;
import com.gardania.admin.shared.license.LicenseModel;
import com.gardania.admin.shared.license.LicenseType;
import com.gardania.admin.shared.license.LicenseUpdateParameters;
import com.gardania.admin.shared.license.RequestQuoteModel;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseCreator {

    private static final Logger LOGGER = LoggerFactory.getLogger(LicenseCreator.class);
    /**
     * Key given to every license built by constructTrialLicense; only the migration path in
     * createTrialOrMigrateLicense replaces it.
     */
    private static final String TRIAL_KEY = "000000000000000000000000000000";

    private final UserContext userContext;
    private final GlobalAdminDB globalAdminDB;

    /**
     * Each creator builds its own GlobalAdminDB from the given user context.
     */
    public LicenseCreator(UserContext userContext) {
        this.userContext = userContext;
        this.globalAdminDB = new GlobalAdminDB(userContext);
    }

    /**
     * Called by LicenseManager's constructor when the database holds no main license. Migration
     * needs both the name and the date; it then overrides customer id and name, sets type STD,
     * expiry and key, while validFrom, creation date, five users and zero subsystems stay from the
     * trial. Id is forced to 1.
     */
    Result<LicenseGlobalEntity> createTrialOrMigrateLicense() {
        String oldLicenseName = getOldKeyCompanyName();
        Date oldLicenseDate = getOldKeyDate();
        LicenseGlobalEntity license = constructTrialLicense("Trial", 5, LicenseType.STD_TRIAL);
        license.setId(1);
        // A missing or empty key file makes getOldLicenseKey return null, the helpers turn the
        // resulting exception into null, and the plain trial is kept.
        if (oldLicenseName != null && oldLicenseDate != null) {
            license.setCustomerID(oldLicenseName);
            license.setCustomerName(oldLicenseName);
            license.setLicenseType(LicenseType.STD.getValue());
            license.setValidUntill(new Timestamp(oldLicenseDate.getTime()));
            license.setLicenseKey(getOldLicenseKey());
        }
        // The result is attached to the main portal instead of going through setNewMainLicense; if
        // loading or updating the portal fails, that error is returned and the license is not
        // stored.
        Result<PortalsGlobalEntity> mainPortalResult = globalAdminDB.getMainPortal();
        if (mainPortalResult.isError()) {
            return Result.error(mainPortalResult.getErrorMessage());
        }
        PortalsGlobalEntity mainPortal = mainPortalResult.getValue();
        Result<Void> updatePortalResult = globalAdminDB.updatePortalLicense(mainPortal, license);
        if (updatePortalResult.isError()) {
            return Result.error(updatePortalResult.getErrorMessage());
        }
        return Result.success(license);
    }

    /**
     * resolve() turns a failed store into an exception. That exception, and the
     * IllegalArgumentException constructTrialLicense throws for a non-trial type, are both logged
     * and returned as one generic error.
     */
    public Result<LicenseGlobalEntity> createNewTrialLicense(LicenseType licenseType) {
        try {
            LicenseGlobalEntity license = constructTrialLicense("Trial", 5, licenseType);
            license.setId(1);
            globalAdminDB.setNewMainLicense(license).resolve();
            return Result.success(license);
        } catch (Exception e) {
            LOGGER.error("Failed to create new trial license", e);
            return Result.error("Failed to create new trial license");
        }
    }

    /**
     * MSP_SUB_TRIAL is neither STD_TRIAL nor MSP_TRIAL, so constructTrialLicense gives it an empty
     * customer id and no subsystems. Name and user count come from the portal.
     */
    public Result<Void> createNewPortalTrialLicense(PortalsGlobalEntity portal) {
        LicenseGlobalEntity license = constructTrialLicense(portal.getPortalName(), portal.getPortalLicensedUserCount(), LicenseType.MSP_SUB_TRIAL);
        Result<Void> updatePortalResult = globalAdminDB.updatePortalLicense(portal, license);
        if (updatePortalResult.isError()) {
            return Result.error(updatePortalResult.getErrorMessage());
        }
        return Result.success();
    }

    /**
     * Returns the server's model only when both the quote request and the portal update succeed. A
     * new LicenseManager is built to read the MSP's main license, so its constructor may create a
     * trial if none is stored.
     */
    public Result<LicenseModel> requestMspSubLicenseQuote(PortalsGlobalEntity portal, LicenseUpdateParameters updateParameters) {
        String customerName = portal.getPortalName();
        String hostname = portal.getPortalUrl();
        LicenseGlobalEntity mspLicense = new LicenseManager(userContext).getMainLicense();
        RequestQuoteModel requestQuoteModel = new RequestQuoteModel();
        requestQuoteModel.setMspKey(mspLicense.getLicenseKey());
        requestQuoteModel.setLicenseKey(portal.getLicense().getLicenseKey());
        requestQuoteModel.setMspName(mspLicense.getCustomerName());
        requestQuoteModel.setCustomerName(customerName);
        requestQuoteModel.setHostname(hostname);
        requestQuoteModel.setLicenseType(LicenseType.MSP_SUB.getValue());
        requestQuoteModel.setNrOfUsers(updateParameters.getNumberOfUsers());
        requestQuoteModel.setNrOfYears(updateParameters.getNumberOfYears());
        requestQuoteModel.setLicenseRequesterAddress(updateParameters.getContactMailAddress());
        // An English locale is set so the month abbreviation does not depend on the JVM locale.
        requestQuoteModel.setValidUntill(portal.getLicense().getValidUntill().toLocalDateTime().format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)));
        requestQuoteModel.setLicenseCategory(updateParameters.getLicenseCategory());
        LicenseApiResult newLicenseResult = new LicenseApi().requestMspSubQuote(requestQuoteModel);
        if (newLicenseResult.isError()) {
            String errorMessage = "Failed to request MSP-SUB quote from license server. Message: " + newLicenseResult.getErrorMessage();
            LOGGER.error(errorMessage);
            return Result.error(errorMessage);
        }
        LicenseModel licenseModel = newLicenseResult.getValue();
        // The quoted license replaces the portal's current license through the same update path
        // used for trials.
        LicenseGlobalEntity license = LicenceConverter.modelToEntity(licenseModel);
        Result<Void> updatePortalResult = globalAdminDB.updatePortalLicense(portal, license);
        if (updatePortalResult.isSuccess()) {
            return Result.success(licenseModel);
        }
        return Result.error(updatePortalResult.getErrorMessage());
    }

    /**
     * Sends the same request as requestMspSubLicenseQuote as a renewal. The server returns no
     * license here, so nothing is written locally, and only success or the API error is passed
     * back.
     */
    public Result<Void> requestMspSubLicenseRenewalQuote(PortalsGlobalEntity portal, LicenseUpdateParameters updateParameters) {
        String customerName = portal.getPortalName();
        String hostname = portal.getPortalUrl();
        LicenseGlobalEntity mspLicense = new LicenseManager(userContext).getMainLicense();
        String licenseKey = portal.getLicense().getLicenseKey();
        RequestQuoteModel requestQuoteModel = new RequestQuoteModel();
        requestQuoteModel.setMspKey(mspLicense.getLicenseKey());
        requestQuoteModel.setLicenseKey(licenseKey);
        requestQuoteModel.setMspName(mspLicense.getCustomerName());
        requestQuoteModel.setCustomerName(customerName);
        requestQuoteModel.setHostname(hostname);
        requestQuoteModel.setLicenseType(LicenseType.MSP_SUB.getValue());
        requestQuoteModel.setNrOfUsers(updateParameters.getNumberOfUsers());
        requestQuoteModel.setNrOfYears(updateParameters.getNumberOfYears());
        requestQuoteModel.setLicenseRequesterAddress(updateParameters.getContactMailAddress());
        requestQuoteModel.setValidUntill(portal.getLicense().getValidUntill().toLocalDateTime().format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)));
        requestQuoteModel.setLicenseCategory(updateParameters.getLicenseCategory());
        ApiResult<Void> apiResult = new LicenseApi().requestRenewalQuote(requestQuoteModel);
        if (apiResult.isSuccess()) {
            return Result.success();
        }
        return Result.error(apiResult.getErrorMessage());
    }

    /**
     * The digits run from index 4 up to three characters before the first '='. They are parsed as
     * a long, passed through the fixed arithmetic, and the decimal result is parsed as yyyyMMdd. A
     * missing file, a missing '=', a too-short line or non-digits all end in the catch and return
     * null. SimpleDateFormat is lenient by default, so an out-of-range month or day rolls forward
     * instead of failing.
     */
    private Date getOldKeyDate() {
        try {
            String oldLicenseKey = getOldLicenseKey();
            int firstSeperator = oldLicenseKey.indexOf("=");
            long licnr = Long.parseLong(oldLicenseKey.substring(4, firstSeperator - 3));
            // the numeric part of the old key encodes its expiry date as yyyyMMdd
            long license = ((licnr / 5) + 879819) / 983;

            return new SimpleDateFormat("yyyyMMdd").parse(String.valueOf(license));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the text after the first '=' with the final character removed; for example "K=Acme!"
     * gives "Acme". Without '=', indexOf is -1, so the whole line minus its last character comes
     * back instead of null.
     */
    private String getOldKeyCompanyName() {
        try {
            String oldLicenseKey = getOldLicenseKey();
            int firstSeperator = oldLicenseKey.indexOf("=");
            return oldLicenseKey.substring(firstSeperator + 1, oldLicenseKey.length() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reopens and reads the file on every call. An empty file gives null, and any IOException,
     * including a missing file, is printed and gives null.
     */
    private String getOldLicenseKey() {
        try (BufferedReader in
                = new BufferedReader(new FileReader("/storage/update/licenseFile"))) {
            String licenseLine;
            if ((licenseLine = in.readLine()) == null) {
                return null;
            }
            return licenseLine;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Every license gets category DOMAIN, is not blocked, and is valid from now until one month
     * later. Only MSP_TRIAL is allowed subsystems (five). Non-trial types are rejected before
     * anything is built.
     */
    private LicenseGlobalEntity constructTrialLicense(String customerName, int numberOfUsers, LicenseType licenseType) {
        if (!licenseType.isTrialLicense()) {
            throw new IllegalArgumentException("Supplied license type is not a trial license type");
        }
        Timestamp today = Timestamp.valueOf(LocalDateTime.now());
        Timestamp nextMonth = Timestamp.valueOf(LocalDateTime.now().plusMonths(1));
        LicenseGlobalEntity license = new LicenseGlobalEntity();
        license.setCustomerName(customerName);
        license.setLicenseBlocked("NO");
        license.setLicenseType(licenseType.getValue());
        license.setLicenseCategory(LicenseCategory.DOMAIN.getValue());
        if (LicenseType.STD_TRIAL.equals(licenseType)) {
            license.setCustomerID("Trial");
            license.setNbrOfSubSystemsAllowed(0);
        } else if (LicenseType.MSP_TRIAL.equals(licenseType)) {
            license.setCustomerID("Trial");
            license.setNbrOfSubSystemsAllowed(5);
        } else {
            license.setCustomerID("");
            license.setNbrOfSubSystemsAllowed(0);
        }
        license.setValidUntill(nextMonth);
        license.setValidFrom(today);
        license.setNbrOfUserslicensed(numberOfUsers);
        license.setCreationDate(today);
        license.setLicenseKey(TRIAL_KEY);
        return license;
    }
}
