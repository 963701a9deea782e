/*
 * Read-only lookups of the recipients stored for a transfer, each query filtering ReceiversEntity
 * by its uniqueId column against the transfer id. Every method opens and closes its own session.
 * Failures are logged and mapped to an error Result or, for the boolean check, to false.
 */
package com.gardania.portal.database.recipient;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.database.entity.ReceiversEntity;
import com.gardania.portal.database.projection.RecipientInfo;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.sys.Result;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecipientFinder {
    private static final Logger LOGGER = LoggerFactory.getLogger(RecipientFinder.class);

    private final SessionFactory factory;

    public RecipientFinder(Settings settings) {
        this.factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    /**
     * Unwraps the identifier to its string value and delegates to the string overload.
     */
    public Result<List<Recipient>> findRecipients(TransferIdentifier identifier) {
        return findRecipients(identifier.getValue());
    }

    public Result<List<Recipient>> findRecipients(String transferId) {
        String hql = "FROM ReceiversEntity WHERE uniqueId = :transferId";

        try (Session session = factory.openSession()) {
            Query<ReceiversEntity> query = session.createQuery(hql, ReceiversEntity.class);
            query.setParameter("transferId", transferId);

            // Every row for the transfer is converted, so an unknown id yields a successful empty
            // list rather than an error.
            return Result.success(RecipientConverter.convertToRecipientList(query.list()));
        } catch (Exception e) {
            LOGGER.error("Failed to fetch recipients for identifier: {}", transferId, e);
            return Result.error("Failed to fetch recipients");
        }
    }

    public Result<RecipientInfo> findRecipientInfo(String transferId, String email) {
        // The projection constructor receives the email address twice, filling its first two
        // arguments, followed by the mobile number.
        String hql = "SELECT NEW com.gardania.portal.database.projection.RecipientInfo(r.emailAddress, r.emailAddress, r.mobileNr) " +
                "FROM ReceiversEntity r WHERE uniqueId = :transferId AND emailAddress = :email";

        try (Session session = factory.openSession()) {
            session.beginTransaction();

            // Only the first matching row is fetched, so duplicate rows for one email do not cause
            // an error.
            Query<RecipientInfo> query = session.createQuery(hql, RecipientInfo.class)
                    .setParameter("transferId", transferId)
                    .setParameter("email", email)
                    .setMaxResults(1);

            List<RecipientInfo> resultList = query.list();
            // No match is reported as an error Result and logged only at debug level.
            if (resultList.size() > 0) {
                return Result.success(resultList.get(0));
            } else {
                LOGGER.debug("No recipient found for identifier: {} and email: {}", transferId, email);
                return Result.error("No recipient found for transfer");
            }

        } catch (Exception e) {
            LOGGER.error("Failed to fetch recipient info for identifier: {} and email: {}", transferId, email, e);
            return Result.error("Failed to fetch recipient info");
        }
    }

    /**
     * Returns false both when no row matches and when the query fails, so callers cannot tell the
     * two apart.
     */
    public boolean isRecipient(TransferIdentifier identifier, String email) {
        String hql = "SELECT 1 FROM ReceiversEntity WHERE uniqueId = :transferId AND emailAddress = :email";

        try (Session session = factory.openSession()) {
            session.beginTransaction();

            Query<Integer> query = session.createQuery(hql, Integer.class)
                    .setParameter("transferId", identifier.getValue())
                    .setParameter("email", email)
                    .setMaxResults(1);

            // The selected constant is irrelevant; only whether any row came back matters.
            return !query.list().isEmpty();
        } catch (Exception e) {
            LOGGER.error("Failed to fetch if recipient exists for identifier: {} and email: {}", identifier.getValue(), email, e);
            return false;
        }
    }
}
