/*
 * Reads and deletes scheduled update tasks in the global database through Hibernate. The session
 * factory for the "global" configuration is fetched once in the constructor. Each method then
 * opens its own short-lived session, which try-with-resources closes. Every exception is logged
 * and turned into Result.error instead of being thrown, so callers must check the Result.
 */
package com.gardania.admin.database.global.tasks;

import com.gardania.admin.database.entity.ScheduledTasksGlobalEntity;
import com.gardania.admin.shared.tasks.ScheduledTask;
import com.gardania.admin.shared.tasks.ScheduledTaskDetails;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.database.SessionFactoryManager;
import com.gardania.sys.Result;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchedulesTaskDB {
	private static final Logger LOGGER = LoggerFactory.getLogger(SchedulesTaskDB.class);
	private static final String HIBERNATE_CONFIG = "global";
	
	// Input variables
	private final UserContext userContext;
	
	// SessionFactory
	private final SessionFactory factory;
	
	public SchedulesTaskDB(UserContext userContext) {
		this.userContext = userContext;
		factory = SessionFactoryManager.getInstance(HIBERNATE_CONFIG);
	}

	/**
	 * Returns only rows whose task column equals the name of ScheduledTask.UPDATE; when there are
	 * none, the result is a successful empty list.
	 */
	public Result<List<ScheduledTaskDetails>> getPlannedUpdates(){
		final String hql = "FROM ScheduledTasksGlobalEntity WHERE task = :task";
		
		try (Session session = factory.openSession()) {
			Query<ScheduledTasksGlobalEntity> query = session.createQuery(hql, ScheduledTasksGlobalEntity.class)
					.setParameter("task", ScheduledTask.UPDATE.getName());
			
			return Result.success(ScheduledTaskConverter.toDetailsList(query.list()));
		} catch (Exception e) {
			LOGGER.error("Failed to fetch scheduled updates from database", e);
			return Result.error("Failed to fetch scheduled updates from database");
		}
	}
	
	/**
	 * Because of the task filter, an id that belongs to a non-update task counts as not found.
	 * When no row matches, getSingleResult throws NoResultException, which the catch block turns
	 * into an error result.
	 */
	public Result<ScheduledTaskDetails> getPlannedUpdate(int id){
		final String hql = "FROM ScheduledTasksGlobalEntity WHERE task = :task AND id = :id";
		
		try (Session session = factory.openSession()) {
			Query<ScheduledTasksGlobalEntity> query = session.createQuery(hql, ScheduledTasksGlobalEntity.class)
					.setParameter("task", ScheduledTask.UPDATE.getName())
					.setParameter("id", id)
					.setMaxResults(1);
			
			return Result.success(ScheduledTaskConverter.toDetails(query.getSingleResult()));
		} catch (Exception e) {
			LOGGER.error("Failed to fetch scheduled update from database with id {}", id, e);
			return Result.error("Failed to fetch scheduled update from database");
		}
	}
	
	public Result<Void> removePlannedUpdate(int id){
		try (Session session = factory.openSession()) {
			Transaction tx = session.beginTransaction();
			// load can return a proxy without querying the database, so a missing id may only show
			// up during delete or commit. Either failure is caught below and reported as an error
			// result.
			ScheduledTasksGlobalEntity entity = session.load(ScheduledTasksGlobalEntity.class, id);
			session.delete(entity);
			tx.commit();
			
			return Result.success();
		} catch (Exception e) {
			LOGGER.error("Failed to delete scheduled update from database with id: {}", id, e);
			return Result.error("Failed to delete scheduled update from database");
		}
	}
}
