/*
 * Reads and writes the global admin database through Hibernate: logins, portals, licenses and
 * portal users. Each public method opens its own short-lived session in try-with-resources, so
 * entities it returns or receives are detached and are reattached with session.update when written
 * back. Failures are caught, logged and turned into a Result error, false or 0 rather than thrown.
 * Portals with msp 0 are treated as the main portal and msp 1 as sub portals, and users are
 * soft-deleted through a deleted flag that the user lookups filter on. The acting admin given to
 * the constructor is stamped on every user change as modifiedBy or createdBy.
 */
package com.gardania.admin.database.global;

import com.gardania.admin.database.entity.LicenseGlobalEntity;
import com.gardania.admin.database.entity.PortalsGlobalEntity;
import com.gardania.admin.database.entity.UsersGlobalEntity;
import com.gardania.admin.shared.AdminContext;
import com.gardania.admin.shared.portal.PortalContext;
import com.gardania.admin.shared.user.NewUserModel;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.admin.shared.user.UserType;
import com.gardania.database.SessionFactoryManager;
import com.gardania.portal.logic.security.hash.HashUtil;
import com.gardania.sys.Result;
import com.gardania.sys.ValidationResult;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GlobalAdminDB {

    private static final Logger LOGGER = LoggerFactory.getLogger(GlobalAdminDB.class);

    /**
     * Key passed to SessionFactoryManager to pick the session factory for the global database.
     */
    private static final String HIBERNATE_CONFIG = "global";

    /**
     * The admin performing the actions; its name is written into audit fields and log lines.
     * Methods that take their own UserContext parameter use that one to find the target user,
     * while updateModifiedFields still records this field's name.
     */
    private final UserContext userContext;
    private final SessionFactory factory;

    public GlobalAdminDB(UserContext userContext)
    {
        this.userContext = userContext;
        // The factory is fetched once per instance and shared by all methods; sessions are opened
        // per call, never kept.
        factory = SessionFactoryManager.getInstance(HIBERNATE_CONFIG);
    }

    /**
     * The caller hashes the passwords; this method only compares stored values, so a login
     * succeeds if the stored hash equals any one of the three given hashes.
     */
    public Result<AdminContext> login(String username, String passwordHash, String passwordHashOld, String defaultPasswordHash)
    {

        try (Session session = factory.openSession()) {
            session.beginTransaction();

            // Soft-deleted users are excluded, so a deleted account cannot log in even with a
            // matching hash.
            String hql = "from UsersGlobalEntity where username = :username AND (password = :password OR password = :oldPassword OR password = :defaultPassword) AND deleted = false";
            Query<UsersGlobalEntity> query = session.createQuery(hql, UsersGlobalEntity.class)
                    .setParameter("username", username)
                    .setParameter("password", passwordHash)
                    .setParameter("oldPassword", passwordHashOld)
                    .setParameter("defaultPassword", defaultPasswordHash)
                    .setMaxResults(1);

            List<UsersGlobalEntity> resultList = query.list();
            // No match and a wrong password give the same "Failed login" error, without telling
            // which field was wrong.
            if(resultList.isEmpty())
                return Result.error("Failed login");

            return Result.success(AdminContextCreator.create(resultList.get(0)));
        } catch (Exception e) {
            LOGGER.error("Failed to fetch admin panel user: {}.", username, e);
            return Result.error("Failed to fetch user");
        }
    }

    /**
     * Get the portal context for the selected sub portal (from table PortalsGlobalEntity),
     * only if the portal allows MSP access.
     * */
    public Result<PortalContext> getPortalContext(int id)
    {
        // optIn 1 marks a portal that allows MSP access (see updatePortalMspAccess), so a portal
        // that has opted out is reported the same as an unknown id.
        String hql = "FROM PortalsGlobalEntity WHERE optIn = :optIn AND id = :id";

        try (Session session = factory.openSession()) {
            session.beginTransaction();

            Query<PortalsGlobalEntity> query = session.createQuery(hql, PortalsGlobalEntity.class)
                    .setParameter("optIn", (byte) 1)
                    .setParameter("id", id)
                    .setMaxResults(1);

            List<PortalsGlobalEntity> resultList = query.list();
            session.getTransaction().commit();

            if(resultList.isEmpty())
            {
                return Result.error("No portal found that allows MSP access with the given id");
            }

            return Result.success(AdminContextCreator.createPortalContext(resultList.get(0)));
        }
        catch (Exception e) {
            LOGGER.error("Failed to fetch portal context with id: {}", id, e);
            return Result.error("Failed to fetch portal context");
        }
    }

    /**
     * Reads the stored hash of the user given as the parameter, not of the acting admin.
     */
    public Result<String> getHashedUserPassword(UserContext userContext)
    {
        String hql = "SELECT password FROM UsersGlobalEntity WHERE id = :id";

        try (Session session = factory.openSession()) {
            session.beginTransaction();

            Query<String> query = session.createQuery(hql, String.class)
                    .setParameter("id", userContext.getId())
                    .setMaxResults(1);

            List<String> resultList = query.list();
            session.getTransaction().commit();

            // With no row for the id, get(0) throws IndexOutOfBoundsException, which the catch
            // turns into an error Result.
            return Result.success(resultList.get(0));
        }
        catch (Exception e) {
            LOGGER.error("Failed to fetch hashed user password", e);
            return Result.error("Failed to fetch hashed user password");
        }
    }

    /**
     * Loads the user by id inside the transaction, sets the new hash and the audit fields, then
     * commits. If the id is unknown, session.get returns null and the resulting exception becomes
     * an error Result.
     */
    public Result<Void> updateUserPassword(UserContext userContext, String hashedPassword)
    {
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            UsersGlobalEntity user = session.get(UsersGlobalEntity.class, userContext.getId());
            user.setPassword(hashedPassword);
            updateModifiedFields(user);
            session.update(user);
            session.getTransaction().commit();
            return Result.success();
        }
        catch (Exception e) {
            LOGGER.error("Failed to update user", e);
            return Result.error("Failed to update user");
        }
    }

    /**
     * Returns a fresh AdminContext built from the updated entity so the caller can replace its
     * cached context with the new type.
     */
    public Result<AdminContext> updateUserType(UserContext userContext, UserType userType)
    {
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            UsersGlobalEntity user = session.get(UsersGlobalEntity.class, userContext.getId());
            user.setType(userType.getValue());
            updateModifiedFields(user);
            session.update(user);
            session.getTransaction().commit();
            return Result.success(AdminContextCreator.create(user));
        }
        catch (Exception e) {
            LOGGER.error("Failed to update user", e);
            return Result.error("Failed to update user");
        }
    }

    /**
     * Takes a detached entity and reattaches it with update; every mapped column is written from
     * the object as given, with only the modified fields refreshed here.
     */
    public Result<Void> updateUser(UsersGlobalEntity user)
    {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            updateModifiedFields(user);
            session.update(user);
            tx.commit();
            return Result.success();
        }
        catch (Exception e) {
            LOGGER.error("Failed to update user", e);
            return Result.error("Failed to update user");
        }
    }

    /**
     * Writes optIn only when the requested value differs from the database, so a no-op request
     * produces no update and no audit log line. Example: stored optIn 0 and mspAccessAllowed true
     * gives mspAccessAllowedDb false, so optIn becomes 1 and the change is logged.
     */
    public Result<PortalContext> updatePortalMspAccess(PortalContext portalContext, boolean mspAccessAllowed)
    {
        try (Session session = factory.openSession()) {
            Transaction transaction = session.beginTransaction();
            PortalsGlobalEntity entity = session.get(PortalsGlobalEntity.class, portalContext.getId());
            boolean mspAccessAllowedDb = entity.getOptIn() == 1;

            if(mspAccessAllowed != mspAccessAllowedDb)
            {
                entity.setOptIn(mspAccessAllowed ? (byte) 1 : (byte) 0);
                session.update(entity);
                LOGGER.info("Admin '{}' changed 'MSP Admin access' from '{}' to '{}'", userContext.getName(), mspAccessAllowedDb, mspAccessAllowed);
            }

            transaction.commit();
            // The in-memory context is changed only after a successful commit, so on failure the
            // caller's PortalContext keeps its old value.
            portalContext.setMspAccessAllowed(mspAccessAllowed);
            return Result.success(portalContext);
        }
        catch (Exception e) {
            String errorMessage = String.format("Failed to update portal %s", portalContext.getName());
            LOGGER.error(errorMessage, e);
            return Result.error(errorMessage);
        }
    }

    /**
     * Reattaches the detached portal and writes all its mapped columns as given.
     */
    public Result<Void> updatePortal(PortalsGlobalEntity portal)
    {
        try (Session session = factory.openSession()) {
            Transaction transaction = session.beginTransaction();
            session.update(portal);
            transaction.commit();
            return Result.success();
        }
        catch (Exception e) {

            String errorMessage = String.format("Failed to update portal %s", portal.getPortalName());
            LOGGER.error(errorMessage, e);
            return Result.error(errorMessage);
        }
    }

    /**
     * getSingleResult throws when no portal has the id, which is reported as a generic fetch
     * error.
     */
    public Result<PortalsGlobalEntity> getPortalByID(int portalId)
    {
        try (Session session = factory.openSession()) {
            String hql = "from PortalsGlobalEntity where id = :id";
            Query<PortalsGlobalEntity> query = session.createQuery(hql, PortalsGlobalEntity.class)
                    .setParameter("id", portalId);

            PortalsGlobalEntity portal = query.getSingleResult();
            return Result.success(portal);
        }
        catch (Exception e) {
            LOGGER.error("Failed to fetch portal with id: {}", portalId);
            return Result.error("Failed to fetch portal");
        }
    }

    /**
     * The query selects the license referenced by the portal with this URL; no match, or more than
     * one portal sharing the URL, makes getSingleResult throw, and the error Result carries no
     * message.
     */
    public Result<LicenseGlobalEntity> getLicenseForPortalUrl(String portalUrl)
    {
        try (Session session = factory.openSession()) {

            String hql = "select license from PortalsGlobalEntity where portalUrl = :portalUrl";
            Query<LicenseGlobalEntity> query = session.createQuery(hql, LicenseGlobalEntity.class)
                    .setParameter("portalUrl", portalUrl);

            LicenseGlobalEntity result = query.getSingleResult();
            return Result.success(result);
        }
        catch (Exception e) {
            LOGGER.error("Failed to fetch active license for portal: {}", portalUrl, e);
            return Result.error();
        }
    }

    /**
     * Reads the license of the main portal (msp 0) and takes the first row.
     */
    public Result<LicenseGlobalEntity> getMainLicense()
    {
        try (Session session = factory.openSession()) {

            String hql = "SELECT license FROM PortalsGlobalEntity WHERE msp = 0";
            Query<LicenseGlobalEntity> query = session.createQuery(hql, LicenseGlobalEntity.class).setMaxResults(1);
            List<LicenseGlobalEntity> list = query.list();

            if(!list.isEmpty())
            {
                return Result.success(list.get(0));
            }

            // No main portal is not an error here: the Result is a success that carries no value,
            // so callers must check for a missing value as well as for an error.
            return Result.success();
        }
        catch (Exception e) {
            LOGGER.error("Failed to fetch main license", e);
            return Result.error("Current main license not found");
        }
    }

    /**
     * Returns 0 both when the lookup fails and when the URL is unknown, so callers cannot tell a
     * missing portal from a quota of 0. A null diskQuota fails on unboxing and also ends as 0.
     */
    public int getPortalQuota(String portalUrl)
    {
        try (Session session = factory.openSession()) {
            session.beginTransaction();

            String hql = "SELECT diskQuota FROM PortalsGlobalEntity WHERE portalUrl = :portalUrl";
            Query<Integer> query = session.createQuery(hql, Integer.class)
                    .setParameter("portalUrl", portalUrl)
                    .setMaxResults(1);

            return query.getSingleResult();
        }
        catch (Exception e) {
            LOGGER.error("Failed to fetch portal quota for {}", portalUrl, e);
            return 0;
        }
    }

    /**
     * Same lookup and fallback as getPortalQuota, for the maxTransferSize column; any failure
     * gives 0.
     */
    public int getMaxTransferSize(String portalUrl)
    {
        try (Session session = factory.openSession()) {
            session.beginTransaction();

            String hql = "SELECT maxTransferSize FROM PortalsGlobalEntity WHERE portalUrl = :portalUrl";
            Query<Integer> query = session.createQuery(hql, Integer.class)
                    .setParameter("portalUrl", portalUrl)
                    .setMaxResults(1);

            return query.getSingleResult();
        }
        catch (Exception e) {
            LOGGER.error("Failed to fetch max transfer size for {}", portalUrl, e);
            return 0;
        }
    }

    /**
     * Both writes run in one transaction, so the license row and the per-portal licensed user
     * counts commit or fail together.
     */
    public Result<Void> updateLicense(LicenseGlobalEntity license)
    {
        try (Session session = factory.openSession()) {
            Transaction transaction = session.beginTransaction();
            session.update(license);
            updatePortalLicensedUserCount(session, license);
            transaction.commit();
            return Result.success();
        }
        catch (Exception e) {
            String errorMessage = "Failed to update license data";
            LOGGER.error(errorMessage, e);
            return Result.error(errorMessage);
        }
    }

    /**
     * Copies the license's user count onto every portal that references this license. Example: a
     * license with 50 licensed users sets portalLicensedUserCount to 50 on all portals linked to
     * it. It runs inside the caller's transaction and commits nothing itself.
     */
    private void updatePortalLicensedUserCount(Session session, LicenseGlobalEntity license)
    {
        String hql = "UPDATE PortalsGlobalEntity SET portalLicensedUserCount = :portalLicensedUserCount WHERE license = :license";
        Query query = session.createQuery(hql)
                .setParameter("portalLicensedUserCount", license.getNbrOfUserslicensed())
                .setParameter("license", license);
        query.executeUpdate();
    }

    /**
     * Must resolve the main portal first; its own error message is passed through unchanged so the
     * caller sees why it failed.
     */
    public Result<Void> setNewMainLicense(LicenseGlobalEntity license)
    {
        Result<PortalsGlobalEntity> mainPortalResult = getMainPortal();

        if(mainPortalResult.isError())
            return Result.error(mainPortalResult.getErrorMessage());

        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            // The portal was loaded in a different, already closed session, so update reattaches
            // it before the new license and count are written.
            PortalsGlobalEntity mainPortal = mainPortalResult.getValue();
            mainPortal.setLicense(license);
            mainPortal.setPortalLicensedUserCount(license.getNbrOfUserslicensed());
            session.update(mainPortal);
            tx.commit();
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to set new license for main portal", e);
            return Result.error("Failed to set new license");
        }
    }

    /**
     * Bulk update: every sub portal (msp 1) gets this license and its user count in one statement,
     * whatever license it had before.
     */
    public Result<Void> updateSubPortalLicenses(LicenseGlobalEntity license)
    {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            String hql = "UPDATE PortalsGlobalEntity SET license = :license, portalLicensedUserCount= :licensedUserCount WHERE msp=1";

            Query query = session
                    .createQuery(hql)
                    .setParameter("license", license)
                    .setParameter("licensedUserCount", license.getNbrOfUserslicensed());
            query.executeUpdate();
            tx.commit();
            return Result.success();
        } catch (Exception e) {
            String errorMessage = "Failed to update sub portal licenses";
            LOGGER.error(errorMessage, e);
            return Result.error(errorMessage);
        }
    }

    /**
     * The entity is changed before the session opens, so on failure the caller's object already
     * holds the new license even though nothing was stored.
     */
    public Result<Void> updatePortalLicense(PortalsGlobalEntity portal, LicenseGlobalEntity license)
    {
        portal.setLicense(license);
        portal.setPortalLicensedUserCount(license.getNbrOfUserslicensed());

        try (Session session = factory.openSession()) {
            Transaction transaction = session.beginTransaction();
            session.update(portal);
            transaction.commit();
            return Result.success();
        }
        catch (Exception e) {
            String errorMessage = String.format("Failed to update license portal %s", portal.getPortalName());
            LOGGER.error(errorMessage, e);
            return Result.error(errorMessage);
        }
    }

    /**
     * Returns true only when exactly one row changed; an unknown id (0 rows) and any exception
     * both give false.
     */
    public boolean editPortal(int id, String portalName, String portalUrl, int portalLicensedUserCount) {

        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            String hql = "update PortalsGlobalEntity SET portalName = :portalName, portalUrl = :portalUrl, portalLicensedUserCount = :portalLicensedUserCount where id = :id";
            Query query = session.createQuery(hql)
                    .setParameter("id", id)
                    .setParameter("portalName", portalName)
                    .setParameter("portalUrl", portalUrl)
                    .setParameter("portalLicensedUserCount", portalLicensedUserCount);

            int result = query.executeUpdate();
            tx.commit();
            return result == 1;
        }
        catch (Exception e) {
            LOGGER.error("Failed to update portal with id: {}", id, e);
            return false;
        }
    }

    /**
     * The affected row count is not checked, so an unknown id still returns success.
     */
    public Result<Void> editSubPortal(int id, String portalName, int diskQuota, int maxTransferSize) {

        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            String hql = "UPDATE PortalsGlobalEntity SET portalName = :portalName, diskQuota = :diskQuota, maxTransferSize = :maxTransferSize where id = :id";
            Query query = session.createQuery(hql)
                    .setParameter("id", id)
                    .setParameter("portalName", portalName)
                    .setParameter("diskQuota", diskQuota)
                    .setParameter("maxTransferSize", maxTransferSize);

            query.executeUpdate();
            tx.commit();
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to update portal name to: {} and portal quota to: {}", new Object[]{portalName, diskQuota, e});
            return Result.error("Failed to update sub portal");
        }
    }

    /**
     * New portals are always created as sub portals (msp 1) with MSP access allowed (optIn 1),
     * zero user counts and a start time taken now.
     */
    public Result<PortalsGlobalEntity> newPortal(String portalName, String portalURL, int diskQuota, int maxTransferSize) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            PortalsGlobalEntity newPortal = new PortalsGlobalEntity();
            newPortal.setPortalName(portalName);
            newPortal.setPortalUrl(portalURL);
            newPortal.setPortalStartDate(new Timestamp(System.currentTimeMillis()));
            newPortal.setPortalLicensedUserCount(0);
            newPortal.setPortalActiveUserCount(0);
            newPortal.setOptIn((byte) 1);
            newPortal.setDiskQuota(diskQuota);
            newPortal.setMaxTransferSize(maxTransferSize);
            newPortal.setMsp((byte) 1);

            // save returns the generated identifier, which is cast to int here.
            int result = (int) session.save(newPortal);
            tx.commit();
            if (result != -1)
                return Result.success(newPortal);
        } catch (Exception e) {
            LOGGER.error("Exception creating new portal with name: {}, and url: {}", new Object[]{portalName, portalURL, e});
        }
        // Reached both when an exception was caught and when the identifier check fails, so both
        // paths give the same error message.
        return Result.error(String.format("Failed to create new portal with name: %s and URL %s", portalName, portalURL));
    }

    /**
     * A hard delete of every user row linked to the portal, soft-deleted ones included, unlike
     * deleteUser, which only flags a single user.
     */
    public Result<Void> deletePortalUsers(PortalsGlobalEntity portal) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            Query query = session.createQuery("delete UsersGlobalEntity where portal = :portal")
                    .setParameter("portal", portal);
            int result = query.executeUpdate();
            tx.commit();

            // executeUpdate returns the number of deleted rows, so a portal with no users still
            // counts as success.
            if (result != -1)
                return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to delete users for portal with id: {}", portal.getId(), e);
        }

        return Result.error("Failed to delete users for portal");
    }

    /**
     * Success needs exactly one deleted row; an unknown id gives the same error as a database
     * failure.
     */
    public Result<Void> deletePortal(int id) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            Query query = session.createQuery("delete PortalsGlobalEntity where id = :id")
                    .setParameter("id", id);
            int result = query.executeUpdate();
            tx.commit();

            if (result == 1)
                return Result.success();

        } catch (Exception e) {
            LOGGER.error("Failed to delete portal with id: {}", id, e);
        }

        return Result.error("Failed to delete portal");
    }

    /**
     * Soft delete: the row stays and deleted is set to true, which removes the user from login,
     * getUser, getUsers, getPortalUsers and isValidUserName, so the username becomes free to
     * reuse.
     */
    public Result<Void> deleteUser(UsersGlobalEntity usersGlobalEntity) {
        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            updateModifiedFields(usersGlobalEntity);
            usersGlobalEntity.setDeleted(true);
            session.update(usersGlobalEntity);
            tx.commit();
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to delete user with id: {}", usersGlobalEntity.getId(), e);
            return Result.error("Failed to delete user");
        }
    }

    /**
     * Deleted users are filtered out, so fetching a soft-deleted id fails like fetching an unknown
     * one.
     */
    public Result<UsersGlobalEntity> getUser(int id) {
        try (Session session = factory.openSession()) {
            session.beginTransaction();

            String hql = "from UsersGlobalEntity where id = :id AND deleted = false";
            Query<UsersGlobalEntity> query = session.createQuery(hql, UsersGlobalEntity.class)
                    .setParameter("id", id);

            return Result.success(query.getSingleResult());
        }
        catch (Exception e) {
            LOGGER.error("Failed to fetch user with id: {}", id, e);
            return Result.error("Failed to fetch user");
        }
    }

    /**
     * getSingleResult requires exactly one msp 0 portal; zero or several both end in the error
     * Result, which setNewMainLicense then passes on.
     */
    public Result<PortalsGlobalEntity> getMainPortal() {
        try (Session session = factory.openSession()) {
            String hql = "from PortalsGlobalEntity where msp = 0";
            Query<PortalsGlobalEntity> query = session.createQuery(hql, PortalsGlobalEntity.class);
            return Result.success(query.getSingleResult());
        }
        catch (Exception e) {
            String errorMessage = "Failed to fetch main portal";
            LOGGER.error(errorMessage, e);
            return Result.error(errorMessage);
        }
    }

    /**
     * Unlike getAllPortals, an empty list is reported as an error rather than as a success with no
     * items.
     */
    public Result<List<PortalsGlobalEntity>> getSubPortals() {
        try (Session session = factory.openSession()) {
            String hql = "from PortalsGlobalEntity where msp = 1";
            Query<PortalsGlobalEntity> query = session.createQuery(hql, PortalsGlobalEntity.class);
            List<PortalsGlobalEntity> resultList = query.getResultList();

            if(!resultList.isEmpty())
                return Result.success(resultList);
            else
                return Result.error("No sub portals found");
        }
        catch (Exception e) {
            String errorMessage = "Failed to fetch sub portals";
            LOGGER.error(errorMessage, e);
            return Result.error(errorMessage);
        }
    }

    public int getSubPortalCount()
    {
        try (Session session = factory.openSession()) {
            String hql = "select count(*) from PortalsGlobalEntity where msp = 1";
            Query<Long> query = session.createQuery(hql, Long.class);
            // toIntExact throws on a count above Integer.MAX_VALUE, and the catch then returns 0.
            return Math.toIntExact(query.getSingleResult());
        }
        catch (Exception e) {
            LOGGER.error("Failed to get number of sub portals", e);
            return 0;
        }
    }

    /**
     * sum over no rows is null in HQL, so with no sub portals intValue throws and the method
     * returns 0 through the catch. Any other failure also gives 0.
     */
    public int getLicensedUsersForSubPortals()
    {
        try (Session session = factory.openSession()) {
            String hql = "select sum(portalLicensedUserCount) from PortalsGlobalEntity where msp = 1";
            Query<Long> query = session.createQuery(hql, Long.class);
            return query.getSingleResult().intValue();
        }
        catch (Exception e) {
            LOGGER.error("Failed to get total licensed users for MSP system", e);
            return 0;
        }
    }

    /**
     * Same aggregation as getLicensedUsersForSubPortals, using the active user counts; no sub
     * portals or any failure gives 0.
     */
    public int getActiveUsersForSubPortals()
    {
        try (Session session = factory.openSession()) {
            String hql = "select sum(portalActiveUserCount) from PortalsGlobalEntity where msp = 1";
            Query<Long> query = session.createQuery(hql, Long.class);
            return query.getSingleResult().intValue();
        }
        catch (Exception e) {
            LOGGER.error("Failed to get total active users for MSP system", e);
            return 0;
        }
    }

    /**
     * Returns the main portal and all sub portals together, in no set order; an empty table is a
     * success with an empty list.
     */
    public Result<List<PortalsGlobalEntity>> getAllPortals() {
        try (Session session = factory.openSession()) {
            String hql = "from PortalsGlobalEntity";
            Query<PortalsGlobalEntity> query = session.createQuery(hql, PortalsGlobalEntity.class);
            return Result.success(query.getResultList());
        }
        catch (Exception e) {
            String errorMessage = "Failed to fetch all portals";
            LOGGER.error(errorMessage, e);
            return Result.error(errorMessage);
        }
    }

    public Result<List<UsersGlobalEntity>> getUsers() {
        // The subquery keeps only users whose portal still exists, and the descending type order
        // lists higher types first, for example type 9 before type 1.
        String hql = "from UsersGlobalEntity WHERE portal IN (FROM PortalsGlobalEntity) AND deleted = false order by " +"type desc";
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            List<UsersGlobalEntity> list = session.createQuery(hql, UsersGlobalEntity.class).list();
            return Result.success(list);
        }
        catch (Exception e) {
            LOGGER.error("Failed to get user overview for MSP admin portal", e);
            return Result.error("Failed to get users");
        }
    }

    public Result<List<UsersGlobalEntity>> getPortalUsers(PortalContext portalInfo) {
        String hql = "FROM UsersGlobalEntity u WHERE portal = :portal AND deleted = false";
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            // The portal is loaded so the query can bind the entity itself as the parameter; an
            // unknown id binds null and matches no users.
            PortalsGlobalEntity portalsGlobalEntity = session.get(PortalsGlobalEntity.class, portalInfo.getId());
            List<UsersGlobalEntity> list = session.createQuery(hql, UsersGlobalEntity.class)
                    .setParameter("portal", portalsGlobalEntity).list();
            session.getTransaction().commit();
            return Result.success(list);
        } catch (Exception e) {
            LOGGER.error("Failed to get users for admin portal", e);
            return Result.error("Failed to get portal users");
        }
    }

    /**
     * Resolves the portal and the user type in a short read-only session, then hands off to the
     * overload, which opens its own session for the insert.
     */
    public Result<Void> addNewUserToPortal(NewUserModel model, boolean isSubPortalSystem)
    {
        PortalsGlobalEntity portal;
        // Type 1 is the default; only the main-portal case below changes it.
        byte userType = 1;
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            portal = session.get(PortalsGlobalEntity.class, model.getPortalId());

            // Users of the main portal in a sub portal system get type 9
            if(isSubPortalSystem && portal.getMsp() == 0)
            {
                userType = 9;
            }
        }
        catch (Exception e) {
            LOGGER.error("Failed to get portal by portalId: {}", model.getPortalId(), e);
            return Result.error("Failed to add user to portal");
        }

        // The entity loaded above is detached by now and is only used as the new user's portal
        // reference.
        return addNewUserToPortal(portal, model.getUserName(), model.getPassword(), userType);
    }

    /**
     * Takes the password in plain text and stores its SHA-384 hash from HashUtil. It does not
     * check for duplicate usernames, so callers run isValidUserName first.
     */
    public Result<Void> addNewUserToPortal(PortalsGlobalEntity portal, String userName, String password, byte userType) {

        try (Session session = factory.openSession()) {
            Transaction tx = session.beginTransaction();
            UsersGlobalEntity newUser = new UsersGlobalEntity();
            newUser.setUsername(userName);
            newUser.setPortal(portal);
            newUser.setPassword(HashUtil.getSHA384PasswordHash(password));
            newUser.setType(userType);
            newUser.setCreatedOn(Timestamp.valueOf(LocalDateTime.now()));
            // createdBy is the acting admin from the constructor, not the new user.
            newUser.setCreatedBy(userContext.getName());

            int result = (int) session.save(newUser);
            tx.commit();
            if (result != -1) {
                LOGGER.info("User created for: {}", portal.getPortalUrl());
                return Result.success();
            }
        } catch (Exception e) {
            LOGGER.error("Failed to add user to portal", e);
        }

        return Result.error("Failed to add user to portal");
    }

    /**
     * Only non-deleted users count, so a soft-deleted user's name can be taken again. Example: one
     * active "alice" gives count 1 and a duplicate error, while a deleted "alice" gives count 0
     * and success.
     */
    public ValidationResult isValidUserName(String userName) {

        String hql = "SELECT COUNT(*) FROM UsersGlobalEntity WHERE username=:userName AND deleted = false";

        try (Session session = factory.openSession()) {
            Query<Long> query = session.createQuery(hql, Long.class).setParameter("userName", userName);
            Long count = query.getSingleResult();
            if(count > 0) {
                return ValidationResult.error("Can't have duplicate usernames. Username is already present");
            }
            return ValidationResult.success();
        } catch (Exception e) {
            LOGGER.error("Failed to get count of users with userName: {}", userName, e);
            // A database failure is returned as a validation error, so callers block the new user
            // instead of risking a duplicate.
            return ValidationResult.error("Database error");
        }
    }

    /**
     * Stamps the current time and the acting admin's name. Callers run it before session.update so
     * the audit fields are written in the same statement.
     */
    private void updateModifiedFields(UsersGlobalEntity usersGlobalEntity)
    {
        usersGlobalEntity.setModifiedOn(Timestamp.valueOf(LocalDateTime.now()));
        usersGlobalEntity.setModifiedBy(userContext.getName());
    }
}
