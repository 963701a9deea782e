/*
 * Persists a single recipient for a transfer: the recipient is converted into a ReceiversEntity
 * and inserted inside its own session and transaction. The outcome is returned as a Result rather
 * than thrown.
 */
package com.gardania.portal.database.recipient;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.sys.Result;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecipientCreator {
    private static final Logger LOGGER = LoggerFactory.getLogger(RecipientCreator.class);

    private final SessionFactory factory;

    public RecipientCreator(Settings settings) {
        // The session factory is looked up by the configured hostname setting.
        this.factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    public Result<Void> save(TransferIdentifier identifier, Recipient recipient) {
        // Any exception, including one from commit, is logged with the recipient and transfer id
        // and reported as an error Result; try-with-resources closes the session on both paths.
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            session.save(RecipientConverter.convertToEntity(identifier, recipient));
            tx.commit();

            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to add recipient: {} to transfer: {}", recipient.toString(), identifier.getValue(), e);
            return Result.error("Failed to add recipient to transfer");
        }
    }
}
