/*
 * Builds an unsaved SenderEntity for an upload link sent to one recipient. Name and email are
 * blank, the cookie flag is 0 and the valid flag is 1; the invited flag records whether the upload
 * requires registration.
 */
package com.gardania.admin.database.portal;

import com.gardania.database.entity.SenderEntity;
import com.gardania.portal.sender.SenderType;

import java.time.LocalDateTime;

public class UploadLinkEntityCreator {
	
	public static SenderEntity create(String id, String toEmailAddress, boolean requiresRegistration) {
		SenderEntity entity = new SenderEntity();
		entity.setFileId(id);
		entity.setName("");
		entity.setEmail("");
		entity.setCookie((byte)0);
		entity.setValid((byte)1);
		
		if(requiresRegistration) {
			// SenderType values are narrowed to a byte, so they must fit in -128..127.
			entity.setInvited((byte)SenderType.UPLOAD_LINK_REQUIRES_REGISTRATION.getValue());
		} else {
			entity.setInvited((byte)SenderType.UPLOAD_LINK.getValue());
		}
		
		entity.setRecipient(toEmailAddress);
		// The registration time is the current wall time in the system default zone.
		entity.setRegisterDate(LocalDateTime.now());
		
		return entity;
	}
}
