/*
 * Stores a single download record in the portal database chosen by the settings' hostname,
 * committing it in its own transaction and reporting the outcome as a Result.
 */
package com.gardania.portal.database.download;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.database.entity.DownloadsEntity;
import com.gardania.sys.Result;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadCreator {

    private static final Logger LOGGER = LoggerFactory.getLogger(DownloadCreator.class);
    private final SessionFactory factory;

    public DownloadCreator(Settings settings) {
        factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    /**
     * Saves a new download event with hibernate.
     * 
     * @param entity the download entity
     * @return success() if the download entity was saved successfully,
     *         error() otherwise
     */
    public Result<Void> save(DownloadsEntity entity) {

        try (Session session = factory.openSession()) {
            // Without the commit the new row would not persist; any exception before the commit
            // reaches the catch, so a failed save returns an error Result.
            Transaction tx = session.beginTransaction();
            // The entity is passed straight to the session, so the caller's object becomes the
            // persisted instance.
            session.save(entity);
            tx.commit();
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to save new download event: {}", entity.toString(), e);
            return Result.error("Failed to save download event");
        }
    }
}
