/*
 * Mutable, serializable holder for the file-upload texts: a title, add and delete labels, and a
 * help title/body pair. Every field is a plain property with no default or validation, so each
 * stays null until its setter is called.
 */
package com.gardania.portal.shared.translations.send;

import java.io.Serializable;

public class FileUploadText implements Serializable {

  private String title;
  private String addFiles;
  private String deleteFiles;

  private String helpTitle;
  private String helpBody;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getAddFiles() {
    return addFiles;
  }

  public void setAddFiles(String addFiles) {
    this.addFiles = addFiles;
  }

  public String getDeleteFiles() {
    return deleteFiles;
  }

  public void setDeleteFiles(String deleteFiles) {
    this.deleteFiles = deleteFiles;
  }

  public String getHelpTitle() {
    return helpTitle;
  }

  public void setHelpTitle(String helpTitle) {
    this.helpTitle = helpTitle;
  }

  public String getHelpBody() {
    return helpBody;
  }

  public void setHelpBody(String helpBody) {
    this.helpBody = helpBody;
  }
}
