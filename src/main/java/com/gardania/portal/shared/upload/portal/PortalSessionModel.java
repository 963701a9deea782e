/*
 * Keeps session-derived identifiers for a portal upload, the user id and upload link id, both null
 * until set.
 */
package com.gardania.portal.shared.upload.portal;

import java.io.Serializable;

public class PortalSessionModel implements Serializable {

	private String userId;
	private String uploadLinkId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUploadLinkId() {
		return uploadLinkId;
	}

	public void setUploadLinkId(String uploadLinkId) {
		this.uploadLinkId = uploadLinkId;
	}
}
