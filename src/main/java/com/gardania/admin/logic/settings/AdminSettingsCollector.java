/*
 * Fills each SettingWithValue in an admin settings group with the value now stored in Settings.
 * Each value is turned into a string according to the setting's type. The same group object that
 * was passed in is returned, changed in place.
 */
package com.gardania.admin.logic.settings;

import com.gardania.admin.shared.settings.AdminSettings;
import com.gardania.admin.shared.settings.SettingWithValue;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;

/**
 * The type parameter lets callers get back their own AdminSettings subtype without a cast.
 */
public class AdminSettingsCollector<T extends AdminSettings>
{

    private final Settings settings;

    public AdminSettingsCollector( Settings settings )
    {
        this.settings = settings;
    }

    public T collectAdminSettings( T adminSettings )
    {
        for ( SettingWithValue adminSetting : adminSettings )
        {
            Setting setting = adminSetting.getSetting();
            // Types other than STRING, BOOLEAN and INT have no case here, so those entries keep
            // whatever value they already held.
            switch ( setting.getType() )
            {
                case STRING:
                    adminSetting.setValue( getString( setting ) );
                    break;
                case BOOLEAN:
                    adminSetting.setValue( String.valueOf( getBoolean( setting ) ) );
                    break;
                case INT:
                    // An INT entry that already holds a value passes it as the default to getInt,
                    // for example a prefilled "30". That value must parse as an int, or
                    // Integer.parseInt throws NumberFormatException out of this method.
                    if ( adminSetting.getValue() != null )
                    {
                        adminSetting.setValue( String.valueOf( getInt( setting, adminSetting.getValue() ) ) );
                    }
                    else
                    {
                        adminSetting.setValue( String.valueOf( getInt( setting ) ) );
                    }
                    break;
            }
        }

        return adminSettings;
    }

    public String getString( Setting setting )
    {
        return settings.getSettings( setting );
    }

    private boolean getBoolean( Setting setting )
    {
        return settings.getBoolSetting( setting );
    }

    private int getInt( Setting setting )
    {
        return settings.getIntSetting( setting );
    }

    private int getInt( Setting setting, String defaultValue )
    {
        return settings.getIntSetting( setting, Integer.parseInt( defaultValue ) );
    }

}
