/*
 * Inserts one pre-saved metadata row for a transfer in its own Hibernate session and transaction.
 * A failure while opening, saving or committing is logged with the transfer id and returned as an
 * error Result, so callers branch on the Result instead of catching exceptions.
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

public class PreSavedMetadataCreator {

    private static final Logger LOGGER = LoggerFactory.getLogger(PreSavedMetadataCreator.class);

    private final SessionFactory factory;

    public PreSavedMetadataCreator(Settings settings) {
        this.factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    public Result<Void> save(PreSavedMetadataEntity entity) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            session.save(entity);
            // Success is returned only after the commit. An exception earlier leaves the
            // transaction uncommitted, and the session is closed by try-with-resources.
            tx.commit();
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to add pre-saved metadata entity with transferId {} to database.", entity.getTransferId(), e);
            return Result.error("Failed to add pre-saved metadata to database");
        }
    }
}
