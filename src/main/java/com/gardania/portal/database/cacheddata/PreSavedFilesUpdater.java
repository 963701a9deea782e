/*
 * Marks an existing pre-saved file row with a new status instead of deleting it. Once that status
 * is not 0, the finders, which only return status 0, no longer see the row. The work runs in its
 * own session and transaction, and the outcome is reported as a Result.
 */
package com.gardania.portal.database.cacheddata;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.database.entity.PreSavedFilesEntity;
import com.gardania.portal.shared.outlookweb.DataStatus;
import com.gardania.sys.Result;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreSavedFilesUpdater {

    private static final Logger LOGGER = LoggerFactory.getLogger(PreSavedFilesUpdater.class);

    private final SessionFactory factory;

    public PreSavedFilesUpdater(Settings settings) {
        this.factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    public Result<Void> remove(PreSavedFilesEntity entity, DataStatus status) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            // The status is set on the caller's object before the update, so that object carries
            // the new status even if the commit then fails.
            entity.setStatus(status.getValue());
            // update reattaches the passed-in entity and writes its current field values, so any
            // other changes the caller made to it are saved as well.
            session.update(entity);
            tx.commit();
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to update PreSaveFilesEntity", e);
            return Result.error("Failed to update PreSavedFilesEntity");
        }
    }
}
