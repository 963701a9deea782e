/*
 * Mutable, serializable holder for the download-options texts: a title, two Single/Multiple text
 * pairs and two help title/body pairs. Each value is a plain property set and read through its own
 * setter and getter. None is validated, defaulted or derived, so every field stays null until its
 * setter runs.
 */
package com.gardania.portal.shared.translations.send;

import java.io.Serializable;

public class DownloadOptionsText implements Serializable {

  private String title;
  /**
   * The Single and Multiple variants are stored side by side; nothing here picks between them, so
   * the caller chooses which one to show.
   */
  private String maxDownloadsTextSingle;
  private String maxDownloadsTextMultiple;
  private String maxDaysToStoreTextSingle;
  private String maxDaysToStoreTextMultiple;

  /**
   * Help texts come as title/body pairs, one pair for the downloads limit and one for the storage
   * days.
   */
  private String helpMaxDownloadsTitle;
  private String helpMaxDownloadsBody;
  private String helpMaxDaysToStoreTitle;
  private String helpMaxDaysToStoreBody;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getMaxDownloadsTextSingle() {
    return maxDownloadsTextSingle;
  }

  /**
   * Stores the argument as given, null included; every other setter in this class behaves the same
   * way.
   */
  public void setMaxDownloadsTextSingle(String maxDownloadsTextSingle) {
    this.maxDownloadsTextSingle = maxDownloadsTextSingle;
  }

  public String getMaxDownloadsTextMultiple() {
    return maxDownloadsTextMultiple;
  }

  public void setMaxDownloadsTextMultiple(String maxDownloadsTextMultiple) {
    this.maxDownloadsTextMultiple = maxDownloadsTextMultiple;
  }

  public String getMaxDaysToStoreTextSingle() {
    return maxDaysToStoreTextSingle;
  }

  public void setMaxDaysToStoreTextSingle(String maxDaysToStoreTextSingle) {
    this.maxDaysToStoreTextSingle = maxDaysToStoreTextSingle;
  }

  public String getMaxDaysToStoreTextMultiple() {
    return maxDaysToStoreTextMultiple;
  }

  public void setMaxDaysToStoreTextMultiple(String maxDaysToStoreTextMultiple) {
    this.maxDaysToStoreTextMultiple = maxDaysToStoreTextMultiple;
  }

  public String getHelpMaxDownloadsTitle() {
    return helpMaxDownloadsTitle;
  }

  public void setHelpMaxDownloadsTitle(String helpMaxDownloadsTitle) {
    this.helpMaxDownloadsTitle = helpMaxDownloadsTitle;
  }

  public String getHelpMaxDownloadsBody() {
    return helpMaxDownloadsBody;
  }

  public void setHelpMaxDownloadsBody(String helpMaxDownloadsBody) {
    this.helpMaxDownloadsBody = helpMaxDownloadsBody;
  }

  public String getHelpMaxDaysToStoreTitle() {
    return helpMaxDaysToStoreTitle;
  }

  public void setHelpMaxDaysToStoreTitle(String helpMaxDaysToStoreTitle) {
    this.helpMaxDaysToStoreTitle = helpMaxDaysToStoreTitle;
  }

  public String getHelpMaxDaysToStoreBody() {
    return helpMaxDaysToStoreBody;
  }

  public void setHelpMaxDaysToStoreBody(String helpMaxDaysToStoreBody) {
    this.helpMaxDaysToStoreBody = helpMaxDaysToStoreBody;
  }
}
