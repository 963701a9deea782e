/*
 * Writes transfer key rows through Hibernate, with one session and one transaction per call. The
 * single-key create stores a row whose from and to ids are both the transfer's own id, which is
 * the row TransferKeyFinder.findKey and TransferKeyUpdater look up. The list create stores one row
 * per TransferKeyInfo, all pointing from the given transfer. Both report failure as a Result error
 * instead of throwing.
 */
package com.gardania.portal.database.transferkeys;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.database.entity.TransferKeysEntity;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferKeyInfo;
import com.gardania.sys.Result;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransferKeyCreator {

    private static final Logger LOGGER = LoggerFactory.getLogger(TransferKeyCreator.class);

    private final SessionFactory factory;

    public TransferKeyCreator(Settings settings) {
        this.factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    public Result<Void> create(String identifier, String encryptedKey) {
        try(Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();

            TransferKeysEntity entity = new TransferKeysEntity();
            entity.setTransferIdFrom(identifier);
            // Using the same id on both sides marks the transfer's own key, because findKey only
            // matches rows where from equals to.
            entity.setTransferIdTo(identifier);
            entity.setEncodedKey(encryptedKey);

            session.save(entity);

            tx.commit();

            return Result.success();
        } catch(Exception e) {
            LOGGER.error("Failed to create transfer key for transfer: {}", identifier, e);

            return Result.error("Failed to create transfer key");
        }
    }

    public Result<Void> create(TransferIdentifier identifier, List<TransferKeyInfo> transferKeyInfoList) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();

            // All rows share one transaction, so if any save or the commit throws, the commit is
            // not reached and the caller gets an error. An empty list commits nothing and still
            // returns success.
            for (TransferKeyInfo transferKeyInfo : transferKeyInfoList) {
                session.save(TransferKeyConverter.convertToEntity(identifier, transferKeyInfo));
            }

            tx.commit();

            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to create transfer keys for transfer: {}", identifier.getValue(), e);

            return Result.error("Failed to create transfer keys");
        }
    }

}
