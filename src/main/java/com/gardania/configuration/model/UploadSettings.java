/*
 * Holds an upload directory path and a salt string in a mutable Serializable bean with
 * pass-through accessors; both are null until set.
 */
package com.gardania.configuration.model;

import java.io.Serializable;

public class UploadSettings implements Serializable{
	
	private String uploadDirectory;
	
	private String salt;

	public String getUploadDirectory() {
		return uploadDirectory;
	}

	public void setUploadDirectory(String uploadDirectory) {
		this.uploadDirectory = uploadDirectory;
	}

	public String getSalt() {
		return salt;
	}

	public void setSalt(String salt) {
		this.salt = salt;
	}
	
	
	
	
}
