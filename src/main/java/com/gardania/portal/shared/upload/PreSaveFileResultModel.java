package com.gardania.portal.shared.upload;

import java.io.Serializable;

/**
 * Answer to a pre-save file request: the unique id under which the file was stored.
 */
public class PreSaveFileResultModel implements Serializable {

	/**
	 * Null until set, so an unset answer carries no id.
	 */
	private String uniqueId;

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}
}
