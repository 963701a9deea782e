package com.gardania.portal.database.transferkeys;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.database.entity.TransferKeysEntity;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.sys.Result;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class persists the changes on a {@link TransferKeysEntity} to the database
 *
 */
public class TransferKeyUpdater {

    private static final Logger LOGGER = LoggerFactory.getLogger(TransferKeyUpdater.class);

    private final SessionFactory factory;


    public TransferKeyUpdater(Settings settings) {
        this.factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    /**
     * Update the encodedKey of an existing {@link TransferKeysEntity}
     * @param identifier of the transfer
     * @param encryptedKey that will be updated
     * @return a {@link Result#success()} if update is successful
     */
    public Result<Void> update(TransferIdentifier identifier, String encryptedKey) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();

            // The lookup shares this session, so the entity is managed and the change is written
            // on commit.
            TransferKeysEntity entity = findKey(session, identifier);
            entity.setEncodedKey(encryptedKey);

            session.save(entity);

            tx.commit();

            return Result.success();
        } catch (Exception e) {
            // Logs the identifier object itself rather than its value, unlike the other messages
            // in this package.
            LOGGER.error("Failed to update transfer key for transfer: {}", identifier, e);

            return Result.error("Failed to update transfer key");
        }
    }

    /**
     * Returns the existing transfer key in the database.
     *
     * @param session the open Hibernate session
     * @param identifier TransferId
     * @return the TransferKeysEntity of the transfer
     */
    private TransferKeysEntity findKey(Session session, TransferIdentifier identifier) {
        final String hql = "FROM TransferKeysEntity WHERE transferIdFrom = :from AND transferIdTo = :to";

        Query<TransferKeysEntity> query = session.createQuery(hql, TransferKeysEntity.class)
                .setParameter("from", identifier.getValue())
                .setParameter("to", identifier.getValue())
                .setMaxResults(1);

        return query.getSingleResult();
    }
}
