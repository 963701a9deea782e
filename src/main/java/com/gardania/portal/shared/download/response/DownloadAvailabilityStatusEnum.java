/*
 * Names one availability state, which DownloadResponseModel maps to the matching
 * DownloadAvailabilityStatus flag.
 */
package com.gardania.portal.shared.download.response;

public enum DownloadAvailabilityStatusEnum {
    AVAILABLE,
    BLOCKED,
    EXPIRED
}
