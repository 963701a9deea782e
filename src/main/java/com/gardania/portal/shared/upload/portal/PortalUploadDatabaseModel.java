/*
 * Holds the user details and upload link info loaded for a portal upload; both stay null until
 * set.
 */
package com.gardania.portal.shared.upload.portal;

import com.gardania.portal.shared.uploadlink.UploadLinkInfo;
import com.gardania.portal.shared.user.UserDetails;

import java.io.Serializable;

public class PortalUploadDatabaseModel implements Serializable {

	private UserDetails user;
	private UploadLinkInfo uploadLinkInfo;

	public UserDetails getUser() {
		return user;
	}

	public void setUser(UserDetails user) {
		this.user = user;
	}

	public UploadLinkInfo getUploadLinkInfo() {
		return uploadLinkInfo;
	}

	public void setUploadLinkInfo(UploadLinkInfo uploadLinkInfo) {
		this.uploadLinkInfo = uploadLinkInfo;
	}
}
