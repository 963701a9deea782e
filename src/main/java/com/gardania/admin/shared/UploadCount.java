package com.gardania.admin.shared;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * Number of uploads on one day; built by the HQL "select new" of PortalAdminDB and as a zero
 * filler by ReportingManager. Ordering, equals and hashCode use the day only, so a TreeSet keeps
 * one entry per day (the first one added) in ascending date order.
 */
public class UploadCount implements Comparable<UploadCount>, Serializable {

    private final LocalDate date;
    private final long amount;

    /**
     * The time part of dateTime is dropped; a null count reads as 0.
     */
    public UploadCount(LocalDateTime dateTime, Long amount) {
        // A null dateTime throws NullPointerException here. Two counts taken at different hours of
        // the same day end up with the same date.
        this.date = dateTime.toLocalDate();
        this.amount = amount != null ? amount : 0L;
    }

    public LocalDate getDate() {
        return date;
    }

    public long getAmount() {
        return amount;
    }

    @Override
    public int compareTo(UploadCount other) {
        return date.compareTo(other.date);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // amount is left out so that equality agrees with compareTo. Keep both on date alone, or a
        // TreeSet and a HashSet of the same counts will disagree.
        return date.equals(((UploadCount) o).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return "UploadCount{date=" + date + ", amount=" + amount + '}';
    }
}
