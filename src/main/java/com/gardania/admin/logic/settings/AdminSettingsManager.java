/*
 * Writes changed values from an admin settings group back into Settings and logs each change under
 * the acting admin's name. For every entry, saveSettings reads the stored value as a string
 * through getCurrentValue and compares it with the submitted one. It calls save only when they
 * differ. An exception from any step becomes an error Result instead of being thrown to the
 * caller.
 */
package com.gardania.admin.logic.settings;

import com.gardania.admin.shared.settings.AdminSettings;
import com.gardania.admin.shared.settings.SettingWithValue;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsSaveException;
import com.gardania.sys.Result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdminSettingsManager
{

    private static final Logger LOGGER = LoggerFactory.getLogger( AdminSettingsManager.class );
    private final UserContext userContext;
    private final Settings settings;

    public AdminSettingsManager( UserContext userContext, Settings settings )
    {
        this.userContext = userContext;
        this.settings = settings;
    }

    /**
     * This generic method saves AdminSetting values to the Settings component depending on the type of Setting.
     * Only changed values are saved and logged (a member left null, not sent, is kept); the values of secret
     * settings are not written to the log.
     *
     * @param adminSettings the admin settings to save
     * @return the result of the save operation (success or error)
     */
    public Result<Void> saveSettings( AdminSettings adminSettings )
    {
        LOGGER.info( "Admin '{}' saving {}", userContext.getName(), adminSettings.getName() );

        try
        {
            boolean settingsChanged = false;
            for ( SettingWithValue adminSetting : adminSettings )
            {
                // Booleans and ints are rendered with String.valueOf, as the collector does, so a
                // submitted "true" or "42" that matches the stored value compares equal and is not
                // saved again.
                String previousValue = getCurrentValue( adminSetting.getSetting() );
                // An entry is saved only when all three hold: a value was sent, it differs from
                // the stored string, and it is not a secret entry whose value equals its HTML
                // value.
                if ( adminSetting.getValue() != null && !adminSetting.getValue().equals( previousValue )
                        && !isDefaultValueForHiddenValue( adminSetting ) )
                {
                    settingsChanged = true;
                    save( adminSetting );
                    if ( adminSetting.isSecret() )
                    {
                        LOGGER.info( "Admin '{}' changed '{}'", userContext.getName(), adminSetting.getSetting() );
                    }
                    else
                    {
                        LOGGER.info( "Admin '{}' changed '{}' from '{}' to '{}'", userContext.getName(),
                                adminSetting.getSetting(), previousValue, adminSetting.getValue() );
                    }
                }
            }

            // The flag only changes the log wording; success is returned either way.
            if ( settingsChanged )
            {
                LOGGER.info( "Admin '{}' successfully saved {}", userContext.getName(), adminSettings.getName() );
            }
            else
            {
                LOGGER.info( "Admin '{}' successfully saved {}, but no changes were detected",
                        userContext.getName(), adminSettings.getName() );
            }
            return Result.success();
        }
        catch ( Exception e )
        {
            // Any exception ends the loop, including NumberFormatException when an INT value is
            // not numeric. Entries saved before it stay saved, and the caller gets only a generic
            // message.
            LOGGER.error( "Admin '{}' tried to save {} but an error occurred while saving {}",
                    userContext.getName(), adminSettings.getName(), adminSettings.toString(), e );
            return Result.error( "Failed to save settings" );
        }
    }

    private String getCurrentValue( Setting setting )
    {
        String value;
        switch ( setting.getType() )
        {
            case BOOLEAN:
                value = String.valueOf( settings.getBoolSetting( setting ) );
                break;
            case INT:
                value = String.valueOf( settings.getIntSetting( setting ) );
                break;
            // STRING and every type without its own case are read as the raw stored string.
            default:
                value = settings.getSettings( setting );
                break;
        }
        return value;
    }

    private void save( SettingWithValue settingWithValue ) throws SettingsSaveException
    {
        Setting setting = settingWithValue.getSetting();

        switch ( setting.getType() )
        {
            case BOOLEAN:
                settings.setBoolSetting( setting, Boolean.parseBoolean( settingWithValue.getValue() ) );
                break;
            case INT:
                settings.setIntSetting( setting, Integer.parseInt( settingWithValue.getValue() ) );
                break;
            case STRING:
                settings.setSetting( setting.getKey(), settingWithValue.getValue() );
                break;
            // Types without a case are not written, yet saveSettings has already set
            // settingsChanged and logs them as changed.
            default:
        }
    }

    private boolean isDefaultValueForHiddenValue( SettingWithValue adminSetting )
    {
        // This runs only after the null check on the value, so getValue() is non-null here. A
        // secret entry whose submitted value equals its HTML value counts as unchanged.
        return adminSetting.isSecret() && adminSetting.getValue().equals( adminSetting.getHtmlValue() );
    }

}
