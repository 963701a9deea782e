/*
 * Switches an HTTP session between the admin panel's 30 minute and the portal's 5 hour inactivity
 * timeout, given in seconds as 1800 and 18000. Each setter acts only when the current interval
 * differs, and switching to the portal timeout also removes the admin user context from the
 * session.
 */
package com.gardania.shared;

import com.gardania.admin.control.AdminSessionAttributeSetter;

import jakarta.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionManager
{
	private static final Logger LOGGER = LoggerFactory.getLogger(SessionManager.class);

	private static final int ADMIN_PANEL_TIMEOUT = 30 * 60; // 30 min
	private static final int PORTAL_SESSION_TIMEOUT = 5 * 60 * 60; // 5 hours

	// Timeout after inactivity of 30 minutes
	public static void setAdminPanelTimeout(HttpSession session)
	{
		if (session.getMaxInactiveInterval() != ADMIN_PANEL_TIMEOUT)
		{
			LOGGER.debug("Setting session timeout to {}", ADMIN_PANEL_TIMEOUT);
			session.setMaxInactiveInterval(ADMIN_PANEL_TIMEOUT);
		}
	}

	// Logout after inactivity of 5 hours
	public static void setPortalTimeoutAndLogoutAdmin(HttpSession session)
	{
		// The admin context is removed only inside this branch, so a session whose interval is
		// already 18000 seconds is left untouched.
		if (session.getMaxInactiveInterval() != PORTAL_SESSION_TIMEOUT)
		{
			session.setMaxInactiveInterval(PORTAL_SESSION_TIMEOUT);
			LOGGER.debug("Setting session timeout to {} and removing admin user context", PORTAL_SESSION_TIMEOUT);

			new AdminSessionAttributeSetter(session).removeUserContext();
		}
	}
}
