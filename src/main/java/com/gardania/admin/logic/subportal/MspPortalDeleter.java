/*
 * Deletes a portal after validating the request and checking that the confirmation matches the
 * stored portal URL. Validation and lookup failures stop before anything is removed. After that,
 * each removal step returns a Result instead of throwing, so every step runs even when an earlier
 * one failed. The Results are resolved in order only afterwards, and the first failure becomes the
 * error reported back.
 */
package com.gardania.admin.logic.subportal;

import com.gardania.admin.database.entity.PortalsGlobalEntity;
import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.database.SessionFactoryManager;
import com.gardania.portal.database.migrations.PortalMigrationManager;
import com.gardania.sys.ApiResult;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;
import com.gardania.sys.ValidationException;
import com.gardania.sys.os.INativeProcess;
import com.gardania.sys.os.NativeProcessBuilder;
import com.gardania.sys.os.NativeProcessException;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MspPortalDeleter
{

    private static final Logger LOGGER = LoggerFactory.getLogger( MspPortalDeleter.class );

    private final UserContext userContext;
    private final GlobalAdminDB globalAdminDB;

    public MspPortalDeleter( UserContext userContext )
    {
        this.userContext = userContext;
        globalAdminDB = new GlobalAdminDB( userContext );
    }

    public ApiResult<String> deletePortal( String id, String portalUrlConfirm )
    {
        LOGGER.info( "Admin '{}' deleting portal with id '{}'", userContext.getName(), id );

        try
        {
            //Do all the validation here, need to return error if validation fails
            PortalValidator.validateDelete( id, portalUrlConfirm ).resolve();
            // Integer.parseInt runs after validateDelete. Any NumberFormatException it throws
            // falls to the generic handler and yields "Failed to delete portal".
            PortalsGlobalEntity portal = globalAdminDB.getPortalByID( Integer.parseInt( id ) ).resolve();
            //The portal URL that is in the database and what the user entered
            String portalUrl = portal.getPortalUrl();
            // The comparison ignores case, so "Shop.Example.com" confirms "shop.example.com". On a
            // mismatch nothing has been removed yet.
            if ( !portalUrl.equalsIgnoreCase( portalUrlConfirm ) )
            {
                return ApiResult.error( "Supplied portalUrl incorrect" );
            }

            // Settings are loaded before anything is removed, since both the upload directory
            // lookup and the database removal use them.
            Settings settings = SettingsFactory.getInstance( portalUrl );

            //Removing portal files.
            String hibernateFile = "/storage/config/hibernate/hibernate_" + portalUrl + ".cfg.xml";
            String storageDir = settings.getSettings( "uploadDirectory" );

            Result<Void> removeDirResult = removeDirectory( storageDir );
            // The portal's session factory is closed before its database is dropped.
            SessionFactoryManager.close( portalUrl );

            //Drop portal DB tables
            PortalMigrationManager portalMigrationManager = new PortalMigrationManager();
            Result<Void> dropTablesResult = portalMigrationManager.removeDatabase( settings );

            //Remove data from FC admin DB
            Result<Void> deleteUsersResult = globalAdminDB.deletePortalUsers( portal );
            // Users are deleted through the portal entity before the portal row is deleted by id.
            Result<Void> deletePortalResult = globalAdminDB.deletePortal( Integer.parseInt( id ) );

            //Removing portal configs and hibernate files.
            Result<Void> removeHibernateFileResult = removeFile( hibernateFile );
            Result<Void> removeSettingsFileResult = removeFile( "/storage/config/settings/"
                    + "GardaNia_" + portalUrl + ".properties" );
            Result<Void> removeConfigsResult = removeConfigs( portalUrl );

            //Resolve all exceptions here before logging anything to the Admin
            removeDirResult.resolve();
            dropTablesResult.resolve();
            deleteUsersResult.resolve();
            deletePortalResult.resolve();
            removeHibernateFileResult.resolve();
            removeSettingsFileResult.resolve();
            removeConfigsResult.resolve();

            LOGGER.info( "Admin '{}' successfully deleted portal with id '{}'", userContext.getName(), id );
            return ApiResult.success( "Portal deleted successfully" );
        }
        catch ( ResultException | ValidationException e )
        {
            LOGGER.error( "Failed to delete portal. Error message: {}", e.getMessage() );
            return ApiResult.error( e.getMessage() );
        }
        catch ( Exception e )
        {
            LOGGER.error( "Failed to delete portal with id: {}", id, e );
            return ApiResult.error( "Failed to delete portal" );
        }
    }

    private Result<Void> removeDirectory( String dirName )
    {
        LOGGER.info( "Erasing " + dirName );
        try
        {
            // FileUtils.deleteDirectory returns without error when the directory does not exist,
            // so a missing upload directory counts as success.
            FileUtils.deleteDirectory( new File( dirName ) );
            return Result.success();
        }
        catch ( Exception e )
        {
            LOGGER.error( "Cannot delete storage directory: {}", dirName, e );
            return Result.error( "Cannot delete directory " + dirName );
        }
    }

    private Result<Void> removeFile( String fileName )
    {
        LOGGER.info( "Deleting " + fileName );
        try
        {
            // FileUtils.forceDelete throws when the file is missing, so a file that is already
            // gone yields an error Result.
            FileUtils.forceDelete( new File( fileName ) );
            return Result.success();
        }
        catch ( Exception e )
        {
            LOGGER.error( "Cannot delete file: {}", fileName, e );
            return Result.error( "Cannot delete file " + fileName );
        }
    }

    private Result<Void> removeConfigs( String hostname )
    {
        try
        {
            // Runs /bin/removePortal.sh with sudo and the portal URL as its only argument. The
            // response is discarded, so only a NativeProcessException yields an error.
            INativeProcess process = new NativeProcessBuilder()
                    .command( "/bin/removePortal.sh" )
                    .addArgument( hostname ).build();
            process.runWithSudoAndGetResponse();
        }
        catch ( NativeProcessException e )
        {
            LOGGER.error( "Failed to remove configs", e );
            return Result.error( "Failed to remove configs" );
        }
        return Result.success();
    }

}
