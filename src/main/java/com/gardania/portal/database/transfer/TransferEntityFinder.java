/*
 * Reads transfers from the database through Hibernate. Each public method opens its own session
 * from the shared SessionFactory and wraps the outcome in a Result, logging failures and returning
 * them as errors instead of throwing. Lookups run by transfer id, by conversation id, or by age
 * for cleanup, and TransferEntityConverter turns the entities into shared info or details objects.
 * exists resolves a caller's id to the form held in the database, plain or hashed, and the
 * TransferIdentifier it returns is the input findTransferDetails takes.
 */
package com.gardania.portal.database.transfer;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.database.entity.FilesEntity;
import com.gardania.database.entity.TransferEntity;
import com.gardania.portal.logic.security.hash.TransferHashCreator;
import com.gardania.portal.shared.transfer.ImmutableTransferCleanupInfo;
import com.gardania.portal.shared.transfer.ImmutableTransferIdentifier;
import com.gardania.portal.shared.transfer.TransferCleanupInfo;
import com.gardania.portal.shared.transfer.TransferDetails;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.sys.Result;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class responsible for fetching information objects with transfer Hibernate entities
 */
public class TransferEntityFinder {

    private static final Logger LOGGER = LoggerFactory.getLogger(TransferEntityFinder.class);

    /**
     * Obtained from SessionFactoryManager for the configured hostname; each method opens a session
     * per call, and try-with-resources closes it.
     */
    private final SessionFactory factory;

    private final TransferHashCreator transferHashCreator;

    public TransferEntityFinder(Settings settings) {
        this.factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
        // Hashes transfer ids for the second lookup in exists.
        this.transferHashCreator = new TransferHashCreator(settings);
    }

