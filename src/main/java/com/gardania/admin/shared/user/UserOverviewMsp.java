package com.gardania.admin.shared.user;

/**
 * One admin user in the MSP overview of all users, with the name of the portal the user belongs to.
 */
public class UserOverviewMsp extends UserOverview {

    /**
     * Adds only the portal name; id, username and type come from UserOverview.
     */
    private String portalName;

    public String getPortalName() {
        return portalName;
    }

    public void setPortalName(String portalName) {
        this.portalName = portalName;
    }
}
