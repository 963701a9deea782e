/*
 * Reads pre-saved file rows with HQL, and every query is restricted to status 0, so rows whose
 * status the updater has changed to another value drop out. Each method opens its own session and
 * a transaction used only for the read, which is never committed. Failures are logged and returned
 * as error Results, except for the boolean activity check, which fails toward "active".
 */
package com.gardania.portal.database.cacheddata;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.database.entity.PreSavedFilesEntity;
import com.gardania.sys.Result;

import java.time.LocalDateTime;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreSavedFilesFinder {

    private static final Logger LOGGER = LoggerFactory.getLogger(PreSavedFilesFinder.class);

    private final SessionFactory factory;

    public PreSavedFilesFinder(Settings settings) {
        this.factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    public Result<PreSavedFilesEntity> findPreSavedFile(String transferId, String uniqueId) {
        String hql = "FROM PreSavedFilesEntity p WHERE p.transferId = :transferId AND p.uniqueId = :uniqueId AND p.status = 0";
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            Query<PreSavedFilesEntity> query =  session.createQuery(hql, PreSavedFilesEntity.class)
                    .setParameter("transferId", transferId)
                    .setParameter("uniqueId", uniqueId)
                    .setMaxResults(1);
            // getSingleResult throws when no row matches, so a missing or already-removed file
            // comes back as an error Result rather than a null success. The one-row limit keeps a
            // duplicate transferId/uniqueId pair from raising a non-unique error.
            return Result.success(query.getSingleResult());
        } catch (Exception e) {
            LOGGER.error("Failed to fetch PreSavedFilesEntity for transfer id {} and fileId {}", transferId, uniqueId, e);
            return Result.error("Failed to fetch PreSavedFilesEntity");
        }
    }

    public Result<List<PreSavedFilesEntity>> findPreSavedFiles(String transferId) {
        String hql = "FROM PreSavedFilesEntity p WHERE p.transferId = :transferId AND p.status = 0";
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            Query<PreSavedFilesEntity> query = session.createQuery(hql, PreSavedFilesEntity.class)
                    .setParameter("transferId", transferId);
            List<PreSavedFilesEntity> resultList = query.list();
            // An empty list is still a success and only this log line marks it, so callers must
            // check for emptiness themselves.
            if (resultList.isEmpty()) {
                LOGGER.info("No pre-saved files found for transfer id: {}", transferId);
            }
            return Result.success(resultList);
        } catch (Exception e) {
            LOGGER.error("Failed to fetch PreSavedFilesEntities for transfer id {}", transferId, e);
            return Result.error("Failed to fetch PreSavedFilesEntities");
        }
    }

    public Result<List<PreSavedFilesEntity>> findExpiredPreSavedFiles(LocalDateTime expiryDateTime) {
        // Expired means uploaded strictly before expiryDateTime, and the >= in
        // hasActivePreSavedFiles is its exact complement. With expiryDateTime 10:00, a file
        // uploaded at 09:59 is returned here, while one uploaded at 10:00 counts as active there.
        String hql = "FROM PreSavedFilesEntity p WHERE p.uploadDateTime < :expiryDateTime AND p.status = 0";
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            Query<PreSavedFilesEntity> query = session.createQuery(hql, PreSavedFilesEntity.class)
                    .setParameter("expiryDateTime", expiryDateTime);
            return Result.success(query.list());
        } catch (Exception e) {
            LOGGER.error("Failed to fetch expired pre-saved files", e);
            return Result.error("Failed to fetch expired pre-saved files");
        }
    }

    public boolean hasActivePreSavedFiles(String transferId, LocalDateTime expiryDateTime) {
        // SELECT 1 with a one-row limit makes this an existence test that fetches at most one row.
        // A non-empty list means at least one status-0 file of the transfer was uploaded at or
        // after expiryDateTime.
        String hql = "SELECT 1 FROM PreSavedFilesEntity p WHERE p.transferId = :transferId AND p.uploadDateTime >= :expiryDateTime AND p.status = 0";
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            Query<Integer> query = session.createQuery(hql, Integer.class)
                    .setParameter("expiryDateTime", expiryDateTime)
                    .setParameter("transferId", transferId)
                    .setMaxResults(1);
            // A transfer whose files are all expired or removed, or which has no files at all,
            // yields false.
            return !query.list().isEmpty();
        } catch (Exception e) {
            LOGGER.error("Failed to fetch active pre-saved files for transfer", e);
            // A query failure reads as "active files present", so callers keep the transfer rather
            // than expire it.
            return true;
        }
    }
}
