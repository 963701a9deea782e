/*
 * Builds upload statistics for the last numberOfDays days, today included. It fetches counts from
 * the portal database and pads every day in the range with a zero entry. It also records the total
 * across the fetched rows.
 */
package com.gardania.admin.logic.reporting;

import com.gardania.admin.database.portal.PortalAdminDB;
import com.gardania.admin.shared.UploadCount;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.configuration.Settings;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportingManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(ReportingManager.class);

    private final PortalAdminDB portalAdminDB;

    /**
     * Each manager opens its own PortalAdminDB bound to the given user and settings.
     */
    public ReportingManager(UserContext userContext, Settings settings) {
        this.portalAdminDB = new PortalAdminDB(userContext, settings);
    }

    public UploadReportingData getUploadReportingData(int numberOfDays) {
        // Example: numberOfDays 7 gives a start date six days ago, so the range covers those six
        // days plus today. With 0 the start is tomorrow and the fill loop below adds nothing.
        LocalDate startDate = LocalDate.now().minusDays(numberOfDays - 1);
        List<UploadCount> uploadCountList = portalAdminDB.getUploadCountList(LocalDateTime.of(startDate, LocalTime.MIDNIGHT));

        // The TreeSet orders and deduplicates by UploadCount's own ordering.
        Set<UploadCount> uploadCountSet = new TreeSet<>(uploadCountList);

        for (int i = 1; i <= numberOfDays; i++) {
            // TreeSet.add leaves the set unchanged when an element comparing equal is already
            // present. Where UploadCount's ordering treats a zero entry as equal to a fetched one
            // for the same day, the fetched count survives.
            UploadCount uploadCount = new UploadCount(LocalDateTime.now().minusDays(i - 1), 0L);
            uploadCountSet.add(uploadCount);
        }

        UploadReportingData uploadReportingData = new UploadReportingData();
        // The total is summed from the raw list, not the set, so zero fillers add nothing.
        uploadReportingData.setTotalUploads(uploadCountList.stream().mapToLong(UploadCount::getAmount).sum());
        uploadReportingData.setUploadCountSet(uploadCountSet);

        return uploadReportingData;
    }
}
