/*
 * Records that a user viewed a secure message conversation. It converts the incoming view into an
 * entity and saves it in its own transaction in the portal database chosen by the settings'
 * hostname, returning success or an error Result.
 */
package com.gardania.portal.database.download;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.database.entity.SecureMessageViewEntity;
import com.gardania.portal.shared.download.request.SecureMessageView;
import com.gardania.sys.Result;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecureMessageViewEntityCreator {

    private static final Logger LOGGER = LoggerFactory.getLogger(SecureMessageViewEntityCreator.class);
    private final SessionFactory factory;

    public SecureMessageViewEntityCreator(Settings settings) {
        factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    /**
     * Saves a new SecureMessageView entity with hibernate.
     * 
     * @param secureMessageView the secure message view
     * @return success() if the secure message view was saved successfully, error()
     *         otherwise
     */
    public Result<Void> save(SecureMessageView secureMessageView) {

        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            // The conversion runs inside the try, so an exception thrown while copying fields is
            // also logged and returned as an error.
            SecureMessageViewEntity viewEntity = SecureMessageViewEntityConverter.convertToEntity(secureMessageView);
            session.save(viewEntity);
            // Only after the commit is the row persisted; reaching the success return means the
            // whole save went through.
            tx.commit();
            return Result.success();
        } catch (Exception e) {
            // The log names the conversation and the viewer's email so a failed view record can be
            // traced.
            LOGGER.error("Failed to create secure message view for conversation: {} and downloader: {}",
                    secureMessageView.getConversationId(), secureMessageView.getEmail(), e);
            return Result.error("Failed to create entity");
        }

    }

}
