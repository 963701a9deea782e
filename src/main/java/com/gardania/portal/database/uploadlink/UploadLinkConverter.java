package com.gardania.portal.database.uploadlink;

import com.gardania.database.entity.SenderEntity;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.uploadlink.UploadLinkInfo;

/**
 * This converts a {@link SenderEntity} to a {@link UploadLinkInfo}
 *
 */
public class UploadLinkConverter {

    /**
     *  Converts a {@link SenderEntity} into a {@link UploadLinkInfo}
     * @param entity to convert to a {@link UploadLinkInfo}
     * @return The created {@link UploadLinkInfo}
     */
    static UploadLinkInfo toUploadLinkInfo(SenderEntity entity) {
        UploadLinkInfo uploadLinkInfo = new UploadLinkInfo();
        uploadLinkInfo.setId(entity.getFileId());
        uploadLinkInfo.setRecipientEmailAddress(entity.getRecipient());

        // The invited column maps to a SenderType; the finder only passes rows with invited 2 or
        // 3.
        SenderType type = SenderType.getEnum(entity.getInvited());

        // The type of SenderType defines if the uploadLink needs registration
        uploadLinkInfo.setRequiresRegistration(type.equals(SenderType.UPLOAD_LINK_REQUIRES_REGISTRATION));
        return uploadLinkInfo;
    }
}
