/*
 * Looks up a transfer's pre-saved metadata, considering only rows with status 0. Each method opens
 * its own session and an uncommitted transaction for the read, and any exception becomes a logged
 * error Result. exists answers yes or no, while find returns the entity itself.
 */
package com.gardania.portal.database.cacheddata;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.database.entity.PreSavedMetadataEntity;
import com.gardania.sys.Result;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreSavedMetadataFinder {

    private static final Logger LOGGER = LoggerFactory.getLogger(PreSavedMetadataFinder.class);

    private final SessionFactory factory;

    public PreSavedMetadataFinder(Settings settings) {
        this.factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    public Result<Boolean> exists(String transferId) {
        // SELECT 1 with a one-row limit fetches at most one row. A transfer without a status-0 row
        // yields success(false), and only a query failure yields an error.
        String hql = "SELECT 1 FROM PreSavedMetadataEntity p WHERE p.transferId = :transferId AND p.status = 0";
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            Query<Integer> query = session.createQuery(hql, Integer.class)
                    .setParameter("transferId", transferId)
                    .setMaxResults(1);
            return Result.success(!query.list().isEmpty());
        } catch (Exception e) {
            LOGGER.error("Failed to fetch PreSavedMetadataEntity exists for transfer id {}", transferId, e);
            return Result.error("Failed to fetch PreSavedMetadataEntity exists");
        }
    }

    public Result<PreSavedMetadataEntity> find(String transferId) {
        String hql = "FROM PreSavedMetadataEntity p WHERE p.transferId = :transferId AND p.status = 0";
        try (Session session = factory.openSession()) {
            session.beginTransaction();

            Query<PreSavedMetadataEntity> query =  session.createQuery(hql, PreSavedMetadataEntity.class)
                    .setParameter("transferId", transferId)
                    .setMaxResults(1);
            // Unlike exists, getSingleResult throws when nothing matches, so a missing transfer
            // comes back as an error Result. The one-row limit means duplicates return one of
            // them, with no ordering to decide which, rather than failing.
            return Result.success(query.getSingleResult());
        } catch (Exception e) {
            LOGGER.error("Failed to fetch PreSavedMetadataEntity for transfer id {}", transferId, e);
            return Result.error("Failed to fetch PreSavedMetadataEntity");
        }
    }
}
