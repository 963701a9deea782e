/*
 * Turns reporting data into lists of two-element rows, each holding an epoch-millisecond timestamp
 * followed by a count. Rows come out in the iteration order of the map or set passed in, and an
 * empty input yields an empty list.
 */
package com.gardania.admin.logic.reporting;

import com.gardania.admin.shared.UploadCount;

import java.io.Serializable;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DashboardHelper implements Serializable {

    public List<List<Object>> convertToAnalyticsArray(Map<Date, Long> map) {
        List<List<Object>> analyticsArray = new ArrayList<>();
        for (Map.Entry<Date, Long> entry : map.entrySet()) {
            List<Object> arr = new ArrayList<>();
            // The Date becomes its epoch milliseconds.
            arr.add(entry.getKey().getTime());
            arr.add(entry.getValue());
            analyticsArray.add(arr);
        }
        return analyticsArray;
    }

    public List<List<Object>> convertToAnalyticsArray(UploadReportingData data) {
        List<List<Object>> analyticsArray = new ArrayList<>();
        for (UploadCount uploadCount : data.getUploadCountSet()) {
            List<Object> arr = new ArrayList<>();
            // The LocalDate is taken at midnight in the JVM's default time zone. The same day can
            // therefore map to different millisecond values on servers in different zones.
            arr.add(Date.from(uploadCount.getDate().atStartOfDay()
                    .atZone(ZoneId.systemDefault())
                    .toInstant()).getTime());
            arr.add(uploadCount.getAmount());
            analyticsArray.add(arr);
        }
        return analyticsArray;
    }
}
