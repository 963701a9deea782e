/*
 * Holds one admin request's user context, portal context and client IP as an immutable,
 * serializable value. AdminRequestInfoCollector fills it from the session and the request, and
 * toString renders it as a single line for logging.
 */
package com.gardania.admin.control;

import com.gardania.admin.shared.portal.PortalContext;
import com.gardania.admin.shared.user.UserContext;

import java.io.Serializable;

public class AdminRequestInfo implements Serializable {

    private final UserContext userContext;
    private final PortalContext portalContext;
    /**
     * Either context can be null when no one is logged in.
     */
    private final String ip;


    /**
     * The parameter order (portal, user, ip) differs from the field order, so callers must pass
     * the portal context first.
     */
    public AdminRequestInfo(PortalContext portalContext, UserContext userContext, String ip) {
        this.portalContext = portalContext;
        this.userContext = userContext;
        this.ip = ip;
    }

    public PortalContext getPortalContext() {
        return portalContext;
    }

    public UserContext getUserContext() {
        return userContext;
    }

    public String getIp() {
        return ip;
    }

    /**
     * A missing user prints as "null" and a missing portal as "None", so requests without a login
     * can be logged before the access check.
     */
    @Override
    public String toString() {
        return "Admin request info: {" +
                "username=" + (userContext != null ? userContext.getName() : null) +
                ", ip='" + ip + '\'' +
                ", portal url='" + getPortalUrl() + '\'' +
                '}';
    }

    private String getPortalUrl() {
        return portalContext != null ? portalContext.getUrl() : "None";
    }
}
