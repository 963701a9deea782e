/*
 * Turns requested download counts and storage days into values allowed by the availability
 * settings. The String variants parse the input and fall back to the settings maximum when it is
 * empty or not a number. The int variants use the request only when the setting is editable and
 * the value is positive, and cap it at the maximum.
 */
package com.gardania.portal.logic.upload;

import com.gardania.configuration.Settings;
import com.gardania.portal.shared.settings.TransferAvailabilitySettings;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AvailabilitySettingsUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(AvailabilitySettingsUtil.class);
    private final TransferAvailabilitySettings availabilitySettings;

    public AvailabilitySettingsUtil(Settings settings){
        this.availabilitySettings = settings.getTransferAvailabilitySettings();
    }

    public int getTimesDownloadable(String timesDownloadableString)
    {
        if(!StringUtils.isEmpty(timesDownloadableString)){
            try{
                // With an editable maximum of 10, "3" gives 3, while "abc" is logged and falls
                // through to 10.
                return getTimesDownloadable(Integer.parseInt(timesDownloadableString));
            } catch (NumberFormatException nfe) {
                LOGGER.error("Invalid times downloadable value in input", nfe);
            }
        }

        //default to max times downloadable from settings
        return availabilitySettings.getTimesDownloadable();
    }

    public int getTimesDownloadable(int timesDownloadable)
    {
        // Zero, negative or non-editable values give the maximum: with a maximum of 10, 0 gives
        // 10, 25 gives 10 and 4 gives 4.
        if(availabilitySettings.isTimesDownloadableEditable() && timesDownloadable > 0)
        {
            //if current times downloadable is smaller than setting use it. Otherwise use setting
            return Math.min(timesDownloadable, availabilitySettings.getTimesDownloadable());
        }

        return availabilitySettings.getTimesDownloadable();
    }

    public int getDaysAvailable(String daysAvailableString)
    {
        if(!StringUtils.isEmpty(daysAvailableString)){
            try {
                return getDaysAvailable(Integer.parseInt(daysAvailableString));
            } catch (NumberFormatException nfe) {
                LOGGER.error("Invalid days available value in input", nfe);
            }
        }

        //default to max days available from settings
        return availabilitySettings.getDaysAvailable();
    }

    public int getDaysAvailable(int daysAvailalbe)
    {
        // Same rule for days: with an editable maximum of 30, 7 gives 7, 45 gives 30 and -1 gives
        // 30.
        if(availabilitySettings.isDaysAvailableEditable() && daysAvailalbe > 0)
        {
            //if current days available is smaller than setting use it. Otherwise use setting
            return Math.min(daysAvailalbe, availabilitySettings.getDaysAvailable());
        }

        return availabilitySettings.getDaysAvailable();
    }

}
