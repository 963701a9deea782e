/*
 * Decides whether a string is an acceptable portal domain, through one shared instance.
 */
package com.gardania.admin.logic.subportal;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.validator.routines.DomainValidator;

public class GardaNiaDomainValidator
{

    private static final GardaNiaDomainValidator INSTANCE = new GardaNiaDomainValidator();
    /**
     * This is read once, when the singleton is built. An unset or empty SYSTEM_ENV counts as
     * production, so only exactly "development" enables the extra suffixes.
     */
    private final boolean isDev = "development".equals( StringUtils.defaultIfEmpty( System.getenv( "SYSTEM_ENV" ), "production" ) );
    private final DomainValidator domainValidator = DomainValidator.getInstance();

    private GardaNiaDomainValidator()
    {
    }

    public static GardaNiaDomainValidator getInstance()
    {
        return INSTANCE;
    }

    public boolean isValid( String domainName )
    {
        // Names ending in a dot are rejected on this path even if the library accepts them.
        if ( domainValidator.isValid( domainName ) && !domainName.endsWith( "." ) )
        {
            return true;
        }

        if ( isDev && ( domainName.endsWith( ".test" ) || domainName.endsWith( ".internal" ) ) )
        {
            return true;
        }

        return false;
    }

    public boolean isInvalid( String domainName )
    {
        return !isValid( domainName );
    }

}