    /**
     * Both lookups run in one session and the first match wins: the id is tried as given, and
     * getIdHash is only called when that finds nothing. If neither matches, the result is an
     * error.
     */
    public Result<TransferIdentifier> exists(String transferId) {
        String hqlTransferIdExists = "SELECT 1 FROM TransferEntity WHERE transferId = :transferId";
        String hqlHashedTransferIdExists = "SELECT 1 FROM TransferEntity WHERE transferId = :hashedTransferId";
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            Query<Integer> transferIdQuery = session.createQuery(hqlTransferIdExists, Integer.class)
                    .setParameter("transferId", transferId)
                    .setMaxResults(1);
            if (!transferIdQuery.list().isEmpty()) {
                return Result.success(ImmutableTransferIdentifier.builder()
                        .value(transferId)
                        .isHashed(false)
                        .build());
            }

            // Check for hashed version
            String hashedTransferId = transferHashCreator.getIdHash(transferId);
            Query<Integer> hashedTransferIdQuery = session.createQuery(hqlHashedTransferIdExists, Integer.class)
                    .setParameter("hashedTransferId", hashedTransferId)
                    .setMaxResults(1);
            if (!hashedTransferIdQuery.list().isEmpty()) {
                // The returned identifier carries the hashed value, so later queries by identifier
                // value match the stored column directly.
                return Result.success(ImmutableTransferIdentifier.builder()
                        .value(hashedTransferId)
                        .isHashed(true)
                        .build());
            }
            LOGGER.info("No transfer found with given id: {}", transferId);
            return Result.error("No transfer found with given id");
        } catch (Exception e) {
            LOGGER.error("Failed to fetch transfer exists with given id: {}", transferId, e);
            return Result.error("Failed to find transfer with given id");
        }
    }

    /**
     * The id is matched exactly as given, without the hashing done in exists; if several rows
     * match, the first one returned is used.
     */
    public Result<TransferInfo> findTransferInfo(String transferId) {
        String hql = "FROM TransferEntity WHERE transferId = :transferId";

        try (Session session = factory.openSession()) {
            session.beginTransaction();
            Query<TransferEntity> query = session.createQuery(hql, TransferEntity.class)
                    .setParameter("transferId", transferId);
            List<TransferEntity> resultList = query.getResultList();

            if (!resultList.isEmpty()) {
                return Result.success(TransferEntityConverter.convertToInfo(resultList.get(0)));
            }
            LOGGER.info("No transfer found with identifier: {}", transferId);
            return Result.error("Transfer not found");
        }
        catch (Exception e) {
            LOGGER.error("Failed to find transfer info with identifier: {}", transferId, e);
            return Result.error("Failed to find transfer");
        }
    }

    /**
     * Every transfer of the conversation is returned as details, with no ordering imposed. Zero
     * matches is reported as an error rather than an empty list.
     */
    public Result<List<TransferDetails>> findConversation(String conversationId) {
        String hql = "FROM TransferEntity WHERE conversationId = :conversationId";

        try (Session session = factory.openSession()) {
            session.beginTransaction();
            Query<TransferEntity> query = session.createQuery(hql, TransferEntity.class)
                    .setParameter("conversationId", conversationId);
            List<TransferEntity> resultList = query.getResultList();

            if (!resultList.isEmpty()) {
                return Result.success(TransferEntityConverter.convertToDetailsList(resultList));
            }
            LOGGER.info("No conversation found with identifier: {}", conversationId);
            return Result.error("Conversation not found");
        } catch (Exception e) {
            LOGGER.error("Failed to find conversation with identifier: {}", conversationId, e);
            return Result.error("Failed to find conversation");
        }
    }

    public Result<String> findTransferIdOfFirstTransferInConversation(String conversationId) {
        // Sorting by date ascending and keeping one row picks the earliest transfer of the
        // conversation.
        String hql = "SELECT t.transferId FROM TransferEntity t WHERE t.conversationId = :conversationId ORDER BY t.date ASC";

        try (Session session = factory.openSession()) {
            session.beginTransaction();
            Query<String> query = session.createQuery(hql, String.class)
                    .setParameter("conversationId", conversationId)
                    .setMaxResults(1);
            List<String> resultList = query.getResultList();

            if (!resultList.isEmpty()) {
                return Result.success(resultList.get(0));
            }
            LOGGER.info("No conversation found with identifier: {}", conversationId);
            return Result.error("Conversation not found");
        } catch (Exception e) {
            LOGGER.error("Failed to find conversation with identifier: {}", conversationId, e);
            return Result.error("Failed to find conversation");
        }
    }

    public Result<TransferDetails> findTransferDetails(TransferIdentifier transferIdentifier) {
        // Only rows whose status is 1 are returned.
        String hql = "FROM TransferEntity WHERE transferId = :transferId AND status = 1";

        try (Session session = factory.openSession()) {
            session.beginTransaction();
            Query<TransferEntity> query = session.createQuery(hql, TransferEntity.class)
                    .setParameter("transferId", transferIdentifier.getValue());
            // getSingleResult throws when no row matches or when more than one does, so those
            // cases end in the catch block and return the failure error.
            TransferEntity entity = query.getSingleResult();

            if (entity != null) {
                return Result.success(TransferEntityConverter.convertToDetails(entity));
            }
            LOGGER.info("No active transfer found with identifier: {}", transferIdentifier.getValue());
            return Result.error("Transfer not found");
        } catch (Exception e) {
            LOGGER.error("Failed to find transfer details with identifier: {}", transferIdentifier.getValue(), e);
            return Result.error("Failed to find transfer");
        }
    }

    public Result<Set<TransferCleanupInfo>> findFilesForCleanup(int maxDaysToStore) {
        Set<TransferCleanupInfo> cleanupInfoSet = new HashSet<>();
        // A transfer is due when it is older than its own days_to_store or older than
        // maxDaysToStore, whichever is reached first. For example, with maxDaysToStore 14, a
        // transfer dated 20 days ago with days_to_store 30 is picked by the second clause, and one
        // dated 10 days ago with days_to_store 7 is picked by the first. Rows with status 5, the
        // value disableTransfers writes, are skipped, while rows with a null status are kept.
        String sql = "SELECT * FROM transfers WHERE (date < DATE_SUB(NOW(), INTERVAL days_to_store DAY) OR date < DATE_SUB(NOW(), INTERVAL :maxDaysToStore DAY)) AND (status != 5 OR status IS NULL)";

        try (Session session = factory.openSession()) {
            session.beginTransaction();

            Query<TransferEntity> query = session.createNativeQuery(sql, TransferEntity.class)
                    .setParameter("maxDaysToStore", maxDaysToStore);

            List<TransferEntity> resultList = query.list();

            for (TransferEntity transferEntity : resultList) {
                // The file set is read while the session is still open, and duplicate locations
                // collapse into one.
                Set<String> locations = transferEntity.getFiles()
                        .stream()
                        .map(FilesEntity::getLocation)
                        .collect(Collectors.toSet());
                TransferCleanupInfo transferCleanupInfo = ImmutableTransferCleanupInfo.builder()
                        .transferId(transferEntity.getTransferId())
                        .locations(locations)
                        .build();
                cleanupInfoSet.add(transferCleanupInfo);
            }
            // An empty set counts as success here, unlike the lookups above, which report no match
            // as an error.
            return Result.success(cleanupInfoSet);
        } catch (Exception e) {
            LOGGER.error("Failed to fetch files for cleanup", e);
            return Result.error("Failed to fetch files for cleanup");
        }
    }
}
