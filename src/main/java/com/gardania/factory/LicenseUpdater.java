/*
 * Singleton daily Timer job that refreshes license usage counts. updateLicenses picks a path from
 * the main license type. For MSP it recounts each sub-portal's active users, sends one license
 * update per sub-portal keyed by the main license key, and then updates the main license with
 * totals. For SPS it recounts sub-portal users and then updates the main license. Any other type
 * counts and updates only the main portal. A portal's active users are its unique sender emails
 * whose domain is one of its local domains. Each count is saved through updatePortal before any
 * totals are read back from the database.
 */
package com.gardania.factory;

import com.gardania.admin.database.entity.PortalsGlobalEntity;
import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.database.portal.PortalAdminDB;
import com.gardania.admin.logic.license.LicenceConverter;
import com.gardania.admin.logic.license.LicenseManager;
import com.gardania.admin.shared.license.LicenseType;
import com.gardania.admin.shared.license.UpdateLicenseModel;
import com.gardania.admin.shared.user.SystemUserContext;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.configuration.SettingsNotFoundException;
import com.gardania.sys.DateTimeUtil;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseUpdater implements TimedTask {
    private static final Logger LOGGER = LoggerFactory.getLogger(LicenseUpdater.class);
    private static final String TIMER_NAME = "LicenseUpdater";
    /**
     * 86,400,000 ms; the int product fits before widening to long.
     */
    private static final long TIMER_PERIOD = 1000 * 60 * 60 * 24; // Start timer every 24 hour

    private static LicenseUpdater instance;

    private final GlobalAdminDB globalAdminDB;
    private final Timer timer;

    private LicenseUpdater() {
        globalAdminDB = new GlobalAdminDB(new SystemUserContext());
        timer = new Timer(TIMER_NAME);
    }

    /**
     * Synchronized so concurrent first calls create a single instance and one Timer thread.
     */
    public synchronized static LicenseUpdater getInstance() {
        if (instance == null) {
            instance = new LicenseUpdater();
        }

        return instance;
    }

    public void startTimer() {
        LOGGER.info("Starting license update timer");
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                try {
                    // Catching everything keeps the Timer thread alive; an uncaught exception
                    // would cancel all later runs.
                    updateLicenses();
                } catch (Exception e) {
                    LOGGER.error("Failed to update licenses", e);
                }
            }
        };

        // Each startTimer call uses today's date at an hour and minute from DateTimeUtil. If that
        // time has already passed, the fixed-rate Timer runs the job at once and then every 24
        // hours from that time.
        LocalDateTime startDateTime = LocalDate.now().atTime(
                DateTimeUtil.getRandomHour(6),
                DateTimeUtil.getRandomMinute());
        timer.scheduleAtFixedRate(timerTask, DateTimeUtil.getDate(startDateTime), TIMER_PERIOD);
        LOGGER.info("Scheduled daily license update at {}", DateTimeUtil.getTimeString(startDateTime));
    }

    public void cancelTimer() {
        LOGGER.info("Cancelling license update timer");
        timer.cancel();
    }

    /**
     * Public and declares its checked exceptions, so a direct caller sees failures that the timer
     * path only logs.
     */
    public void updateLicenses() throws ResultException, SettingsNotFoundException {
        LicenseManager licenseManager = new LicenseManager(new SystemUserContext());
        LicenseType licenseType = licenseManager.getMainLicenseType();

        // MSP is tested before SPS, and any type that is neither falls through to the standard
        // path.
        if (licenseType.isMspLicense()) {
            LOGGER.info("Updating licenses for GardaNia MSP");
            updateMspSubPortals(licenseManager);
            // This must run after the sub-portal step, because the totals it reads come from the
            // counts that step just saved.
            updateMainLicenseMultiPortal(licenseManager);
        } else if (licenseType.isSpsLicense()) {
            LOGGER.info("Updating licenses for GardaNia SPS");
            updateSpsSubPortals();
            updateMainLicenseMultiPortal(licenseManager);
        } else {
            LOGGER.info("Updating licenses for GardaNia STD");
            updateStandardPortal(licenseManager);
        }
    }

    private void updateMspSubPortals(LicenseManager licenseManager) throws SettingsNotFoundException {
        Result<List<PortalsGlobalEntity>> portalsResult = globalAdminDB.getSubPortals();

        // An error here returns early, but updateLicenses still goes on to update the main license
        // afterwards.
        if (portalsResult.isError()) {
            LOGGER.error("Failed to update MSP SUB portals: {}", portalsResult.getErrorMessage());
            return;
        }

        List<PortalsGlobalEntity> portalsGlobalEntities = portalsResult.getValue();

        for (PortalsGlobalEntity portalsGlobalEntity : portalsGlobalEntities) {
            // This changes each entity in place, so the list passed to the converter below carries
            // the fresh active counts.
            updatePortalActiveUsers(portalsGlobalEntity);
        }

        String parentKey = licenseManager.getMainLicense().getLicenseKey();
        List<UpdateLicenseModel> modelList = LicenceConverter.toUpdateLicenseModels(portalsGlobalEntities, parentKey);
        for (UpdateLicenseModel model : modelList) {
            LOGGER.info("Updating license for: {}", model.getHostname());
            // A failed update is only logged, and the loop moves on to the next sub-portal.
            Result<Void> result = licenseManager.updateLicense(model);
            if (result.isError()) {
                LOGGER.error(result.getErrorMessage());
            }
        }
    }

    private void updateSpsSubPortals() throws SettingsNotFoundException {
        Result<List<PortalsGlobalEntity>> subPortalsResult = globalAdminDB.getSubPortals();

        if (subPortalsResult.isError()) {
            LOGGER.error("Failed to update SPS SUB portals: {}", subPortalsResult.getErrorMessage());
            return;
        }

        for (PortalsGlobalEntity portal : subPortalsResult.getValue()) {
            updatePortalActiveUsers(portal);
        }
    }

    private void updateMainLicenseMultiPortal(LicenseManager licenseManager) throws ResultException,
            SettingsNotFoundException {
        // Unlike the other lookups, a failure to find the main portal is raised as an exception
        // instead of being logged.
        PortalsGlobalEntity mainPortal = globalAdminDB.getMainPortal().resolve();
        int totalPortals = globalAdminDB.getSubPortalCount();
        int totalLicensedUsers;

        // SPS takes the licensed total from the main portal's own count; other types, here MSP,
        // sum it over the sub-portals.
        if (licenseManager.getMainLicenseType().isSpsLicense()) {
            totalLicensedUsers = mainPortal.getPortalLicensedUserCount();
        } else {
            totalLicensedUsers = globalAdminDB.getLicensedUsersForSubPortals();
        }

        int totalActiveUsers = globalAdminDB.getActiveUsersForSubPortals();

        UpdateLicenseModel model = LicenceConverter.toUpdateLicenseModel(
                mainPortal, totalPortals, totalLicensedUsers, totalActiveUsers);

        Result<Void> result = licenseManager.updateLicense(model);
        if (result.isError()) {
            LOGGER.error(result.getErrorMessage());
        }
    }

    private void updateStandardPortal(LicenseManager licenseManager) throws SettingsNotFoundException {
        Result<PortalsGlobalEntity> portalResult = globalAdminDB.getMainPortal();

        if (portalResult.isError()) {
            LOGGER.error(portalResult.getErrorMessage());
            return;
        }

        PortalsGlobalEntity portal = portalResult.getValue();
        updatePortalActiveUsers(portal);

        UpdateLicenseModel model = LicenceConverter.toUpdateLicenseModel(portal);

        Result<Void> result = licenseManager.updateLicense(model);
        if (result.isError()) {
            LOGGER.error(result.getErrorMessage());
        }
    }

    private void updatePortalActiveUsers(PortalsGlobalEntity portal) throws SettingsNotFoundException {
        // A SettingsNotFoundException from the count is not caught, so it ends the whole
        // updateLicenses run and skips the portals that remain.
        int activeUserCount = getPortalActiveUsers(portal.getPortalUrl());
        portal.setPortalActiveUserCount(activeUserCount);

        // A failed save is only logged; the entity still holds the new count.
        Result<Void> result = globalAdminDB.updatePortal(portal);

        if (result.isError()) {
            LOGGER.error(result.getErrorMessage());
        }
    }

    private int getPortalActiveUsers(String portalUrl) throws SettingsNotFoundException {
        Settings settings = SettingsFactory.getInstance(portalUrl);
        PortalAdminDB portalAdminDB = new PortalAdminDB(new SystemUserContext(), settings);

        Result<List<String>> uniqueEmailsResult = portalAdminDB.getUniqueSenderEmails();

        if (uniqueEmailsResult.isError()) {
            // A failed email lookup counts as 0, and the caller still saves that 0 over the
            // portal's previous count.
            return 0;
        }

        List<String> uniqueEmails = uniqueEmailsResult.getValue();
        // LOCAL_DOMAINS is split on single spaces, so "a.com b.com" gives ["a.com", "b.com"].
        String[] allowedDomains = settings.getSettings(Setting.LOCAL_DOMAINS).split(" ");
        int activeUsers = 0;

        for (String email : uniqueEmails) {
            // Null entries and entries without "@" are never counted.
            if (email != null && email.contains("@")) {
                String emailDomain = email.substring(email.indexOf("@") + 1);

                for (String allowedDomain : allowedDomains) {
                    // Matching is exact apart from case, so "mail.a.com" does not match "a.com".
                    // If a domain is listed twice, each matching email is counted twice.
                    if (allowedDomain.equalsIgnoreCase(emailDomain)) {
                        activeUsers++;
                    }
                }
            }
        }

        return activeUsers;
    }
}
