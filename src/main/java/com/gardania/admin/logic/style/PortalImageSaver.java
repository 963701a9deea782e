package com.gardania.admin.logic.style;

import com.gardania.admin.shared.user.UserContext;
import com.gardania.configuration.Location;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.shared.PortalImageType;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.fileupload2.core.DiskFileItem;
import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stores an uploaded logo or background image under /storage/images and copies it into the webapps
 * images folder.
 */
public class PortalImageSaver
{

    private static final Logger LOGGER = LoggerFactory.getLogger( PortalImageSaver.class );
    private static final Set<String> ALLOWED_EXTENSIONS = Set.of( "png", "jpg", "jpeg", "gif", "bmp", "webp", "ico" );
    private final UserContext userContext;
    private final Settings settings;

    public PortalImageSaver( UserContext userContext, Settings settings )
    {
        this.userContext = userContext;
        this.settings = settings;
    }

    /**
     * Saves a portal image from a file item to the storage directory based on the specified image type and file name,
     * and copies it into the webapps images folder.
     *
     * @param fileItem the file item containing the portal image to save
     * @param type     the type of the portal image (logo or background)
     * @throws Exception if an error occurs saving the portal image
     */
    public void savePortalImage( DiskFileItem fileItem, PortalImageType type )
            throws Exception
    {
        LOGGER.info( "Admin '{}' saving new portal image: {}", userContext.getName(), type );
        // The extension setting is written here, before the image file. It stays changed even if
        // the later write or copy throws.
        String extension = getAndSaveExtension( fileItem, type );
        // The name is the hostname setting, "_", the type value and the extension. Hostname
        // "a.example" with "png" gives "a.example_<type value>.png", so a new upload of the same
        // type and extension replaces the old file.
        String newFilename = assembleFilename( extension, type );
        Path newFile = Paths.get( "/storage/images", newFilename );
        //Save the image to persistent directory
        saveToPersistentStorage( fileItem, newFile );
        Path destFile = Paths.get( Location.WEBAPPS_FOLDER_IMAGES, newFilename );
        //Copy the image into webapps folder, replacing an existing file with the same name.
        Files.copy( newFile, destFile, StandardCopyOption.REPLACE_EXISTING );
    }

    private String getAndSaveExtension( DiskFileItem fileItem, PortalImageType type )
    {
        String extension = FilenameUtils.getExtension( fileItem.getName() );
        // getExtension gives "" for a name without a dot, and "" is rejected. The check ignores
        // case, but the original case is stored and used in the filename, so "PNG" is accepted and
        // gives ".PNG".
        if ( extension == null || !ALLOWED_EXTENSIONS.contains( extension.toLowerCase( Locale.ROOT ) ) )
        {
            throw new IllegalArgumentException( "Unsupported portal image file type" );
        }

        switch ( type )
        {
            case LOGO:
                settings.setSettings( Setting.EXTENSION_COMPANY_LOGO, extension );
                break;
            case BACKGROUND:
                settings.setSettings( Setting.EXTENSION_BACKGROUND_IMAGE, extension );
                break;
            default:
                throw new IllegalArgumentException( "Invalid portal image type" );
        }

        return extension;
    }

    private String assembleFilename( String extension, PortalImageType type )
    {
        return settings.getSettings( Setting.HOSTNAME ) + "_" + type.getValue() + "." + extension;
    }

    private static void saveToPersistentStorage( DiskFileItem fileItem, Path path )
            throws Exception
    {
        //delete existing image if it exists
        Files.deleteIfExists( path );
        fileItem.write( path );
    }

}
