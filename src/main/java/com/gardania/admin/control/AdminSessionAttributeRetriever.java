/*
 * Reads the admin user context, portal context and CSRF token from an HTTP session under the
 * AdminSessionAttribute keys, which AdminSessionAttributeSetter writes.
 */
package com.gardania.admin.control;

import com.gardania.admin.shared.AdminContext;
import com.gardania.admin.shared.portal.PortalContext;
import com.gardania.admin.shared.user.UserContext;

import jakarta.servlet.http.HttpSession;

public class AdminSessionAttributeRetriever {

    private final HttpSession session;

    public AdminSessionAttributeRetriever(HttpSession session) {
        this.session = session;
    }

    /**
     * Returns null when no token has been stored under the key.
     */
    public String getCSRFToken() {
        return (String) session.getAttribute(AdminSessionAttribute.CSRF_TOKEN.getValue());
    }

    /**
     * Builds a new AdminContext on each call from the two session attributes; either part is null
     * when its attribute is unset.
     */
    public AdminContext getAdminContext() {
        AdminContext adminContext = new AdminContext();
        adminContext.setUserContext(getUserContext());
        adminContext.setPortalContext(getPortalContext());

        return adminContext;
    }

    public UserContext getUserContext() {
        return (UserContext) session.getAttribute(AdminSessionAttribute.USER_CONTEXT.getValue());
    }

    public PortalContext getPortalContext() {
        return (PortalContext) session.getAttribute(AdminSessionAttribute.PORTAL_CONTEXT.getValue());
    }
}
