/*
 * Answers whether a given email address has at least one recorded view of a conversation, querying
 * the portal database chosen by the settings' hostname in a short read-only session.
 */
package com.gardania.portal.database.download;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecureMessageViewFinder {

    private static final Logger LOGGER = LoggerFactory.getLogger(SecureMessageViewFinder.class);
    private final SessionFactory factory;

    public SecureMessageViewFinder(Settings settings) {
        factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    /**
     * Checks if the email address has viewed the conversation.
     * 
     * @param conversationId the conversation id
     * @param emailAddress   the email address
     * @return true if a SecureMessageView exists, false otherwise or on failure
     */
    public boolean hasViews(String conversationId, String emailAddress) {
        // Unlike the custom text lookups, this query has no deleted-flag condition, so every
        // stored view row counts.
        String hql = "SELECT 1 FROM SecureMessageViewEntity s WHERE s.conversationId = :conversationId AND s.email = :emailAddress";

        try (Session session = factory.openSession()) {
            session.beginTransaction();

            // The result is limited to one row because only the presence of a view matters, not
            // how many there are.
            Query<Integer> query = session.createQuery(hql, Integer.class)
                    .setParameter("conversationId", conversationId).setParameter("emailAddress", emailAddress)
                    .setMaxResults(1);

            return !query.list().isEmpty();
        } catch (Exception e) {
            LOGGER.error("Failed to fetch views for conversation: {} and email address: {}", conversationId,
                    emailAddress, e);
            // A failed query returns false, the same answer as having no view, so callers cannot
            // distinguish an error from an unviewed conversation.
            return false;
        }

    }

}
