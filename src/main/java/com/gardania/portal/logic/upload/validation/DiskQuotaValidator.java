/*
 * Decides whether an upload of a given size still fits the portal's disk quota, counting the
 * upload directory's current usage plus the upload. The quota is read per portal host name from
 * the global admin database, in gigabytes. When the notification threshold is reached, an e-mail
 * is sent at most once a day per portal, limited by a static timestamp map. When the hard limit is
 * on and exceeded, validation fails.
 */
package com.gardania.portal.logic.upload.validation;

import com.gardania.admin.database.global.GlobalAdminDB;
import com.gardania.admin.logic.system.SystemInfo;
import com.gardania.admin.shared.user.SystemUserContext;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.configuration.SettingsNotFoundException;
import com.gardania.configuration.model.SystemResourcesSettings;
import com.gardania.portal.logic.SizeFormatter;
import com.gardania.portal.mail.MspAdminMail;
import com.gardania.portal.mail.model.DiskQuotaNotificationModel;
import com.gardania.sys.ValidationResult;

import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiskQuotaValidator {

    private static final Logger LOGGER = LoggerFactory.getLogger(DiskQuotaValidator.class);
    private static final GlobalAdminDB globalAdminDB = new GlobalAdminDB(new SystemUserContext());

    /**
     * Maps portal host name to its last notification time. Because the map is static, all
     * instances of this class share it, so the daily limit holds across validators and requests.
     */
    private static final Map<String, LocalDateTime> portalNotificationMap = new ConcurrentHashMap<>();

    private final SystemResourcesSettings resourcesSettings;
    private final String storageLocation;
    private final String portalUrl;
    private final MspAdminMail mail;

    public DiskQuotaValidator(Settings settings) throws SettingsNotFoundException {
        // The quota switches, threshold and notification address come from the main settings
        // instance. The upload directory and host name come from the settings passed in.
        this.resourcesSettings = SettingsFactory.getMainInstance().getSystemResourcesSettings();
        this.storageLocation = settings.getSettings(Setting.UPLOAD_DIRECTORY);
        this.portalUrl = settings.getSettings(Setting.HOSTNAME);
        this.mail = new MspAdminMail(SettingsFactory.getMainInstance());

    }

    public ValidationResult validate(long uploadSize) {
        if (resourcesSettings.isDiskQuotaNotification() || resourcesSettings.isDiskQuotaHardLimit()) {
            int diskQuota = globalAdminDB.getPortalQuota(portalUrl);
            // A quota of zero or less means no quota is set for this portal, so the directory is
            // not even measured.
            if (diskQuota <= 0) {
                return ValidationResult.success();
            }
            long dirSize = SystemInfo.getDirectoryUsage(Paths.get(storageLocation));
            long totalSize = uploadSize + dirSize;
            LOGGER.debug("Total upload size: {}, Dir size: {}", SizeFormatter.format(uploadSize), SizeFormatter.format(dirSize));

            if (resourcesSettings.isDiskQuotaNotification() && isNotificationThresholdReached(diskQuota, totalSize)) {
                if (isNotifiable(portalUrl)) {
                    LOGGER.info("Disk quota notification threshold reached for {}", portalUrl);
                    DiskQuotaNotificationModel model = new DiskQuotaNotificationModel();
                    model.setToAddress(resourcesSettings.getDiskQuotaNotificationEmailAddress());
                    model.setPortalUrl(portalUrl);
                    model.setThreshold(resourcesSettings.getDiskQuotaNotificationThreshold() + "%");
                    model.setDiskQuota(diskQuota + " GB");
                    // If this upload would also break the hard limit, it is rejected further down.
                    // The mail then reports the current directory usage without the upload;
                    // otherwise the reported usage includes it.
                    if (resourcesSettings.isDiskQuotaHardLimit() && isDiskQuotaReached(diskQuota, totalSize)) {
                        model.setDiskQuotaHardLimitReached(true);
                        model.setDiskUsage(SizeFormatter.format(dirSize));
                    } else {
                        model.setDiskQuotaHardLimitReached(false);
                        model.setDiskUsage(SizeFormatter.format(totalSize));
                    }

                    mail.sendDiskQuotaNotification(model);
                }
            }

            if (resourcesSettings.isDiskQuotaHardLimit() && isDiskQuotaReached(diskQuota, totalSize)) {
                LOGGER.info("Disk quota reached for {}", portalUrl);
                return ValidationResult.error("Disk quota reached");
            }
        }
        return ValidationResult.success();
    }

    private static boolean isNotifiable(String portalUrl) {

        // The first call for a portal records the time and allows a notification. Later calls
        // allow one only when more than a day has passed since the recorded time, and they then
        // reset it.
        if (portalNotificationMap.containsKey(portalUrl)) {
            LocalDateTime lastNotifyTime = portalNotificationMap.get(portalUrl);

            // notify at most once a day per portal
            if (LocalDateTime.now().isAfter(lastNotifyTime.plus(1, ChronoUnit.DAYS))) {
                portalNotificationMap.put(portalUrl, LocalDateTime.now());
                return true;
            }
            return false;
        }

        portalNotificationMap.put(portalUrl, LocalDateTime.now());

        return true;
    }

    private boolean isNotificationThresholdReached(int diskQuota, long totalSize) {
        double thresholdPercentage = (double)resourcesSettings.getDiskQuotaNotificationThreshold() / 100;
        // Example: a threshold of 80 and a quota of 10 give 1073741824 * 10 * 0.8 = 8589934592
        // bytes. The long cast on the first 1024 keeps the product from overflowing int.
        long thresholdSize = (long)((long)1024*1024*1024 *  diskQuota * thresholdPercentage);
        LOGGER.debug("Threshold percentage: {}, threshold size: {}", thresholdPercentage, thresholdSize);
        return totalSize >= thresholdSize;
    }

    private boolean isDiskQuotaReached(int diskQuota, long totalSize) {
        // The limit is strict. With a 10 GB quota, a total of exactly 10737418240 bytes passes and
        // one byte more fails. The leading long cast keeps the multiplication out of int overflow.
        return totalSize > (long)diskQuota*1024*1024*1024;
    }


}
