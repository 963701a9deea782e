/*
 * Serializable bean of three download state flags, set and read through plain accessors, each
 * starting false.
 */
package com.gardania.portal.shared.download.response;

import java.io.Serializable;

public class DownloadAvailabilityStatus implements Serializable {
    /**
     * The three flags are independent: nothing here stops available from being true together with
     * blocked or expired, so callers must set them consistently.
     */
    private boolean available;
    private boolean blocked;
    private boolean expired;

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }
}
