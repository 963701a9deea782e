package com.gardania.portal.database.download;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadFinder {

    private static final Logger LOGGER = LoggerFactory.getLogger(DownloadFinder.class);
    private final SessionFactory factory;

    public DownloadFinder(Settings settings) {
        factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    /**
     * This method will fetch the number of distinct files downloaded from the
     * database
     * 
     * @param transferId The file id
     * @param email      The email downloading the file
     * @return The number of distinct files downloaded, or 0 on failure
     */
    public int getNumberOfDistinctFilesDownloaded(String transferId, String email) {
        // Encrypted message downloads are left out, and each filename counts once no matter how
        // often it was downloaded. For example, a.pdf twice plus b.pdf once gives 2.
        String hql = "SELECT COUNT(DISTINCT filename) FROM DownloadsEntity WHERE fileId = :transferId AND email = :email AND encryptedMessage = false";

        try (Session session = factory.openSession()) {
            session.beginTransaction();

            Query<Long> query = session.createQuery(hql, Long.class).setParameter("transferId", transferId)
                    .setParameter("email", email);

            // COUNT always returns one row, so getSingleResult does not fail when there are no
            // matches and gives 0.
            return query.getSingleResult().intValue();

        } catch (Exception e) {
            LOGGER.error("Failed to fetch number of files downloaded for transfer: {} by: {}", transferId, email, e);
            // Callers cannot tell a failure from zero downloads.
            return 0;
        }
    }

    /**
     * This method will fetch the amount downloaded per email from the database
     * 
     * @param transferId The file id
     * @param filename   The filename downloaded
     * @param email      The email downloading the file
     * @return The number of downloads per file per email, or 0 on failure
     */
    public int getAmountDownloadedPerEmail(String transferId, String filename, String email) {
        // Unlike the distinct count, this counts every download row, encrypted message downloads
        // included. For example, a.pdf downloaded twice by the same email gives 2.
        String hql = "SELECT COUNT(fileId) FROM DownloadsEntity WHERE fileId = :transferId AND filename = :filename AND email = :email";

        try (Session session = factory.openSession()) {
            session.beginTransaction();

            Query<Long> query = session.createQuery(hql, Long.class).setParameter("transferId", transferId)
                    .setParameter("filename", filename).setParameter("email", email);

            return query.getSingleResult().intValue();

        } catch (Exception e) {
            LOGGER.error("Failed to fetch amount downloaded per email for transfer: {}, filename: {} and email: {}",
                    transferId, filename, email, e);
            return 0;
        }
    }

}
