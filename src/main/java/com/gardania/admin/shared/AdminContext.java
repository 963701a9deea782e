/*
 * Pairs a UserContext and a PortalContext in one mutable holder; each stays null until its setter
 * is called, and each getter hands back whatever was last set.
 */
package com.gardania.admin.shared;

import com.gardania.admin.shared.portal.PortalContext;
import com.gardania.admin.shared.user.UserContext;

public class AdminContext {

    private UserContext userContext;
    private PortalContext portalContext;

    public UserContext getUserContext() {
        return userContext;
    }

    public void setUserContext(UserContext userContext) {
        this.userContext = userContext;
    }

    public PortalContext getPortalContext() {
        return portalContext;
    }

    public void setPortalContext(PortalContext portalContext) {
        this.portalContext = portalContext;
    }
}
