/*
 * Prepares a new portal's database in two calls. createHibernateFile writes a per-portal Hibernate
 * configuration from a shared template. createDBAndTables hands the Settings given to the
 * constructor to PortalMigrationManager. PortalCreator calls them in that order and does not run
 * the second if the first returns an error.
 */
package com.gardania.admin.logic.subportal;

import com.gardania.configuration.ConfigUtil;
import com.gardania.configuration.Settings;
import com.gardania.portal.database.migrations.PortalMigrationManager;
import com.gardania.sys.Result;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DatabaseCreator
{

    private static final Logger LOGGER = LoggerFactory.getLogger( DatabaseCreator.class );

    private static final String HIBERNATE_TEMPLATE_FILE = "hibernate_template.txt";
    private static final String HIBERNATE_FILE_PREFIX = "hibernate_";
    private static final String HIBERNATE_FILE_EXTENSION = ".cfg.xml";

    private final Settings settings;

    public DatabaseCreator( Settings settings )
    {
        this.settings = settings;
    }

    /**
     * This method does the following:
     * <ul>
     *     <li>Creates a new hibernate file for the portal from the hibernate template.</li>
     * </ul>
     */
    Result<Void> createHibernateFile( String portalUrl )
    {
        String errorMessage = "Failed to create hibernate file";
        //Template the hibernate file is built from.
        String hibernateTemplate = "/storage/config/hibernate/" + HIBERNATE_TEMPLATE_FILE;
        // For example, portalUrl "shop.example.com" gives
        // /storage/config/hibernate/hibernate_shop.example.com.cfg.xml.
        String hibernateFile = "/storage/config/hibernate/"
                + HIBERNATE_FILE_PREFIX
                + portalUrl
                + HIBERNATE_FILE_EXTENSION;

        StringBuilder hibernateTemplateBuilder = new StringBuilder();
        // The whole template is read into memory first, so a read failure returns an error before
        // any output file is created or touched.
        try ( BufferedReader reader = new BufferedReader( new FileReader( hibernateTemplate ) ) )
        {
            String line;
            while ( ( line = reader.readLine() ) != null )
            {
                // Every occurrence of [db_name] on a line is replaced by the schema name
                // ConfigUtil derives from the portal URL, and other lines are copied as read.
                // Lines are rejoined with "\n" whatever the template's own line endings were.
                if ( line.contains( "[db_name]" ) )
                {
                    String dbname = ConfigUtil.getPortalSchemaName( portalUrl );
                    line = line.replace( "[db_name]", dbname );
                }
                hibernateTemplateBuilder.append( line ).append( "\n" );
            }
        }
        catch ( IOException ioe )
        {
            LOGGER.error( "Failed to read hibernate template: {}", hibernateTemplate, ioe );
            return Result.error( errorMessage );
        }

        // FileWriter truncates an existing file of the same name, so running this again for a
        // portal overwrites its earlier configuration.
        try ( BufferedWriter writer = new BufferedWriter( new FileWriter( hibernateFile ) ) )
        {
            writer.write( hibernateTemplateBuilder.toString() );
        }
        catch ( IOException ioe )
        {
            LOGGER.error( "Failed to create hibernate file: {}", hibernateFile, ioe );
            return Result.error( errorMessage );
        }

        return Result.success();
    }

    /**
     * Creates the database and tables of the portal through the PortalMigrationManager.
     */
    Result<Void> createDBAndTables()
    {
        PortalMigrationManager portalMigrationManager = new PortalMigrationManager();
        return portalMigrationManager.createDatabase( settings );
    }

}
