/*
 * Holds the selected portal's id, name, url, type and MSP access flag as a mutable Serializable
 * bean, so a session store can keep it between requests; each setter simply overwrites its field.
 */
package com.gardania.admin.shared.portal;

import java.io.Serializable;

/**
 * The portal an admin works on, as kept in the HTTP session (attribute "portalContext").
 */
public class PortalContext implements Serializable {

    private int id;
    private String name;
    private String url;
    /**
     * Null until setType is called, just as mspAccessAllowed is false until set.
     */
    private PortalType type;
    private boolean mspAccessAllowed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PortalType getType() {
        return type;
    }

    public void setType(PortalType type) {
        this.type = type;
    }

    public boolean isMspAccessAllowed() {
        return mspAccessAllowed;
    }

    public void setMspAccessAllowed(boolean mspAccessAllowed) {
        this.mspAccessAllowed = mspAccessAllowed;
    }
}
