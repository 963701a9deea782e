/*
 * Immutable serializable pair of a numeric portal id and its display name; both are set only in
 * the constructor and have no setters.
 */
package com.gardania.admin.shared.portal;

import java.io.Serializable;

public class PortalModel implements Serializable {
  private int id;
  private String portalName;

  public PortalModel(int id, String portalName) {
    this.id = id;
    this.portalName = portalName;
  }

  public int getId() {
    return id;
  }

  public String getPortalName() {
    return portalName;
  }
}
