/*
 * Changes transfer rows through Hibernate, with each method opening its own session and committing
 * its own transaction. blockTransfer loads one entity by identifier value, sets its status to
 * BLOCKED and records who blocked it, then writes it back. disableTransfers sets status 5 on a set
 * of ids in one bulk update. Failures are logged and returned as error results.
 */
package com.gardania.portal.database.transfer;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.database.entity.TransferEntity;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferStatus;
import com.gardania.sys.Result;

import java.util.Set;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class responsible for updating transfer Hibernate entities
 */
public class TransferEntityUpdater {

    private static final Logger LOGGER = LoggerFactory.getLogger(TransferEntityUpdater.class);

    private final SessionFactory factory;

    public TransferEntityUpdater(Settings settings) {
        this.factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    /**
     * The identifier value is compared to the stored column as is, for example the hashed value
     * when exists reported a hashed id.
     */
    public Result<Void> blockTransfer(TransferIdentifier identifier, String blockedBy) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            TransferEntity entity = findTransfer(session, identifier);
            if (entity != null) {
                entity.setStatus((byte) TransferStatus.BLOCKED.getValue());
                entity.setBlockedBy(blockedBy);
                session.update(entity);
                // The commit happens only on the found branch, so the other paths write nothing.
                tx.commit();
                return Result.success();
            }
            LOGGER.warn("No transfer found with identifier: {}", identifier.getValue());
            return Result.error("Transfer not found");
        } catch (Exception e) {
            LOGGER.error("Failed to block transfer with transfer identifier: {}", identifier.getValue(), e);
            return Result.error("Failed to block transfer");
        }
    }

    public Result<Void> disableTransfers(Set<String> transferIdSet) {
        // This bulk update runs against the table without loading entities. findFilesForCleanup
        // skips status 5, so disabled transfers are not returned for cleanup again.
        String hql = "UPDATE TransferEntity SET status = 5 WHERE transferId in :transferIdSet";

        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            int nrUpdated = session.createQuery(hql)
                    .setParameterList("transferIdSet", transferIdSet)
                    .executeUpdate();
            LOGGER.info("Disabled {} transfers", nrUpdated);
            tx.commit();
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to disable transfers", e);
            return Result.error("Failed to disable transfers");
        }
    }

    private TransferEntity findTransfer(Session session, TransferIdentifier identifier) {
        String hql = "FROM TransferEntity WHERE transferId = :transferId";
        Query<TransferEntity> query = session.createQuery(hql, TransferEntity.class)
                .setParameter("transferId", identifier.getValue());
        // getSingleResult throws when no row or several rows match, so blockTransfer then returns
        // its catch-block error.
        return query.getSingleResult();
    }
}
