/*
 * Builds a new portal in four ordered steps: its settings file, its Hibernate file and database,
 * an admin user recorded in the global admin database, and a storage directory. Each step's Result
 * is resolved at once, so the first failure throws ResultException and skips the remaining steps.
 * That failure is returned as an error with its message, and steps already done are not undone
 * here.
 */
package com.gardania.admin.logic.subportal;

import com.gardania.admin.database.entity.PortalsGlobalEntity;
import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.admin.shared.user.UserModel;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.configuration.SettingsNotFoundException;
import com.gardania.portal.logic.security.TokenGenerator;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class PortalCreator
{

    private static final Logger LOGGER = LoggerFactory.getLogger( PortalCreator.class );

    private final GlobalAdminDB globalAdminDB;

    PortalCreator( UserContext userContext )
    {
        globalAdminDB = new GlobalAdminDB( userContext );
    }

    Result<UserModel> createNewPortal( PortalsGlobalEntity portal )
    {
        try
        {
            //1. Create settings file
            SettingsFactory.create( portal.getPortalUrl(), false ).resolve();
            // Loads the Settings for the URL just created in step 1. A SettingsNotFoundException
            // from this call is also returned as an error.
            Settings settings = SettingsFactory.getInstance( portal.getPortalUrl() );

            //2. Create portal DB
            this.createPortalDB( settings, portal.getPortalUrl() ).resolve();

            //3. Add a user to the portal
            UserModel userModel = createUserModel( portal.getPortalName() );
            // The generated password stays in the returned UserModel for the caller.
            globalAdminDB.addNewUserToPortal( portal, userModel.getUserName(),
                            userModel.getPassword(), (byte) 1 )
                    .resolve();

            //4. Create portal directory
            this.createPortalDirectory( portal.getPortalUrl() ).resolve();

            //Return only after all resources have been created.
            return Result.success( userModel );
        }
        catch ( ResultException | SettingsNotFoundException e )
        {
            return Result.error( e.getMessage() );
        }
    }

    /**
     * Creates the hibernate file and the DB of the portal.
     *
     * @return success, or an error if anything fails during the portal DB creation
     */
    private Result<Void> createPortalDB( Settings settings, String portalUrl )
    {
        DatabaseCreator databaseCreator = new DatabaseCreator( settings );
        LOGGER.info( "Creating new DB for: {}", portalUrl );

        // The hibernate file is written before the migration runs. Any exception other than
        // ResultException, such as a runtime one from the migration manager, becomes an error with
        // no message.
        try
        {
            databaseCreator.createHibernateFile( portalUrl ).resolve();
            databaseCreator.createDBAndTables().resolve();
            return Result.success();
        }
        catch ( ResultException re )
        {
            return Result.error( re.getMessage() );
        }
        catch ( Exception e )
        {
            return Result.error();
        }
    }

    /**
     * This method creates a new directory named after the portal URL.
     */
    private Result<Void> createPortalDirectory( String portalUrl )
    {
        File newDir = new File( "/storage/" + portalUrl );
        try
        {
            // mkdir creates only the last directory. It returns false when the directory already
            // exists or /storage is missing, which gives an error Result with no message.
            boolean dirCreated = newDir.mkdir();
            if ( dirCreated )
            {
                LOGGER.info( "Portal directory created for: {}", portalUrl );
                return Result.success();
            }

            return Result.error();
        }
        catch ( SecurityException se )
        {
            LOGGER.error( "Cannot create directory: /storage/{}", portalUrl, se );
            return Result.error();
        }
    }

    private UserModel createUserModel( String portalName )
    {
        // Spaces are stripped from the portal name, so "My Shop" gives "admin@MyShop"; other
        // characters are kept as they are.
        String userName = "admin@" + portalName.replace( " ", "" );
        String password = TokenGenerator.generateUserPassword();
        return new UserModel( userName, password );
    }

}
