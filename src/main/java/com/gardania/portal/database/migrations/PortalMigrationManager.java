package com.gardania.portal.database.migrations;

import com.gardania.admin.database.entity.PortalsGlobalEntity;
import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.logic.license.LicenseManager;
import com.gardania.admin.shared.user.SystemUserContext;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.shared.settings.DatabaseSettings;
import com.gardania.sys.Result;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.flywaydb.core.Flyway;
import org.flywaydb.core.api.output.MigrateResult;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs Flyway migrations for the global database and for each portal database.
 */
public class PortalMigrationManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(PortalMigrationManager.class);
    private static final String MIGRATION_USER = "System";

    /**
     * Migrates the global database and the databases of all portals
     */
    public void migrate() {

        LOGGER.info("Starting global database migration...");
        // run global migrations

        try {
            // A failed global migration is only logged, and the portal migrations still run after
            // it.
            Settings settings = SettingsFactory.getMainInstance();
            Flyway globalFlyway = initGlobalFlyway(settings);

            globalFlyway.migrate();

            LOGGER.info("Finished global database migration");
        } catch (Exception e) {
            LOGGER.error("Failed to migrate global database", e);
        }

        LOGGER.info("Starting portal database migration");

        // get portals from global database and run portal migrations
        List<PortalsGlobalEntity> portalList;
        GlobalAdminDB globalAdminDB = new GlobalAdminDB(new SystemUserContext());
        LicenseManager licenseManager = new LicenseManager(new SystemUserContext());

        // A sub-portal system migrates every sub-portal; otherwise only the main portal is
        // migrated.
        if (licenseManager.isSubPortalSystem()) {
            Result<List<PortalsGlobalEntity>> portalListResult = globalAdminDB.getSubPortals();

            if (!portalListResult.isSuccess()) {
                LOGGER.error("Failed to fetch portals from database. Aborting database migration");
                // If the portal list cannot be read, no portal is migrated, but the global
                // migration has already run.
                return;
            }
            portalList = portalListResult.getValue();
        } else {
            Result<PortalsGlobalEntity> mainPortalResult = globalAdminDB.getMainPortal();

            if (!mainPortalResult.isSuccess()) {
                LOGGER.error("Failed to fetch main portal from database. Aborting database migration");
                return;
            }
            portalList = Collections.singletonList(mainPortalResult.getValue());
        }

        List<String> portalUrls = portalList.stream().map(PortalsGlobalEntity::getPortalUrl)
                .collect(Collectors.toList());

        for (String portalUrl : portalUrls) {
            LOGGER.info("Starting database migration for {}", portalUrl);

            // Each portal has its own try, so one failing portal does not stop the rest.
            try {
                Settings settings = SettingsFactory.getInstance(portalUrl);
                DatabaseSettings databaseSettings = settings.getDatabaseSettings();

                // create is false, so a portal database that does not exist yet is not created
                // here.
                Flyway flyway = initPortalFlyway(databaseSettings, portalUrl, false);

                MigrateResult migrateResult = flyway.migrate();

                LOGGER.info("Successfully finished database migration for {}. Successfully applied {} migrations",
                        portalUrl, migrateResult.migrationsExecuted);
            } catch (Exception e) {
                LOGGER.error("Failed to migrate database for {}", portalUrl, e);
            }
        }
    }

    /**
     * Creates the database of a portal defined by the portal settings.
     * 
     * @param settings the portal settings
     * @return success() if the database was created, error() otherwise
     */
    public Result<Void> createDatabase(Settings settings) {

        String portalUrl = settings.getSettings(Setting.HOSTNAME);
        DatabaseSettings databaseSettings = settings.getDatabaseSettings();

        try {
            // This appends createDatabaseIfNotExist, which is a MySQL JDBC URL option, so the
            // schema is created before the first migration.
            Flyway flyway = initPortalFlyway(databaseSettings, portalUrl, true);

            flyway.migrate();

            LOGGER.info("Successfully created database for {}", portalUrl);
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to create database for {}", portalUrl, e);
            return Result.error("Failed to create database");
        }
    }

    /**
     * Removes the database of a portal defined by the portal settings.
     * 
     * @param settings the portal settings
     * @return success() if the database was removed, error() otherwise
     */
    public Result<Void> removeDatabase(Settings settings) {

        String portalUrl = settings.getSettings(Setting.HOSTNAME);
        DatabaseSettings databaseSettings = settings.getDatabaseSettings();

        try {
            Flyway flyway = initPortalFlyway(databaseSettings, portalUrl, false);

            // Flyway clean drops every object in the configured schema, including the migration
            // history.
            flyway.clean();

            LOGGER.info("Successfully removed database for {}", portalUrl);
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to remove database for {}", portalUrl, e);
            return Result.error("Failed to remove database");
        }
    }

    /**
     * Returns the Flyway configuration for a portal
     * 
     * @param databaseSettings the database settings
     * @param config           the portal config
     * @param create           whether or not to create the database
     * @return the Flyway configuration
     */
    private Flyway initPortalFlyway(DatabaseSettings databaseSettings, String config, boolean create) {
        // The option is added with "?", which assumes the stored URL has no query string yet.
        String url = databaseSettings.getUrl();

        if (create) {
            url += "?createDatabaseIfNotExist=true";
        }

        // baselineOnMigrate lets Flyway migrate a schema that already has tables but no history
        // table. The "config" placeholder gives the portal hostname to the portal migration
        // scripts.
        return Flyway.configure().dataSource(url, databaseSettings.getUser(), databaseSettings.getPassword())
                .baselineOnMigrate(true).installedBy(MIGRATION_USER).locations("dbmigration/portal")
                .placeholders(Collections.singletonMap("config", config)).load();
    }

    /**
     * Returns the Flyway configuration for the global database
     * 
     * @param settings the settings containing database settings
     * @return the Flyway configuration
     */
    private Flyway initGlobalFlyway(Settings settings) {
        DatabaseSettings databaseSettings = settings.getDatabaseSettings();

        // The global database is always named GardaNia_global on the main settings' host and port,
        // whatever URL is configured.
        return Flyway
                .configure().dataSource(
                        "jdbc:mysql://" + databaseSettings.getHost() + ":" + databaseSettings.getPort() + "/GardaNia_global",
                        databaseSettings.getUser(), databaseSettings.getPassword())
                .baselineOnMigrate(true).installedBy(MIGRATION_USER).locations("dbmigration/global").load();
    }

}
