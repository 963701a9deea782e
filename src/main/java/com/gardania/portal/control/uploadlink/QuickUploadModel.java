package com.gardania.portal.control.uploadlink;

import java.io.Serializable;

/**
 * JSON body of the quick-upload request: the id of the upload link that was opened.
 */
public class QuickUploadModel implements Serializable {

  /**
   * Stays null when the body omits it.
   */
  private String id;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  @Override
  public String toString() {
    // Prints the link id in full.
    return "QuickUploadModel{" +
        "id='" + id + '\'' +
        '}';
  }
}
