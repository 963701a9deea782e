/*
 * Caches one Hibernate SessionFactory per configuration name in a static ConcurrentHashMap,
 * building each lazily from an XML file on first request. Every method maps the caller's string
 * through ConfigUtil.getHibernateConfigName, so strings mapping to the same name share one
 * factory, and close releases that same entry.
 */
package com.gardania.database;

import com.gardania.configuration.ConfigUtil;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.HibernateException;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionFactoryManager {

	private SessionFactoryManager() {
	}

	private static final Logger LOGGER = LoggerFactory.getLogger(SessionFactoryManager.class);

	private static final Map<String, SessionFactory> sessionFactoryMap = new ConcurrentHashMap<>();

	public static SessionFactory getInstance(String config) {
		String hibernateConfig = ConfigUtil.getHibernateConfigName(config);
		// The unlocked check lets later calls skip the lock; the repeat check inside the block
		// stops two threads that both missed from each building a factory.
		if (!sessionFactoryMap.containsKey(hibernateConfig)) {
			LOGGER.debug("Trying to initialize session factory for {}", config);
			synchronized (SessionFactoryManager.class) {
				// double check
				if (!sessionFactoryMap.containsKey(hibernateConfig)) {
					try {
						// For example, a derived name of tenant1 loads
						// /storage/config/hibernate/hibernate_tenant1.cfg.xml.
						File hibernateFile = new File("/storage/config/hibernate/hibernate_" + hibernateConfig+".cfg.xml");
						sessionFactoryMap.put(hibernateConfig,
								new Configuration().configure(hibernateFile).buildSessionFactory());
						LOGGER.info("Successfully loaded hibernate config: {}", hibernateConfig);
					} catch (HibernateException he) {
						LOGGER.error("Failed to create sessionFactory object for config: {}", hibernateConfig, he);
						// Nothing is cached on failure, so a later call tries again; callers must
						// handle a null result.
						return null;
					}
				}
			}
		}
		return sessionFactoryMap.get(hibernateConfig);
	}

	public static void close(String config) {
		String hibernateConfig = ConfigUtil.getHibernateConfigName(config);

		if (sessionFactoryMap.containsKey(hibernateConfig)) {
			LOGGER.info("Closing session factory: {}",hibernateConfig);
			sessionFactoryMap.get(hibernateConfig).close();
			sessionFactoryMap.remove(hibernateConfig);
		}

	}

	public static void closeAll() {
		for (Map.Entry<String, SessionFactory> entry : sessionFactoryMap.entrySet()) {
			LOGGER.info("Closing session factory: {}",entry.getKey());
			entry.getValue().close();
		}
	}
}
