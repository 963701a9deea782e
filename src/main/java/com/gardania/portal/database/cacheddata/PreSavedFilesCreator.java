/*
 * Inserts one new pre-saved file row in its own Hibernate session and transaction and reports the
 * outcome as a Result instead of throwing. The session factory is looked up once per instance,
 * from the configured hostname setting.
 */
package com.gardania.portal.database.cacheddata;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.database.entity.PreSavedFilesEntity;
import com.gardania.sys.Result;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreSavedFilesCreator {

    private static final Logger LOGGER = LoggerFactory.getLogger(PreSavedFilesCreator.class);

    private final SessionFactory factory;

    public PreSavedFilesCreator(Settings settings) {
        this.factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    public Result<Void> save(PreSavedFilesEntity entity) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            session.save(entity);
            // Success is returned only after the commit. An exception before it leaves the
            // transaction uncommitted, and try-with-resources still closes the session.
            tx.commit();
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to add pre-saved file entity with uniqueId {} to database.", entity.getUniqueId(), e);
            return Result.error("Failed to add pre-saved file to database");
        }
    }
}
