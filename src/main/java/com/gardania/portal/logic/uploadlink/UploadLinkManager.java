/*
 * Looks up an upload link by id through a finder built from the settings and returns it wrapped in
 * a Result. Any exception from the lookup, including a failed resolve, is logged and becomes an
 * error Result instead of propagating.
 */
package com.gardania.portal.logic.uploadlink;

import com.gardania.configuration.Settings;
import com.gardania.portal.database.uploadlink.UploadLinkFinder;
import com.gardania.portal.shared.uploadlink.UploadLinkInfo;
import com.gardania.sys.Result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UploadLinkManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(UploadLinkManager.class);

    private final UploadLinkFinder finder;

    public UploadLinkManager(Settings settings) {
        this.finder = new UploadLinkFinder(settings);
    }

    public Result<UploadLinkInfo> get(String uploadLinkId) {
        try {
            UploadLinkInfo uploadLinkInfo = this.finder.findUploadLink(uploadLinkId).resolve();

            return Result.success(uploadLinkInfo);
        } catch (Exception e) {
            LOGGER.error("Failed to get upload link", e);
        }

        // Reached only when the try block threw.
        return Result.error("Failed to get upload link");
    }
}
