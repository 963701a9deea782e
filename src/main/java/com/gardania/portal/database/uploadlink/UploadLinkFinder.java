/*
 * Looks up an upload link by its file id in the sender table and turns the first matching row into
 * an UploadLinkInfo through UploadLinkConverter. It returns a Result error rather than throwing
 * when nothing matches or the query fails.
 */
package com.gardania.portal.database.uploadlink;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.database.entity.SenderEntity;
import com.gardania.portal.shared.uploadlink.UploadLinkInfo;
import com.gardania.sys.Result;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UploadLinkFinder {

    private static final Logger LOGGER = LoggerFactory.getLogger(UploadLinkFinder.class);

    private final SessionFactory factory;

    public UploadLinkFinder(Settings settings) {
        this.factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    public Result<UploadLinkInfo> findUploadLink(String uploadLinkId) {
        // Only rows marked valid, not deleted, and with an invited value of 2 or 3 count; any
        // other row with the same file id is ignored.
        final String hql = "FROM SenderEntity WHERE fileId = :uploadLinkId AND valid = 1 AND deleted = false AND (invited = 2 OR invited = 3)";

        try (Session session = factory.openSession()) {
            session.beginTransaction();
            final Query<SenderEntity> query = session.createQuery(hql, SenderEntity.class)
                    .setParameter("uploadLinkId", uploadLinkId)
                    .setMaxResults(1);

            List<SenderEntity> resultList = query.list();

            if (!resultList.isEmpty()) {
                return Result.success(UploadLinkConverter.toUploadLinkInfo(resultList.get(0)));
            } else {
                // An empty result gets its own error text, separate from the exception path below,
                // so a missing link and a failed query give different messages.
                LOGGER.error("No valid upload link found with id: {}", uploadLinkId);

                return Result.error("No valid upload link found");
            }
        } catch (Exception e) {

            LOGGER.error("Failed to fetch upload link with id: {}", uploadLinkId, e);

            return Result.error("Failed to fetch upload link");
        }
    }

}
