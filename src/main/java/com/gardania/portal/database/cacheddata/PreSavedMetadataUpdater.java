/*
 * Writes back changes to an existing pre-saved metadata row in its own session and transaction,
 * returning a Result instead of throwing.
 */
package com.gardania.portal.database.cacheddata;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.database.entity.PreSavedMetadataEntity;
import com.gardania.sys.Result;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreSavedMetadataUpdater {

    private static final Logger LOGGER = LoggerFactory.getLogger(PreSavedMetadataUpdater.class);

    private final SessionFactory factory;

    public PreSavedMetadataUpdater(Settings settings) {
        this.factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    public Result<Void> update(PreSavedMetadataEntity entity) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            // update expects an entity that maps to a stored row, such as one returned by
            // PreSavedMetadataFinder.find. It writes the entity's current field values as a whole.
            session.update(entity);
            tx.commit();
            return Result.success();
        } catch (Exception e) {
            // The log records the transfer id and sender address, while the caller gets only the
            // generic message.
            LOGGER.error("Failed to update PreSavedMetadataEntity with transferId {} and sender e-mail address {}",
                    entity.getTransferId(), entity.getSenderEmailAddress(), e);
            return Result.error("Failed to update PreSavedMetadataEntity");
        }
    }
}
