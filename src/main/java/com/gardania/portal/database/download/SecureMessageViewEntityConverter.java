/*
 * Copies the conversation id, email, IP and date from a SecureMessageView into a new unsaved
 * entity.
 */
package com.gardania.portal.database.download;

import com.gardania.database.entity.SecureMessageViewEntity;
import com.gardania.portal.shared.download.request.SecureMessageView;

public class SecureMessageViewEntityConverter {

    /**
     * Package-private, and called by SecureMessageViewEntityCreator before saving; the date is
     * carried over from the view and not set here.
     */
    static SecureMessageViewEntity convertToEntity(SecureMessageView secureMessageView) {
        SecureMessageViewEntity entity = new SecureMessageViewEntity();

        entity.setConversationId(secureMessageView.getConversationId());
        entity.setEmail(secureMessageView.getEmail());
        entity.setIp(secureMessageView.getIp());
        entity.setDate(secureMessageView.getDate());

        return entity;
    }

}
