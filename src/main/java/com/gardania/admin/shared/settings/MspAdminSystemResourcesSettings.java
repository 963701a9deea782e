/*
 * Groups four disk quota settings, each a SettingWithValue starting with no value. Setters
 * normalize input through setValue by the setting's type, and getters return the getHtmlValue
 * display form. iterator exposes the same field objects in a fixed order, so values set through it
 * show up in the getters. toString prints the display forms.
 */
package com.gardania.admin.shared.settings;

import com.gardania.configuration.Setting;

import java.util.Arrays;
import java.util.Iterator;

public class MspAdminSystemResourcesSettings implements AdminSettings {

    /**
     * If this setting is BOOLEAN-typed, its getter returns "checked" or an empty string, never
     * "true" or "false".
     */
    private SettingWithValue diskQuotaNotification = SettingWithValue.forSetting(Setting.DISK_QUOTA_NOTIFICATION);
    private SettingWithValue diskQuotaNotificationThreshold = SettingWithValue.forSetting(Setting.DISK_QUOTA_NOTIFICATION_THRESHOLD);
    private SettingWithValue diskQuotaNotificationEmailAddress = SettingWithValue.forSetting(Setting.DISK_QUOTA_NOTIFICATION_EMAIL_ADDRESS);
    private SettingWithValue diskQuotaHardLimit = SettingWithValue.forSetting(Setting.DISK_QUOTA_HARD_LIMIT);

    public String getDiskQuotaNotification() {
        return diskQuotaNotification.getHtmlValue();
    }

    public void setDiskQuotaNotification(String diskQuotaNotification) {
        this.diskQuotaNotification.setValue(diskQuotaNotification);
    }

    public String getDiskQuotaNotificationThreshold() {
        return diskQuotaNotificationThreshold.getHtmlValue();
    }

    public void setDiskQuotaNotificationThreshold(String diskQuotaNotificationThreshold) {
        // If the threshold is INT-typed, "090" is stored as "90". An empty, null or decimal string
        // such as "90.5" throws NumberFormatException, and the previous value stays.
        this.diskQuotaNotificationThreshold.setValue(diskQuotaNotificationThreshold);
    }

    public String getDiskQuotaNotificationEmailAddress() {
        return diskQuotaNotificationEmailAddress.getHtmlValue();
    }

    public void setDiskQuotaNotificationEmailAddress(String diskQuotaNotificationEmailAddress) {
        this.diskQuotaNotificationEmailAddress.setValue(diskQuotaNotificationEmailAddress);
    }

    public String getDiskQuotaHardLimit() {
        return diskQuotaHardLimit.getHtmlValue();
    }

    /**
     * The same INT rule holds here. An out-of-range number such as "3000000000" exceeds
     * Integer.MAX_VALUE and throws.
     */
    public void setDiskQuotaHardLimit(String diskQuotaHardLimit) {
        this.diskQuotaHardLimit.setValue(diskQuotaHardLimit);
    }

    @Override
    public String getName() {
        return "MSP system resources settings";
    }

    @Override
    public Iterator<SettingWithValue> iterator() {
        // The list is fixed-size and rebuilt per call, so iterator removal throws
        // UnsupportedOperationException.
        return Arrays.asList(
                diskQuotaNotification,
                diskQuotaNotificationThreshold,
                diskQuotaNotificationEmailAddress,
                diskQuotaHardLimit
        ).iterator();
    }

    @Override
    public String toString() {
        return "MspAdminSystemResourcesSettings{" +
                "diskQuotaNotification=" + diskQuotaNotification +
                ", diskQuotaNotificationThreshold=" + diskQuotaNotificationThreshold +
                ", diskQuotaNotificationEmailAddress=" + diskQuotaNotificationEmailAddress +
                ", diskQuotaHardLimit=" + diskQuotaHardLimit +
                '}';
    }
}
