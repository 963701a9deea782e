/*
 * Queries SenderEntity rows by their fileId column, each call opening its own session. The lookups
 * differ in which rows they accept: some skip deleted rows, some also require valid = 1 or a given
 * sender type, and some match every row. findSender alone hashes its argument with the configured
 * salt before matching; the other methods compare their argument as given.
 */
package com.gardania.portal.database.sender;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.database.entity.SenderEntity;
import com.gardania.portal.logic.security.hash.HashUtil;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.sys.Result;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SenderFinder {
    private static final Logger LOGGER = LoggerFactory.getLogger(SenderFinder.class);

    private final SessionFactory factory;
    private final String salt;

    public SenderFinder(Settings settings) {
        this.factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
        this.salt = settings.getSettings(Setting.SALT);
    }

    /**
     * Returns false when no undeleted row matches and also when the query fails.
     */
    public boolean isSender(TransferIdentifier identifier, String email) {
        String hql = "SELECT 1 FROM SenderEntity WHERE fileId = :transferId AND email = :email AND deleted = false";

        try (Session session = factory.openSession()) {
            session.beginTransaction();

            Query<Integer> query = session.createQuery(hql, Integer.class)
                    .setParameter("transferId", identifier.getValue())
                    .setParameter("email", email)
                    .setMaxResults(1);

            return !query.list().isEmpty();
        } catch (Exception e) {
            LOGGER.error("Failed to fetch if sender exists for identifier: {} and email: {}", identifier.getValue(), email, e);
            return false;
        }
    }

    /**
     * Counts all rows with this fileId, deleted or invalid ones included, and reports true only
     * when there are none; a count of 1 gives false.
     */
    public Result<Boolean> isUniqueSender(String fileId) {
        try (Session session = factory.openSession()) {
            session.beginTransaction();

            String hql = "SELECT COUNT(*) FROM SenderEntity WHERE fileId = :fileId";
            Query<Long> query = session.createQuery(hql, Long.class)
                    .setParameter("fileId", fileId);

            // COUNT yields a Long that is unboxed here for the comparison with zero.
            return Result.success(query.getSingleResult() == 0);
        } catch (Exception e) {
            LOGGER.error("Failed to fetch unique sender with identifier: {}", fileId, e);
            return Result.error("Failed to fetch unique sender with identifier");
        }
    }

    /**
     * The fileId is matched as given, and the sender type value is cast to byte to match the
     * invited column.
     */
    public Result<SenderEntity> findUploadLinkSender(String fileId, SenderType senderType) {
        String hql = "FROM SenderEntity WHERE fileId = :fileId AND valid = 1 AND invited = :senderType AND deleted = false";

        try (Session session = factory.openSession()) {
            session.beginTransaction();

            Query<SenderEntity> query = session.createQuery(hql, SenderEntity.class)
                    .setParameter("fileId", fileId)
                    .setParameter("senderType", (byte) senderType.getValue())
                    .setMaxResults(1);

            List<SenderEntity> resultList = query.list();
            // Only the first of any matching rows is returned; no match becomes an error Result
            // and is not logged.
            if (!resultList.isEmpty()) {
                return Result.success(resultList.get(0));
            } else {
                return Result.error("No valid sender found");
            }
        } catch (Exception e) {
            LOGGER.error("Failed to fetch sender with identifier: {}", fileId, e);
            return Result.error("Failed to fetch sender");
        }
    }

    /**
     * Find valid sender for upload file id
     */
    public Result<SenderEntity> findSender(String fileId) {
        String hql = "FROM SenderEntity WHERE fileId = :fileId AND valid = 1 AND deleted = false";

        try (Session session = factory.openSession()) {
            session.beginTransaction();

            // The raw id is hashed with the salt here, so passing an already hashed id would hash
            // it twice and match nothing.
            Query<SenderEntity> query = session.createQuery(hql, SenderEntity.class)
                    .setParameter("fileId", HashUtil.getMD5HashFileId(salt, fileId))
                    .setMaxResults(1);

            List<SenderEntity> resultList = query.list();
            if (!resultList.isEmpty()) {
                return Result.success(resultList.get(0));
            } else {
                // Unlike findUploadLinkSender, a missing sender is logged at error level.
                LOGGER.error("No valid sender found with identifier: {}", fileId);
                return Result.error("No valid sender found");
            }
        } catch (Exception e) {
            LOGGER.error("Failed to fetch sender with identifier: {}", fileId, e);
            return Result.error("Failed to fetch sender");
        }
    }

    public Result<SenderInfo> findSenderInfoForDownload(String transferId) {
        // No valid or deleted filter applies, so any row with this transfer id can be returned.
        String hql = "FROM SenderEntity WHERE fileId = :transferId";

        try (Session session = factory.openSession()) {
            session.beginTransaction();


            Query<SenderEntity> query = session.createQuery(hql, SenderEntity.class)
                    .setParameter("transferId", transferId)
                    .setMaxResults(1);

            // With no row, getSingleResult throws NoResultException, which becomes the error
            // Result below; setMaxResults(1) keeps several matching rows from failing as
            // non-unique.
            return Result.success(SenderConverter.convertToSenderInfo(query.getSingleResult()));
        } catch (Exception e) {
            LOGGER.error("Failed to fetch sender with identifier: {}", transferId, e);
            return Result.error("Failed to fetch sender");
        }
    }
}
