/*
 * Writes sender rows. The registration variants build a SenderEntity through SenderConverter with
 * a fixed sender type and the configured salt, then insert it through save, which runs in its own
 * session and transaction. Update changes the name and email of an existing row found by primary
 * key. Failures are logged and returned as error Results.
 */
package com.gardania.portal.database.sender;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.database.entity.SenderEntity;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.user.UserRegistrationModel;
import com.gardania.sys.Result;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SenderCreator {
    private static final Logger LOGGER = LoggerFactory.getLogger(SenderCreator.class);

    private final SessionFactory factory;
    private final String salt;

    public SenderCreator(Settings settings) {
        this.factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
        // The salt is read once at construction and passed to every entity conversion.
        this.salt = settings.getSettings(Setting.SALT);
    }

    public Result<Void> save(SenderEntity senderEntity) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            session.save(senderEntity);
            tx.commit();

            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to add sender. {}", senderEntity.toString(), e);
            return Result.error("Failed to add sender");
        }
    }

    public Result<Void> createRegisteredSender(UserRegistrationModel registrationModel, String accountId) {
        // Self-registered senders carry no sender id or recipient.
        SenderEntity senderEntity = SenderConverter.convertToEntity(registrationModel, SenderType.SELF_REGISTERED, accountId, salt);
        return save(senderEntity);
    }

    public Result<Void> createRegisteredUploadLinkSender(UserRegistrationModel registrationModel, String accountId, String senderUserId, String recipient) {
        // Upload-link registrations also record the given sender user id and recipient.
        SenderEntity senderEntity = SenderConverter.convertToEntity(registrationModel, SenderType.UPLOAD_LINK_REGISTERED, accountId, salt, senderUserId, recipient);
        return save(senderEntity);
    }

    public Result<Void> update(int id, String newFullName, String newEmail) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            // load returns a proxy without querying; if no row has this id, the first setter call
            // throws, and the catch turns that into an error Result.
            SenderEntity senderEntity = session.load(SenderEntity.class, id);
            senderEntity.setName(newFullName);
            senderEntity.setEmail(newEmail);
            session.update(senderEntity);
            // Commit flushes the changed name and email to the database.
            tx.commit();

            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to update sender with id: {}", id, e);
            return Result.error("Failed to update sender");
        }
    }
}
