/*
 * Reads localized custom texts for the portal named by the settings' hostname, filtering each
 * lookup by language code, text type and key and skipping rows flagged deleted. textExists reports
 * whether any such row exists, and getText returns the stored value or an empty string. Each
 * method opens its own short session from the shared factory, and each failure is logged and
 * turned into an error Result rather than thrown.
 */
package com.gardania.portal.database.customtext;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.SessionFactoryManager;
import com.gardania.sys.Result;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomTextFinder {

    private static final Logger LOGGER = LoggerFactory.getLogger(CustomTextFinder.class);
    private final SessionFactory factory;

    public CustomTextFinder(Settings settings) {
        // Each finder built with the same hostname gets its session factory from
        // SessionFactoryManager keyed by that hostname.
        factory = SessionFactoryManager.getInstance(settings.getSettings(Setting.HOSTNAME));
    }

    public Result<Boolean> textExists(String langCode, String textType, String key) {

        // Selecting the constant 1 only tests for a row and loads no column values.
        String hql = "SELECT 1 FROM CustomTextEntity m WHERE m.languageCode = :langCode AND m.type = :textType AND m.key = :key AND m.deleted = false";

        try (Session session = factory.openSession()) {
            session.beginTransaction();

            // Parameters are bound by name, so the order of the setParameter calls does not
            // matter; one row is enough to prove existence.
            Query<Integer> query = session.createQuery(hql, Integer.class).setParameter("langCode", langCode)
                    .setParameter("key", key).setParameter("textType", textType).setMaxResults(1);

            // An empty list means no live row matched, so the result is success(false) rather than
            // an error.
            return Result.success(!query.list().isEmpty());
        } catch (Exception e) {
            LOGGER.error("Failed to fetch custom text exists for languageCode {}, type {} and key {}", langCode,
                    textType, key, e);
            return Result.error("Failed to fetch custom text exists");
        }
    }

    /**
     * Returns custom text, or an empty string if no custom text is found.
     * 
     * @param langCode the language code to fetch text for
     * @param textType the type of text to fetch
     * @param key      the key to fetch text for
     * @return custom text, or an empty string if no custom text is found
     */
    public Result<String> getText(String langCode, String textType, String key) {
        // There is no ORDER BY, so when several live rows match, which value comes back is left to
        // the database.
        String hql = "SELECT m.value FROM CustomTextEntity m WHERE m.languageCode = :langCode AND m.type = :textType AND m.key = :key AND m.deleted = false";

        try (Session session = factory.openSession()) {
            session.beginTransaction();

            Query<String> query = session.createQuery(hql, String.class).setParameter("langCode", langCode)
                    .setParameter("key", key).setParameter("textType", textType).setMaxResults(1);

            List<String> resultList = query.list();

            if (!resultList.isEmpty()) {
                return Result.success(resultList.get(0));
            } else {
                LOGGER.info("No custom text found for language {}, type {} and key {}", langCode, textType, key);
                // A missing text also yields success with an empty string, so callers cannot tell
                // it apart from a stored empty value.
                return Result.success("");
            }

        } catch (Exception e) {
            LOGGER.error("Failed to fetch custom text for languageCode {} and key {}", langCode, key, e);
            // Any query or connection failure ends here as an error Result, whereas getText only
            // returns success when the query ran.
            return Result.error("Failed to fetch custom text");
        }
    }
}
