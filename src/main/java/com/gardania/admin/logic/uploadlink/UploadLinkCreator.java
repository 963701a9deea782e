/*
 * Creates an upload link for one recipient. It generates a fresh file id, wraps it in a sender
 * entity and saves that through the portal admin database. On success the id is turned into a URL
 * on the configured hostname. A failed save returns an error result carrying the database's
 * message, and no URL is built.
 */
package com.gardania.admin.logic.uploadlink;

import com.gardania.admin.database.portal.PortalAdminDB;
import com.gardania.admin.database.portal.UploadLinkEntityCreator;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.entity.SenderEntity;
import com.gardania.portal.logic.security.TokenGenerator;
import com.gardania.sys.Result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UploadLinkCreator {

    private static final Logger LOGGER = LoggerFactory.getLogger(UploadLinkCreator.class);

    private final UserContext userContext;
    private final PortalAdminDB portalAdminDB;
    /**
     * Read from settings once, at construction, so a later change to the hostname setting only
     * reaches new instances.
     */
    private final String hostname;

    public UploadLinkCreator(UserContext userContext, Settings settings) {
        this.userContext = userContext;
        this.portalAdminDB = new PortalAdminDB(userContext, settings);
        this.hostname = settings.getSettings(Setting.HOSTNAME);
    }

    public Result<String> create(String toEmailAddress, boolean requiresRegistration) {
        // The id is created before saving so the same value is both stored and embedded in the
        // returned link.
        String fileId = TokenGenerator.generateFileId();
        SenderEntity senderEntity = UploadLinkEntityCreator.create(fileId, toEmailAddress, requiresRegistration);

        Result<Void> createResult = portalAdminDB.saveUploadLink(senderEntity);

        if (createResult.isSuccess()) {
            LOGGER.info("Admin '{}' created upload link with id '{}'", userContext.getName(), fileId);
            String link = UploadLinkUrlAssembler.assembleUrl(hostname, fileId);
            return Result.success(link);
        }
        return Result.error(createResult.getErrorMessage());
    }
}
