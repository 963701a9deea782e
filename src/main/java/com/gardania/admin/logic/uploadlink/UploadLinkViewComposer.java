/*
 * Turns each stored upload link into a display row. Links are loaded through the portal admin
 * database, and each sender entity is mapped to an UploadLink holding its URL, a copy button, the
 * recipient and Yes/No flags. A failed load gives an empty list, the same result as having no
 * links at all.
 */
package com.gardania.admin.logic.uploadlink;

import com.gardania.admin.database.portal.PortalAdminDB;
import com.gardania.admin.shared.uploadlink.UploadLink;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.entity.SenderEntity;
import com.gardania.portal.sender.SenderType;
import com.gardania.sys.Result;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class UploadLinkViewComposer {

    private final PortalAdminDB portalAdminDB;
    private final String hostname;

    public UploadLinkViewComposer(UserContext userContext, Settings settings) {
        this.portalAdminDB = new PortalAdminDB(userContext, settings);
        this.hostname = settings.getSettings(Setting.HOSTNAME);
    }

    public List<UploadLink> compose() {
        Result<List<SenderEntity>> getUploadLinksResult = portalAdminDB.getUploadLinks();

        if (getUploadLinksResult.isSuccess()) {
            return getUploadLinksResult.getValue().stream()
                    .map(this::mapToUploadLinkObject)
                    .collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    private UploadLink mapToUploadLinkObject(SenderEntity senderEntity) {
        UploadLink uploadLink = new UploadLink();
        uploadLink.setId(senderEntity.getId());

        String link = UploadLinkUrlAssembler.assembleUrl(hostname, senderEntity.getFileId());
        uploadLink.setLink(link);
        uploadLink.setCopyButton("<button onclick=\"copyLink(event, '" + link + "')\">Copy link</button>");

        uploadLink.setToAddress(senderEntity.getRecipient());
        // Only an invited value that maps to UPLOAD_LINK_REQUIRES_REGISTRATION shows Yes; every
        // other sender type shows No.
        uploadLink.setRequiresRegistration(SenderType.getEnum(senderEntity.getInvited()).equals(SenderType.UPLOAD_LINK_REQUIRES_REGISTRATION) ? "Yes" : "No");
        // A valid value of exactly 1 shows not blocked; any other value, including 0, shows
        // blocked.
        uploadLink.setBlocked(senderEntity.getValid() == 1 ? "No" : "Yes");
        return uploadLink;
    }
}
