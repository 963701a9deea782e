/*
 * Builds an AdminRequestInfo from an HTTP request. The user and portal contexts come from session
 * attributes and the IP comes from the request's remote address.
 */
package com.gardania.admin.control;

import com.gardania.admin.shared.portal.PortalContext;
import com.gardania.admin.shared.user.UserContext;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdminRequestInfoCollector {

    private static final Logger LOGGER = LoggerFactory.getLogger(AdminRequestInfoCollector.class);

    public static AdminRequestInfo collect(HttpServletRequest request) {
        // getSession() with no argument creates a session if none exists, so a request without a
        // login still yields info, with both contexts null.
        AdminSessionAttributeRetriever sessionAttributeRetriever = new AdminSessionAttributeRetriever(request.getSession());
        PortalContext portalContext = sessionAttributeRetriever.getPortalContext();
        UserContext userContext = sessionAttributeRetriever.getUserContext();
        String ip = request.getRemoteAddr();

        return new AdminRequestInfo(portalContext, userContext, ip);
    }

}
