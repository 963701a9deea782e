package com.gardania.portal.database.transferkeys;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.database.entity.TransferKeysEntity;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.sys.Result;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class fetches {@link TransferKeysEntity} with the help of Hibernate.
 *
 */
public class TransferKeyFinder {

    private static final Logger LOGGER = LoggerFactory.getLogger(TransferKeyFinder.class);

    private final SessionFactory factory;

    public TransferKeyFinder(Settings settings) {
        this.factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }


    /**
     * Fetches if the transfer has been encrypted
     * @param identifier of the transfer
     * @return true if transfer has a transfer key
     */
    public boolean hasKey(TransferIdentifier identifier) {
        // Matches on the source id only, so any key row for the transfer counts, including rows
        // pointing at other transfers.
        final String hql = "SELECT 1 FROM TransferKeysEntity WHERE transferIdFrom = :from";

        try(Session session = factory.openSession()) {
            session.beginTransaction();

            // One row is enough to answer the question, so the query stops after the first match.
            Query<Integer> query = session
                    .createQuery(hql, Integer.class)
                    .setParameter("from", identifier.getValue())
                    .setMaxResults(1);

            // Selects a constant instead of the entity, so no object is mapped; only the presence of a row matters.
            return query.list().isEmpty() ? false : true;
        } catch (Exception e) {
            LOGGER.error("Failed to fetch if transfer has transfer key: {}", identifier.getValue(), e);

            // A database failure is reported as "no key", so callers cannot tell an unencrypted
            // transfer from a failed lookup.
            return false;
        }
    }

    /**
     * Fetches the key of a transfer, with the transfer id where the flow equals the transfer id to.
     * @param identifier of the transfer
     * @return the Encoded key
     */
    public Result<String> findKey(TransferIdentifier identifier) {
        // Source and destination are both set to the transfer id, selecting the transfer's own key
        // row created by the single-key create.
        final String hql = "FROM TransferKeysEntity WHERE transferIdFrom = :from AND transferIdTo = :to";

        try(Session session = factory.openSession()) {
            session.beginTransaction();

            Query<TransferKeysEntity> query = session.createQuery(hql, TransferKeysEntity.class)
                    .setParameter("from", identifier.getValue())
                    .setParameter("to", identifier.getValue());

            // getSingleResult throws when no row or more than one row matches; both cases end in
            // the error Result below.
            return Result.success(query.getSingleResult().getEncodedKey());
        } catch (Exception e) {
            LOGGER.error("Failed to fetch transfer key for transfer: {}", identifier.getValue(), e);

            return Result.error("Failed to fetch transfer key");
        }
    }



}
