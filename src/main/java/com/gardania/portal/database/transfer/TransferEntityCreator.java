package com.gardania.portal.database.transfer;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.portal.shared.files.FileDetails;
import com.gardania.portal.shared.transfer.SecureMessage;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.sys.Result;

import java.util.Set;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class responsible for creating Transfer entities
 */
public class TransferEntityCreator {

    private static final Logger LOGGER = LoggerFactory.getLogger(TransferEntityCreator.class);

    private final SessionFactory factory;

    /**
     * The session factory is looked up by the configured hostname, so instances built from the
     * same settings share it.
     */
    public TransferEntityCreator(Settings settings) {
        this.factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    /**
     * Method to save a transfer to the database
     * @param info   transfer info
     * @param files  files of a transfer
     * @return SUCCESS if transfer was saved, ERROR otherwise
     */
    public Result<Void> save(TransferInfo info, SecureMessage secureMessage, Set<FileDetails> files) {
        // Message and files are written in the same session and transaction as the transfer, so a
        // failed commit leaves no part of it saved.
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            session.save(TransferEntityConverter.convertToEntity(info, secureMessage, files));
            tx.commit();
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to create transfer with transfer id: {}", info.getTransferId(), e);
            return Result.error("Failed to create transfer");
        }
    }
}
