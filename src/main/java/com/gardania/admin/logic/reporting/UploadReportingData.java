/*
 * Carries an upload total and a set of per-day counts between the reporting logic and its callers.
 * It also exposes the counts as a plain list of amounts.
 */
package com.gardania.admin.logic.reporting;

import com.gardania.admin.shared.UploadCount;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class UploadReportingData implements Serializable {
    private long totalUploads;
    private Set<UploadCount> uploadCountSet;

    public long getTotalUploads() {
        return totalUploads;
    }

    public void setTotalUploads(long totalUploads) {
        this.totalUploads = totalUploads;
    }

    public Set<UploadCount> getUploadCountSet() {
        return uploadCountSet;
    }

    /**
     * Amounts come out in the set's iteration order. With the TreeSet built by ReportingManager,
     * that is the set's sort order. Calling this before the set is assigned throws, since the loop
     * iterates a null field.
     */
    public List<Long> getUploadCountListOrderedByDate() {
        List<Long> longList = new LinkedList<>();
        for (UploadCount uploadCount : uploadCountSet) {
            longList.add(uploadCount.getAmount());
        }
        return longList;
    }

    public void setUploadCountSet(Set<UploadCount> uploadCountSet) {
        this.uploadCountSet = uploadCountSet;
    }
}
