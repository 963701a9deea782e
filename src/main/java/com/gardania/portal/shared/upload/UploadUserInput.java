/*
 * Holds the settings and content a user supplies for one upload: limits, message, files and
 * protection choices. No setter validates its value, so the ints start at 0, the flags at false
 * and the objects at null until set.
 */
package com.gardania.portal.shared.upload;

import com.gardania.portal.logic.upload.SecureDiskFileItem;
import com.gardania.portal.shared.transfer.SecureMessage;

import java.io.Serializable;
import java.util.List;

public class UploadUserInput implements Serializable {

	/**
	 * Stored as given; a value of 0 here may simply mean the setter was never called.
	 */
	private int timesDownloadable;
	private int daysToStore;
	private SecureMessage message;
	/**
	 * The setter keeps the caller's list reference, so later changes to that list show up here.
	 */
	private List<SecureDiskFileItem> files;
	/**
	 * Kept apart from password, so this flag can be true while password is still null or empty.
	 */
	private boolean usePassword;
	private boolean useSmsAuthentication;
	private String password;

	public int getTimesDownloadable() {
		return timesDownloadable;
	}

	public void setTimesDownloadable(int timesDownloadable) {
		this.timesDownloadable = timesDownloadable;
	}

	public int getDaysToStore() {
		return daysToStore;
	}

	public void setDaysToStore(int daysToStore) {
		this.daysToStore = daysToStore;
	}

	public SecureMessage getMessage() {
		return message;
	}

	public void setMessage(SecureMessage message) {
		this.message = message;
	}

	public List<SecureDiskFileItem> getFiles() {
		return files;
	}

	public void setFiles(List<SecureDiskFileItem> files) {
		this.files = files;
	}

	public boolean isUsePassword() {
		return usePassword;
	}

	public void setUsePassword(boolean usePassword) {
		this.usePassword = usePassword;
	}

	public boolean isUseSmsAuthentication() {
		return useSmsAuthentication;
	}

	public void setUseSmsAuthentication(boolean useSmsAuthentication) {
		this.useSmsAuthentication = useSmsAuthentication;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
