/*
 * Holds the running byte total for one chunked transfer plus the time it last grew. Size updates
 * and reads are synchronized so that several chunk threads can add to the same total.
 */
package com.gardania.portal.logic.upload.validation;

import java.io.Serializable;
import java.time.LocalDateTime;

public class TransferObject implements Serializable {
    private LocalDateTime dateTime = LocalDateTime.now();
    private long size;

    public TransferObject(long size) {
        this.size = size;
    }

    public synchronized void addSize(long size) {
        this.size += size;
        dateTime = LocalDateTime.now();
    }

    public LocalDateTime getDateTime() {
        return dateTime;
    }

    public synchronized long getSize() {
        return size;
    }
}
