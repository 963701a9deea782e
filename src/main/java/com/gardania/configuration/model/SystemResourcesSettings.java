/*
 * Groups disk-quota options in a mutable Serializable bean: a notify flag, a threshold number, an
 * email address and a hard-limit flag, each read and written with no validation.
 */
package com.gardania.configuration.model;

import java.io.Serializable;

public class SystemResourcesSettings implements Serializable{
	
	private boolean diskQuotaNotification;
	
	/**
	 * Any int is accepted, including 0 or negative values; no unit or range is enforced in this
	 * class.
	 */
	private int diskQuotaNotificationThreshold;
	
	/**
	 * A single String, null until set; the setter does not check its format.
	 */
	private String diskQuotaNotificationEmailAddress;
	
	private boolean diskQuotaHardLimit;

	public boolean isDiskQuotaNotification() {
		return diskQuotaNotification;
	}

	public void setDiskQuotaNotification(boolean diskQuotaNotification) {
		this.diskQuotaNotification = diskQuotaNotification;
	}

	public int getDiskQuotaNotificationThreshold() {
		return diskQuotaNotificationThreshold;
	}

	public void setDiskQuotaNotificationThreshold(int diskQuotaNotificationThreshold) {
		this.diskQuotaNotificationThreshold = diskQuotaNotificationThreshold;
	}

	public String getDiskQuotaNotificationEmailAddress() {
		return diskQuotaNotificationEmailAddress;
	}

	public void setDiskQuotaNotificationEmailAddress(String diskQuotaNotificationEmailAddress) {
		this.diskQuotaNotificationEmailAddress = diskQuotaNotificationEmailAddress;
	}

	public boolean isDiskQuotaHardLimit() {
		return diskQuotaHardLimit;
	}

	public void setDiskQuotaHardLimit(boolean diskQuotaHardLimit) {
		this.diskQuotaHardLimit = diskQuotaHardLimit;
	}
	
	
	
}
