/*
 * Serves the admin pages' reads and writes against the portal database through Hibernate, using a
 * session factory chosen by the HOSTNAME setting at construction. Each public method opens its own
 * session and closes it before returning, so no state is shared between calls beyond the factory
 * and the admin context. Every method catches all exceptions, logs them, and returns an empty
 * collection, zero, a zero-filled map or a Result error. Report methods return raw lists of
 * display-ready strings, some carrying HTML button markup whose element id embeds the record id.
 * Methods that change data log the acting admin's name.
 */
package com.gardania.admin.database.portal;

import com.gardania.admin.shared.UploadCount;
import com.gardania.admin.shared.translations.TranslationData;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.database.entity.CustomTextEntity;
import com.gardania.database.entity.DownloadsEntity;
import com.gardania.database.entity.SenderEntity;
import com.gardania.portal.logic.SizeFormatter;
import com.gardania.portal.logic.security.hash.TransferPasswordHash;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.transfer.TransferStatus;
import com.gardania.sys.Result;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PortalAdminDB {
    private static final Logger LOGGER = LoggerFactory.getLogger(PortalAdminDB.class);

    /**
     * Shared by every report row for the "yyyy-MM-dd HH:mm:ss" text; DateTimeFormatter is
     * immutable, so one static instance can serve concurrent calls.
     */
    private static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Fixed at construction; each method opens a fresh Session from it rather than holding one
     * between calls.
     */
    private final SessionFactory factory;
    /**
     * Read only for the admin name written to the audit log lines of the blocking, deleting and
     * unblocking methods.
     */
    private final UserContext userContext;

    public PortalAdminDB(UserContext userContext, Settings settings) {
        this.userContext = userContext;
        factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    /**
     * Counts transfers per calendar day, newest day first, for transfers strictly after startDate.
     * The rows are built directly by the UploadCount constructor expression in the query. Unlike
     * the download and invite counts, days with no transfers are absent rather than zero. On any
     * failure the error is logged and an empty list is returned.
     */
    public List<UploadCount> getUploadCountList(LocalDateTime startDate) {
        String hql = "SELECT NEW com.gardania.admin.shared.UploadCount(t.date , COUNT(t.id)) " +
                "FROM TransferEntity t " +
                "WHERE t.date > :startDate " +
                "GROUP BY DATE(t.date) ORDER BY DATE(t.date) DESC";

        try (Session session = factory.openSession()) {
            Query<UploadCount> query = session.createQuery(hql, UploadCount.class);
            query.setParameter("startDate", startDate);
            return query.getResultList();
        } catch (Exception e) {
            LOGGER.error("Failed to get upload count from {} to today", startDate.toString(), e);
        }

        return new ArrayList<>();
    }

    /**
     * Returns one entry per day for the last numberOfDays days, today included. Days with no
     * downloads keep the prefilled zero. On failure the map is still returned, with whatever rows
     * had been written into it. For example, numberOfDays = 7 gives keys for today and the six
     * days before it, and queries downloads after midnight six days ago.
     */
    public Map<Date, Long> getDownloadsCount(int numberOfDays) {
        Map<Date, Long> downloads = initializeMapForNumberOfDays(numberOfDays);

        try (Session session = factory.openSession()) {
            String hql = "SELECT DATE(d.date) , count(d.fileId) " +
                    "FROM DownloadsEntity d where d.date > :startDate " +
                    "group by DATE(d.date) " +
                    "order by DATE(d.date) desc";

            Query query = session.createQuery(hql);
            // Caps the grouped rows at the number of day buckets; the descending order keeps the
            // most recent days if more came back.
            query.setMaxResults(numberOfDays);
            // Uses the Calendar-based Date helper, whereas the invite count passes a
            // LocalDateTime. Each gives midnight of the first bucket day.
            query.setParameter("startDate", getCurrentDateMinusDays(numberOfDays - 1));

            List<Object[]> sqlOutput = query.getResultList();
            for (Object[] sqlRow : sqlOutput) {
                // Rebuilt as a plain java.util.Date with the same millisecond value. A day that
                // matches a prefilled midnight key replaces its zero; a day that doesn't adds a
                // new key to the TreeMap.
                downloads.put(new Date(((java.sql.Date) sqlRow[0]).getTime()), (Long) sqlRow[1]);
            }
        } catch (Exception e) {
            LOGGER.error("Failed to get download count for the last {} days", numberOfDays, e);
        }

        return downloads;
    }

    /**
     * Same shape as getDownloadsCount, but counts sender rows with invited = 1 by the day they
     * were registered. Days without invites stay at zero, and a failure still returns the
     * prefilled map.
     */
    public Map<Date, Long> getInviteCount(int numberOfDays) {
        Map<Date, Long> invites = initializeMapForNumberOfDays(numberOfDays);

        try (Session session = factory.openSession()) {
            String hql = "SELECT DATE(s.registerDate) , count(s.fileId) " +
                    "FROM SenderEntity s where s.registerDate > :startDate and s.invited = 1 " +
                    "group by DATE(s.registerDate) " +
                    "order by DATE(s.registerDate) desc";

            Query query = session.createQuery(hql);
            query.setMaxResults(numberOfDays);
            query.setParameter("startDate", getCurrentDateTimeMinusDays(numberOfDays - 1));

            List<Object[]> sqlOutput = query.getResultList();
            for (Object[] sqlRow : sqlOutput) {
                invites.put(new Date(((java.sql.Date) sqlRow[0]).getTime()), (Long) sqlRow[1]);
            }
        } catch (Exception e) {
            LOGGER.error("Failed to get invite count for the last {} days", numberOfDays, e);
        }

        return invites;
    }

    @SuppressWarnings("rawtypes")
    public ArrayList<ArrayList> getTopSenders(int timeToGoBack) {
        ArrayList<ArrayList> returnArr = new ArrayList<>();

        try (Session session = factory.openSession()) {
            String hql = "SELECT s.name, s.email, " +
                    "count(DISTINCT s.fileId) FROM SenderEntity s " +
                    "inner join TransferEntity t ON t.transferId = s.fileId " +
                    "where s.registerDate > :daysToGoBack " +
                    "group by s.email, s.name " +
                    "order by count(DISTINCT s.fileId) desc";

            List<Object[]> sqlOutput = session.createQuery(hql)
                    .setParameter("daysToGoBack", getCurrentDateTimeMinusDays(timeToGoBack))
                    .setMaxResults(3)
                    .getResultList();

            for (Object[] sqlRow : sqlOutput) {
                ArrayList arr = new ArrayList<>();
                arr.add(sqlRow[0]);
                arr.add(sqlRow[1]);
                arr.add(sqlRow[2]);
                returnArr.add(arr);
            }
        } catch (Exception e) {
            LOGGER.error("Failed to get top senders for the last {} days", timeToGoBack, e);
        }

        return returnArr;
    }

    /**
     * Sets status to -1 on every transfer whose transferId equals ID. Returns the number of rows
     * updated: 0 when nothing matched or when the update failed.
     */
    public int invalidateID(String ID) {
        LOGGER.info("Admin '{}' blocking transfer with id '{}'", userContext.getName(), ID);

        int result = 0;

        try (Session session = factory.openSession()) {
            // Hibernate bulk UPDATE statements need an active transaction; the change only lasts
            // once commit runs.
            Transaction tx = session.beginTransaction();
            String hql = "UPDATE TransferEntity SET status = '-1' WHERE transferId = :id";
            Query query = session.createQuery(hql);
            query.setParameter("id", ID);
            result = query.executeUpdate();
            tx.commit();
        } catch (Exception e) {
            LOGGER.error("Failed to invalidate transfer: {}", ID, e);
        }

        return result;
    }

    /**
     * Marks invites blocked by setting valid = 0 on every sender row with this fileId. Returns the
     * updated row count, or 0 on no match or failure.
     */
    public int invalidateInvite(String ID) {
        LOGGER.info("Admin '{}' blocking invite with id '{}'", userContext.getName(), ID);

        int result = 0;

        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            String hql = "update SenderEntity SET valid = 0 WHERE fileId = :id";
            Query query = session.createQuery(hql);
            query.setParameter("id", ID);
            result = query.executeUpdate();
            tx.commit();
        } catch (Exception e) {
            LOGGER.error("Failed to invalidate invite: {}", ID, e);
        }

        return result;
    }

    @SuppressWarnings("rawtypes")
    public ArrayList<ArrayList> getDownloadReport(Timestamp start, Timestamp end) {
        ArrayList<ArrayList> returnArr = new ArrayList<>();
        // Native MySQL text: GROUP_CONCAT folds the receivers and filenames of one transfer into
        // comma-separated strings. The expiry is the sender's register date plus days_to_store
        // days. The SUM over files is positive when any file has encrypted_message set.
        String sql = "SELECT t.transfer_id, t.date, s.email, GROUP_CONCAT(DISTINCT r.emailAddress), " +
                "GROUP_CONCAT(DISTINCT f.filename), t.sender_IP, DATE_ADD(s.registerDate, INTERVAL t.days_to_store DAY), " +
                "t.password, t.sms_authentication_used, SUM(f.encrypted_message)>0, t.secure, t.status, " +
                "t.times_downloadable, t.days_to_store " +
                "FROM transfers t JOIN sender s on s.fileId = t.transfer_id " +
                "LEFT JOIN files f ON f.transfers_id = t.id " +
                "JOIN receivers r on r.uniqueID = s.fileId where t.date between :start and :end " +
                "group by s.fileId order by t.date desc";

        try (Session session = factory.openSession()) {
            Query query = session.createNativeQuery(sql)
                    .setParameter("start", start)
                    .setParameter("end", end);
            List<Object[]> sqlOutput = query.getResultList();

            for (Object[] row : sqlOutput) {
                String fileId = (String) row[0];
                Timestamp uploadDate = (Timestamp) row[1];
                String sender = (String) row[2];
                String receivers = (String) row[3]; // it is possible to get multiple rows with the same recipientEmailAddress
                String files = (String) row[4];
                String uploadIp = (String) row[5];
                Timestamp expirationDate = (Timestamp) row[6];
                String passwordHash = (String) row[7];
                // A password counts only when a hash is stored and
                // TransferPasswordHash.isGenerated says it isn't a generated one; an empty or
                // generated hash reads "No".
                String hasPassword = (StringUtils.isEmpty(passwordHash) || TransferPasswordHash.isGenerated(passwordHash)) ? "No" : "Yes";
                String smsAuthenticationUsed = (boolean) row[8] ? "Yes" : "No";
                // && binds tighter than ||. The result is "Yes" when the encrypted-message sum
                // came back equal to BigInteger.ONE, or when the secure column is true.
                String hasEncryptedMessage = (row[9] != null && row[9].equals(BigInteger.ONE) || (boolean) row[10]) ? "Yes" : "No";
                byte approved;
                // A status that isn't a Byte, or is null, would otherwise throw here and end the
                // whole report. It falls back to DISABLED instead, so the row shows "Expired".
                try {
                    approved = (Byte) row[11];
                } catch (Exception e) {
                    LOGGER.error("Failed to convert to Byte...");
                    approved = (byte) TransferStatus.DISABLED.getValue();
                }
                // Both retention columns must arrive as Short; any other type throws and stops the
                // report at this row.
                short retention_downloads = (short) row[12];
                short retention_days = (short) row[13];

                // The concatenated receiver string is split back into single addresses so each one
                // can be HTML-escaped and filtered.
                String[] receiverList = receivers.split(",");
                String formatedReceiverList = "";
                boolean senderSkipped = false;
                for (String rec : receiverList) {
                    // skip receiver if it is the same as the sender.
                    if (rec.equals(sender) && receiverList.length != 1 && !senderSkipped) {
                        senderSkipped = true;
                    } else {
                        formatedReceiverList += StringEscapeUtils.escapeHtml4(rec) + ",<br>";
                    }
                }
                // Remove bad ending on receiver list..
                if (formatedReceiverList.length() > 5) {
                    formatedReceiverList = formatedReceiverList.substring(0, formatedReceiverList.length() - 5);
                }

                // Escaping before splitting is harmless here because escapeHtml4 leaves commas
                // untouched. A null from the LEFT JOIN, meaning no file rows, becomes an empty
                // string. For "x.txt,y.pdf" the result is "x.txt<br>,y.pdf".
                String formattedFilesList = files == null ? "" : String.join("<br>,", StringEscapeUtils.escapeHtml4(files).split(","));

                ArrayList arr = new ArrayList();
                arr.add(fileId);
                arr.add(uploadDate.toLocalDateTime().format(dateTimeFormatter));
                arr.add(sender);
                arr.add(formatedReceiverList);
                arr.add(formattedFilesList);
                arr.add(uploadIp);
                arr.add(expirationDate.toLocalDateTime().format(dateTimeFormatter));
                arr.add(hasPassword);
                arr.add(smsAuthenticationUsed);
                arr.add(hasEncryptedMessage);
                arr.add(retention_days);
                arr.add(retention_downloads);

                // Only VALID transfers get the block button, whose div id is "block_" plus the
                // transfer id. DISABLED shows "Expired", and every other status shows "Blocked".
                if (approved == TransferStatus.VALID.getValue()) {
                    arr.add("<div id=\"block_" + fileId + "\"><button class=\"btn btn-danger btn-xs\" data-title=\"Delete\" data-toggle=\"modal\" data-target=\"#delete\" ><span class=\"glyphicon glyphicon-ban-circle\"></span></button></div>");
                } else if (approved == TransferStatus.DISABLED.getValue()) {
                    arr.add("Expired");
                } else {
                    arr.add("Blocked");
                }

                returnArr.add(arr);
            }
        } catch (Exception e) {
            LOGGER.error("Failed to get download report info for start: {}, and end: {}", start, end, e);
        }

        return returnArr;
    }

    @SuppressWarnings("rawtypes")
    public ArrayList<ArrayList> getInviteReport() {
        ArrayList<ArrayList> returnArr = new ArrayList<>();

        try (Session session = factory.openSession()) {
            String hql = "from SenderEntity s " +
                    "where s.invited = 1 " +
                    "group by s.fileId " +
                    "order by s.registerDate desc";

            Query query = session.createQuery(hql);
            List<SenderEntity> sqlOutput = query.getResultList();

            for (SenderEntity sender : sqlOutput) {

                ArrayList arr = new ArrayList();
                arr.add(sender.getFileId());
                arr.add(sender.getRegisterDate().format(dateTimeFormatter));
                arr.add(sender.getRecipient());
                arr.add(sender.getEmail());

                if (sender.getValid() == 1) {
                    arr.add("<div id=\"blockInvite_" + sender.getFileId() + "\"><button class=\"btn btn-danger btn-xs\" data-title=\"Delete\" data-toggle=\"modal\" data-target=\"#delete\" ><span class=\"glyphicon glyphicon-ban-circle\"></span></button></div>");
                } else {
                    arr.add("Blocked");
                }

                returnArr.add(arr);
            }
        } catch (Exception e) {
            LOGGER.error("Failed to get invite report info", e);
        }

        return returnArr;
    }

    @SuppressWarnings("rawtypes")
    public ArrayList<ArrayList> getDownloadReport(String search) {
        ArrayList<ArrayList> returnArr = new ArrayList<>();

        try (Session session = factory.openSession()) {
            String hql = "select t.transferId, s.registerDate, s.name, count (t.id), s.email, t.senderIP, t.status from SenderEntity s " +
                    "JOIN TransferEntity t on t.transferId = s.fileId " +
                    "JOIN FilesEntity f on f.transfer = t where t.transferId = s.fileId " +
                    "and (f.filename LIKE :search or s.email LIKE :search or s.name like :search or t.senderIP LIKE :search ) " +
                    "group by s.fileId order by s.registerDate desc";

            Query query = session.createQuery(hql);
            // The text is wrapped in % on both sides and not escaped, so any % or _ typed by the
            // admin also acts as a LIKE wildcard. An empty search matches every row that joins.
            query.setParameter("search", ("%" + search + "%"));

            List<Object[]> sqlOutput = query.getResultList();

            for (Object[] row : sqlOutput) {
                String fileId = (String) row[0];
                LocalDateTime registerDate = (LocalDateTime) row[1];
                String name = (String) row[2];
                Long cnt = (Long) row[3];
                String email = (String) row[4];
                String uploadIp = (String) row[5];
                // Unboxing assumes the status arrives as a non-null Byte; otherwise the loop stops
                // and the rows built so far are returned.
                byte approved = (byte) row[6];

                ArrayList arr = new ArrayList();
                arr.add(fileId);
                arr.add(registerDate.format(dateTimeFormatter));
                arr.add(name);
                arr.add(cnt);
                arr.add(email);
                arr.add(uploadIp);

                // Here every status except BLOCKED gets the button, including expired ones. The
                // date-range report only offers it for VALID.
                if (approved != TransferStatus.BLOCKED.getValue()) {
                    arr.add("<div id=\"block_" + fileId + "\"><button class=\"btn btn-danger btn-xs\" data-title=\"Delete\" data-toggle=\"modal\" data-target=\"#delete\" ><span class=\"glyphicon glyphicon-ban-circle\"></span></button></div>");
                } else {
                    arr.add("Blocked");
                }

                returnArr.add(arr);
            }
        } catch (Exception e) {
            LOGGER.error("Failed to get doqnload report info for: {}", search, e);
        }

        return returnArr;
    }

    @SuppressWarnings("rawtypes")
    public ArrayList<ArrayList> getDownloadFileList(String id) {
        ArrayList<ArrayList> returnArr = new ArrayList<>();
        String sql = "select d.fileId, d.date, d.filename, d.email, d.ip, " +
                "(select f.size from transfers t JOIN files f ON f.transfers_id = t.id WHERE t.transfer_id = d.FileId and f.filename = d.filename) as filesize " +
                "from downloads d where fileId = (:id)";

        try (Session session = factory.openSession()) {
            Query query = session.createNativeQuery(sql);
            query.setParameter("id", id);
            List<Object[]> sqlOutput = query.getResultList();

            for (Object[] row : sqlOutput) {
                ArrayList arr = new ArrayList();

                String fileId = (String) row[0];
                Timestamp downloadDate = (Timestamp) row[1];
                String filename = (String) row[2];
                String email = (String) row[3];
                String ip = (String) row[4];
                // The size column must come back as a non-null BigInteger. A missing file row
                // makes it null, which throws and ends the list at this download.
                long sizeinLong = ((BigInteger) row[5]).longValue();
                String size = SizeFormatter.format(sizeinLong);

                // Downloads recorded with an empty email are shown as "Unknown"; a null email
                // would throw on length() instead.
                if (email.length() == 0) {
                    email = "Unknown";
                }

                arr.add(fileId);
                arr.add(downloadDate.toLocalDateTime().format(dateTimeFormatter));
                arr.add(filename);
                arr.add(email);
                arr.add(ip);
                arr.add(size);

                returnArr.add(arr);
            }
        } catch (Exception e) {
            LOGGER.error("Failed to fetch download file list for id: {}", id, e);
        }

        return returnArr;
    }

    @SuppressWarnings("rawtypes")
    public ArrayList<ArrayList> getDownloadInfoPerFile(String id, String filename) {
        ArrayList<ArrayList> returnArr = new ArrayList<>();
        try (Session session = factory.openSession()) {
            String hql = "select d, count(*) from DownloadsEntity d where d.fileId = (:id) and d.filename = (:filename) group by d";

            Query query = session.createQuery(hql);
            query.setParameter("id", id);
            query.setParameter("filename", filename);
            List<Object[]> fileList = query.getResultList();

            for (Object[] o : fileList) {
                DownloadsEntity fileInfo = (DownloadsEntity) o[0];
                long count = (Long) o[1];

                ArrayList arr = new ArrayList();
                arr.add(fileInfo.getFileId());
                arr.add(fileInfo.getDate());
                arr.add(fileInfo.getEmail());
                arr.add(fileInfo.getIp());
                arr.add(count);

                returnArr.add(arr);
            }

        } catch (Exception e) {
            LOGGER.error("Failed to fetch downlaod info per file for id: {}, and filename: {}", id, filename, e);
        }

        return returnArr;
    }

    /**
     * Collects each distinct sender email registered after midnight 30 days ago. A failure is
     * reported as Result.error() with no message, not as an empty list.
     */
    public Result<List<String>> getUniqueSenderEmails() {
        try (Session session = factory.openSession()) {
            String hql = "SELECT DISTINCT email from SenderEntity where registerDate > :dateOneMonthAgo";
            Query<String> query = session.createQuery(hql, String.class)
                    .setParameter("dateOneMonthAgo", getCurrentDateTimeMinusDays(30));
            List<String> uniqueEmails = query.getResultList();
            return Result.success(uniqueEmails);
        } catch (Exception e) {
            LOGGER.error("Failed to fetch unique sender emails", e);
            return Result.error();
        }
    }

    public Result<List<SenderEntity>> getUploadLinks() {
        // The invited column holds the SenderType value. Links of both upload-link types are
        // returned unless soft-deleted.
        String hql = "FROM SenderEntity WHERE (invited = :uploadLink OR invited = :uploadLinkRequiresRegistration) AND deleted = false";
        try (Session session = factory.openSession()) {

            Query<SenderEntity> query = session.createQuery(hql, SenderEntity.class)
                    .setParameter("uploadLink", (byte) SenderType.UPLOAD_LINK.getValue())
                    .setParameter("uploadLinkRequiresRegistration", (byte) SenderType.UPLOAD_LINK_REQUIRES_REGISTRATION.getValue());

            return Result.success(query.list());
        } catch (Exception e) {
            LOGGER.error("Failed to fetch upload links", e);
            return Result.error("Failed to fetch upload links");
        }
    }

    /**
     * Inserts the entity in its own transaction; a failure is logged and returned as a Result
     * error, and nothing is rethrown.
     */
    public Result<Void> saveUploadLink(SenderEntity senderEntity) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            session.save(senderEntity);
            tx.commit();
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to save upload link", e);
            return Result.error("Failed to save upload link");
        }
    }

    /**
     * Soft-deletes a link by setting deleted rather than removing the row. session.load returns a
     * proxy, so an unknown id only fails when the setter first touches it, and that lands in the
     * catch.
     */
    public Result<Void> deleteUploadLink(Integer id) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            SenderEntity senderEntity = session.load(SenderEntity.class, id);
            senderEntity.setDeleted(true);
            session.update(senderEntity);

            // A registration-required link with a non-empty fileId also soft-deletes every sender
            // row whose senderId equals that fileId. Both changes commit together in the same
            // transaction.
            if (SenderType.getEnum(senderEntity.getInvited()).equals(SenderType.UPLOAD_LINK_REQUIRES_REGISTRATION) && !StringUtils.isEmpty(senderEntity.getFileId())) {
                String hql = "UPDATE SenderEntity SET deleted = true WHERE senderId = :senderId";
                Query query = session.createQuery(hql).setParameter("senderId", senderEntity.getFileId());
                query.executeUpdate();
            }

            tx.commit();
            // Logged after commit, so the audit line only appears once the delete is stored.
            LOGGER.info("Admin '{}' deleted upload link with id '{}'", userContext.getName(), senderEntity.getFileId());

            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to delete upload link", e);
            return Result.error("Failed to delete upload link");
        }
    }

    /**
     * Blocks a link by setting valid to -1. For the registration-required type, every sender row
     * whose senderId equals the link's fileId is blocked in the same transaction. Unlike delete,
     * this cascade runs without first checking that the fileId is non-empty.
     */
    public Result<Void> blockUploadLink(Integer id) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();

            SenderEntity senderEntity = session.load(SenderEntity.class, id);
            senderEntity.setValid((byte) -1);
            session.update(senderEntity);

            // If upload link requires registration the id associated with the registered instance must also be updated
            if (SenderType.getEnum(senderEntity.getInvited()).equals(SenderType.UPLOAD_LINK_REQUIRES_REGISTRATION)) {
                String hql = "UPDATE SenderEntity SET valid = -1 WHERE senderId = :senderId";
                Query query = session.createQuery(hql).setParameter("senderId", senderEntity.getFileId());
                query.executeUpdate();
            }

            tx.commit();
            LOGGER.info("Admin '{}' blocked upload link with id '{}'", userContext.getName(), senderEntity.getFileId());

            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to block upload link", e);
            return Result.error("Failed to block upload link");
        }
    }

    /**
     * Mirror of blockUploadLink. It sets valid back to 1 on the link and, for the
     * registration-required type, on the sender rows registered under its fileId.
     */
    public Result<Void> unblockUploadLink(Integer id) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            SenderEntity senderEntity = session.load(SenderEntity.class, id);
            senderEntity.setValid((byte) 1);
            session.update(senderEntity);

            // If upload link requires registration the id associated with the registered instance must also be updated
            if (SenderType.getEnum(senderEntity.getInvited()).equals(SenderType.UPLOAD_LINK_REQUIRES_REGISTRATION)) {
                String hql = "UPDATE SenderEntity SET valid = 1 WHERE senderId = :senderId";
                Query query = session.createQuery(hql).setParameter("senderId", senderEntity.getFileId());
                query.executeUpdate();
            }

            tx.commit();
            LOGGER.info("Admin '{}' unblocked upload link with id '{}'", userContext.getName(), senderEntity.getFileId());

            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to unblock upload link", e);
            return Result.error("Failed to unblock upload link");
        }
    }

    /**
     * Fetches every non-deleted custom text for one language and text type. The entities are
     * mapped to TranslationData by TranslationConverter.convertAll. No match gives a successful
     * empty list.
     */
    public Result<List<TranslationData>> getTranslations(String languageCode, String textType) {
        String hql = "FROM CustomTextEntity m WHERE m.languageCode = :languageCode AND m.type = :textType AND m.deleted = false";
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            Query<CustomTextEntity> query = session.createQuery(hql, CustomTextEntity.class)
                    .setParameter("languageCode", languageCode)
                    .setParameter("textType", textType);
            return Result.success(TranslationConverter.convertAll(query.list()));
        } catch (Exception e) {
            LOGGER.error("Failed to fetch translations for languageCode {} and type {}", languageCode, textType, e);
            return Result.error("Failed to fetch translations");
        }
    }

    /**
     * Fetches one non-deleted text by language, type and key; setMaxResults(1) means duplicates
     * never make getSingleResult fail. No match raises NoResultException, which is returned as
     * Result.error, not as an empty success.
     */
    public Result<CustomTextEntity> getTranslations(String languageCode, String textType, String key) {
        String hql = "FROM CustomTextEntity m WHERE m.languageCode = :languageCode AND m.type = :textType AND m.key = :key AND m.deleted = false";
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            Query<CustomTextEntity> query = session.createQuery(hql, CustomTextEntity.class)
                    .setParameter("languageCode", languageCode)
                    .setParameter("textType", textType)
                    .setParameter("key", key)
                    .setMaxResults(1);
            return Result.success(query.getSingleResult());
        } catch (Exception e) {
            LOGGER.error("Failed to fetch translations for languageCode {} and type {} and key {}", languageCode, textType, key, e);
            return Result.error("Failed to fetch translations");
        }
    }

    /**
     * Existence check for the same lookup as the keyed getTranslations. It selects a constant and
     * at most one row, so absence gives success(false) rather than an error.
     */
    public Result<Boolean> hasTranslations(String languageCode, String type, String key) {
        String hql = "SELECT 1 FROM CustomTextEntity m WHERE m.languageCode = :languageCode AND m.type = :type AND m.key = :key AND m.deleted = false";
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            Query<Integer> query = session.createQuery(hql, Integer.class)
                    .setParameter("languageCode", languageCode)
                    .setParameter("type", type)
                    .setParameter("key", key)
                    .setMaxResults(1);
            return Result.success(!query.list().isEmpty());
        } catch (Exception e) {
            LOGGER.error("Failed to fetch if translations exist for languageCode {} and type {} and key {}", languageCode, type, key, e);
            return Result.error("Failed to fetch if translations exists");
        }
    }

    /**
     * Inserts a new text entity in its own committed transaction.
     */
    public Result<Void> saveTranslations(CustomTextEntity customTextEntity) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            session.save(customTextEntity);
            tx.commit();
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to save translations", e);
            return Result.error("Failed to save translations");
        }
    }

    /**
     * Reattaches the given entity and writes its state on commit. The entity must carry the
     * identifier of an existing row.
     */
    public Result<Void> updateTranslations(CustomTextEntity customTextEntity) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            session.update(customTextEntity);
            tx.commit();
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to update translations", e);
            return Result.error("Failed to update translations");
        }
    }

    /**
     * Builds the zero-filled buckets for the day counts, keyed by midnight of each day from
     * numberOfDays-1 days ago up to today. The TreeMap keeps keys in ascending date order whatever
     * the insert order. For example, 3 gives three keys: two days ago, yesterday and today, each
     * mapped to 0. Zero or a negative count gives an empty map.
     */
    private Map<Date, Long> initializeMapForNumberOfDays(int numberOfDays) {
        Map<Date, Long> treeMap = new TreeMap<>();
        for (int i = numberOfDays - 1; i >= 0; i--) {
            treeMap.put(getCurrentDateMinusDays(i), 0L);
        }
        return treeMap;
    }

    private LocalDateTime getCurrentDateTimeMinusDays(int days) {
        // Midnight today in the system zone, moved back by days; 0 gives today at 00:00 and 1
        // gives yesterday at 00:00.
        return LocalDateTime.now().truncatedTo(ChronoUnit.DAYS).minusDays(days);
    }

    private Date getCurrentDateMinusDays(int days) {
        Calendar c = Calendar.getInstance();
        // Setting AM together with HOUR = 0 yields hour-of-day 0, so with minutes, seconds and
        // milliseconds cleared the instant is today's midnight in the default time zone.
        c.set(Calendar.AM_PM, Calendar.AM);
        c.set(Calendar.HOUR, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        // add, unlike roll, carries into the month and year fields, so stepping back over a month
        // or year boundary gives the correct earlier date.
        c.add(Calendar.DAY_OF_YEAR, -(days));
        return c.getTime();
    }
}
