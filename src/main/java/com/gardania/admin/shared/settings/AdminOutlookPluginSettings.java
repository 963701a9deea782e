/*
 * Gathers nine options for the Outlook plugin as one admin settings section, each held in a
 * SettingWithValue bound to its Setting key at initialisation. The string setters write into those
 * objects, and the getters return their HTML value, so every option, including flags and the size
 * threshold, moves as text. The iterator exposes all nine entries in declaration order to code
 * that walks sections generically, and getName gives the label.
 */
package com.gardania.admin.shared.settings;

import com.gardania.configuration.Setting;

import java.util.Arrays;
import java.util.Iterator;

public class AdminOutlookPluginSettings implements AdminSettings {
  /**
   * This field is bound to MAIL_ENCRYPTION_ENABLED rather than to a PLUGIN_ prefixed key like the
   * other fields.
   */
  private SettingWithValue enableMailEncryption = SettingWithValue.forSetting(Setting.MAIL_ENCRYPTION_ENABLED);
  private SettingWithValue useGardaNiaForInternalDomains = SettingWithValue.forSetting(Setting.PLUGIN_USE_FOR_INTERNAL_DOMAINS);
  private SettingWithValue alwaysUseGardaNiaForAttachments = SettingWithValue.forSetting(Setting.PLUGIN_ALWAYS_USE_GARDANIA);
  private SettingWithValue sendReceiptToSender = SettingWithValue.forSetting(Setting.PLUGIN_ENABLE_RECEIPT_TO_SENDER);
  /**
   * The threshold is stored as text, and nothing in this class parses it or checks its range.
   */
  private SettingWithValue attachmentSizeThreshold = SettingWithValue.forSetting(Setting.PLUGIN_ATTACHMENT_SIZE_THRESHOLD);
  /**
   * These four restore options are independent values here, so no rule ties the folder name or
   * placement to the restore flag being set.
   */
  private SettingWithValue restoreOriginalMailItems = SettingWithValue.forSetting(Setting.PLUGIN_RESTORE_ORIGINAL_MAIL);
  private SettingWithValue restoreUseSeparateFolder = SettingWithValue.forSetting(Setting.PLUGIN_RESTORE_USE_SEPARATE_FOLDER);
  private SettingWithValue restoreFolderInsideSentItems = SettingWithValue.forSetting(Setting.PLUGIN_RESTORE_FOLDER_INSIDE_SENT_ITEMS);
  private SettingWithValue restoreFolderName = SettingWithValue.forSetting(Setting.PLUGIN_RESTORE_FOLDER_NAME);

  public String getEnableMailEncryption() {
    return enableMailEncryption.getHtmlValue();
  }

  /**
   * Setters replace only the value inside the bound SettingWithValue, so the Setting key of each
   * field never changes.
   */
  public void setEnableMailEncryption(String enableMailEncryption) {
    this.enableMailEncryption.setValue(enableMailEncryption);
  }

  public String getUseGardaNiaForInternalDomains() {
    return useGardaNiaForInternalDomains.getHtmlValue();
  }

  public void setUseGardaNiaForInternalDomains(String useGardaNiaForInternalDomains) {
    this.useGardaNiaForInternalDomains.setValue(useGardaNiaForInternalDomains);
  }

  public String getAlwaysUseGardaNiaForAttachments() {
    return alwaysUseGardaNiaForAttachments.getHtmlValue();
  }

  public void setAlwaysUseGardaNiaForAttachments(String alwaysUseGardaNiaForAttachments) {
    this.alwaysUseGardaNiaForAttachments.setValue(alwaysUseGardaNiaForAttachments);
  }

  public String getSendReceiptToSender() {
    return sendReceiptToSender.getHtmlValue();
  }

  public void setSendReceiptToSender(String sendReceiptToSender) {
    this.sendReceiptToSender.setValue(sendReceiptToSender);
  }

  /**
   * The size threshold comes back as the HTML string form, not as a number.
   */
  public String getAttachmentSizeThreshold() {
    return attachmentSizeThreshold.getHtmlValue();
  }

  public void setAttachmentSizeThreshold(String attachmentSizeThreshold) {
    this.attachmentSizeThreshold.setValue(attachmentSizeThreshold);
  }

  public String getRestoreOriginalMailItems() {
    return restoreOriginalMailItems.getHtmlValue();
  }

  public void setRestoreOriginalMailItems(String restoreOriginalMailItems) {
    this.restoreOriginalMailItems.setValue(restoreOriginalMailItems);
  }

  public String getRestoreUseSeparateFolder() {
    return restoreUseSeparateFolder.getHtmlValue();
  }

  public void setRestoreUseSeparateFolder(String restoreUseSeparateFolder) {
    this.restoreUseSeparateFolder.setValue(restoreUseSeparateFolder);
  }

  public String getRestoreFolderInsideSentItems() {
    return restoreFolderInsideSentItems.getHtmlValue();
  }

  public void setRestoreFolderInsideSentItems(String restoreFolderInsideSentItems) {
    this.restoreFolderInsideSentItems.setValue(restoreFolderInsideSentItems);
  }

  public String getRestoreFolderName() {
    return restoreFolderName.getHtmlValue();
  }

  public void setRestoreFolderName(String restoreFolderName) {
    this.restoreFolderName.setValue(restoreFolderName);
  }

  @Override
  public String getName() {
    return "outlook plugin settings";
  }

  @Override
  public Iterator<SettingWithValue> iterator() {
    // All nine fields appear in declaration order. A field added above but not here would be
    // invisible to generic iteration.
    return Arrays.asList(enableMailEncryption, useGardaNiaForInternalDomains, alwaysUseGardaNiaForAttachments, sendReceiptToSender, attachmentSizeThreshold, restoreOriginalMailItems, restoreUseSeparateFolder, restoreFolderInsideSentItems, restoreFolderName).iterator();
  }

  @Override
  public String toString() {
    // Every one of the nine entries is included, in the same order as the iterator.
    return "AdminOutlookPluginSettings{" +
        "enableMailEncryption=" + enableMailEncryption +
        ", useGardaNiaForInternalDomains=" + useGardaNiaForInternalDomains +
        ", alwaysUseGardaNiaForAttachments=" + alwaysUseGardaNiaForAttachments +
        ", sendReceiptToSender=" + sendReceiptToSender +
        ", attachmentSizeThreshold=" + attachmentSizeThreshold +
        ", restoreOriginalMailItems=" + restoreOriginalMailItems +
        ", restoreUseSeparateFolder=" + restoreUseSeparateFolder +
        ", restoreFolderInsideSentItems=" + restoreFolderInsideSentItems +
        ", restoreFolderName=" + restoreFolderName +
        '}';
  }
}
