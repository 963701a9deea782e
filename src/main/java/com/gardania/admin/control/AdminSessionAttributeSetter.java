/*
 * Writes the admin contexts and CSRF token into an HTTP session under AdminSessionAttribute keys,
 * as the counterpart of AdminSessionAttributeRetriever. Clearing a context stores null, which the
 * servlet API treats as removing the attribute, so later reads return null.
 */
package com.gardania.admin.control;

import com.gardania.admin.shared.AdminContext;
import com.gardania.admin.shared.portal.PortalContext;

import jakarta.servlet.http.HttpSession;

public class AdminSessionAttributeSetter {

    private final HttpSession session;

    public AdminSessionAttributeSetter(HttpSession session) {
        this.session = session;
    }

    public void setCSRFToken(String token) {
        session.setAttribute(AdminSessionAttribute.CSRF_TOKEN.getValue(), token);
    }

    /**
     * Replaces both contexts together, so a null portal context in the AdminContext clears the
     * stored portal.
     */
    public void setAdminContext(AdminContext adminContext) {
        session.setAttribute(AdminSessionAttribute.USER_CONTEXT.getValue(), adminContext.getUserContext());
        session.setAttribute(AdminSessionAttribute.PORTAL_CONTEXT.getValue(), adminContext.getPortalContext());
    }

    /**
     * Replaces only the portal and leaves the user context in place.
     */
    public void setMspPortalContext(PortalContext portalContext) {
        session.setAttribute(AdminSessionAttribute.PORTAL_CONTEXT.getValue(), portalContext);
    }

    public void removeMspPortalContext() {
        session.setAttribute(AdminSessionAttribute.PORTAL_CONTEXT.getValue(), null);
    }

    public void removeUserContext() {
        session.setAttribute(AdminSessionAttribute.USER_CONTEXT.getValue(), null);
    }
}
