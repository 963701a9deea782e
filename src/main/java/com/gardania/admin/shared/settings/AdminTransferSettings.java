/*
 * Collects the transfer-related administration settings: local domains and networks, receipts and
 * notifications, invite expiry, download and storage limits, and reply permission. Each is held in
 * a SettingWithValue bound to a Setting constant. Getters read with getHtmlValue and setters write
 * with setValue on those same wrappers, so the class holds no other state. iterator() exposes the
 * eleven wrappers to generic code, and getName labels the group.
 */
package com.gardania.admin.shared.settings;

import com.gardania.configuration.Setting;

import java.util.Arrays;
import java.util.Iterator;

public class AdminTransferSettings implements AdminSettings {

	/**
	 * Several property names differ from their Setting constants: internalEmailDomains uses
	 * LOCAL_DOMAINS, sendReceipt uses MAIL_RECEIPT_SENDER, downloadReceipt uses
	 * MAIL_NOTIFICATION_DOWNLOADS, maxDownloads uses TIMES_DOWNLOADABLE and maxDaysToStore uses
	 * DAYS_AVAILABLE.
	 */
	private SettingWithValue internalEmailDomains = SettingWithValue.forSetting(Setting.LOCAL_DOMAINS);
	private SettingWithValue localNetworks = SettingWithValue.forSetting(Setting.LOCAL_NETWORKS);
	private SettingWithValue sendReceipt = SettingWithValue.forSetting(Setting.MAIL_RECEIPT_SENDER);
	private SettingWithValue downloadReceipt = SettingWithValue.forSetting(Setting.MAIL_NOTIFICATION_DOWNLOADS);
	private SettingWithValue mailEncryptionReadNotification = SettingWithValue.forSetting(Setting.MAIL_ENCRYPTION_VIEW_NOTIFICATION);
	/**
	 * The only field here built with forSettingWithDefaultValue, passing the string "30" as the
	 * default; all other fields use plain forSetting.
	 */
	private SettingWithValue inviteExpireDays = SettingWithValue.forSettingWithDefaultValue(Setting.INVITE_EXPIRE_PERIOD,"30");
    private SettingWithValue maxDownloads = SettingWithValue.forSetting(Setting.TIMES_DOWNLOADABLE);
	/**
	 * Each limit is paired with an ...Editable setting held in its own wrapper. The pair is not
	 * linked in this class, so setting one does not touch the other.
	 */
	private SettingWithValue maxDownloadsEditable = SettingWithValue.forSetting(Setting.TIMES_DOWNLOADABLE_EDITABLE);
	private SettingWithValue maxDaysToStore = SettingWithValue.forSetting(Setting.DAYS_AVAILABLE);
	private SettingWithValue maxDaysToStoreEditable = SettingWithValue.forSetting(Setting.DAYS_AVAILABLE_EDITABLE);
	private SettingWithValue allowReplyForQuickTransfers = SettingWithValue.forSetting(Setting.ALLOW_REPLY_FOR_QUICK_TRANSFERS);

	public String getInternalEmailDomains() {
		return internalEmailDomains.getHtmlValue();
	}

	public void setInternalEmailDomains(String internalEmailDomains) {
		this.internalEmailDomains.setValue(internalEmailDomains);
	}

	public String getLocalNetworks() {
		return localNetworks.getHtmlValue();
	}

	public void setLocalNetworks(String localNetworks) {
		this.localNetworks.setValue(localNetworks);
	}

	public String getSendReceipt() {
		return sendReceipt.getHtmlValue();
	}

	public void setSendReceipt(String sendReceipt) {
		this.sendReceipt.setValue(sendReceipt);
	}

	public String getDownloadReceipt() {
		return downloadReceipt.getHtmlValue();
	}

	public void setDownloadReceipt(String downloadReceipt) {
		this.downloadReceipt.setValue(downloadReceipt);
	}

	public String getMailEncryptionReadNotification() {
		return mailEncryptionReadNotification.getHtmlValue();
	}

	public void setMailEncryptionReadNotification(String mailEncryptionReadNotification) {
		this.mailEncryptionReadNotification.setValue(mailEncryptionReadNotification);
	}

	/**
	 * Returns the wrapper's getHtmlValue as a String; the day count, e.g. "30", is not parsed to a
	 * number here.
	 */
	public String getInviteExpireDays() {
		return inviteExpireDays.getHtmlValue();
	}

	public void setInviteExpireDays(String inviteExpireDays) {
		this.inviteExpireDays.setValue(inviteExpireDays);
	}

    public String getMaxDownloads() {
        return maxDownloads.getHtmlValue();
    }

    public void setMaxDownloads(String maxDownloads) {
        this.maxDownloads.setValue(maxDownloads);
    }

	public String getMaxDownloadsEditable() {
		return maxDownloadsEditable.getHtmlValue();
	}

	public void setMaxDownloadsEditable(String maxDownloadsEditable) {
		this.maxDownloadsEditable.setValue(maxDownloadsEditable);
	}

	public String getMaxDaysToStore() {
		return maxDaysToStore.getHtmlValue();
	}

	public void setMaxDaysToStore(String maxDaysToStore) {
		this.maxDaysToStore.setValue(maxDaysToStore);
	}

	public String getMaxDaysToStoreEditable() {
		return maxDaysToStoreEditable.getHtmlValue();
	}

	public void setMaxDaysToStoreEditable(String maxDaysToStoreEditable) {
		this.maxDaysToStoreEditable.setValue(maxDaysToStoreEditable);
	}

	public String getAllowReplyForQuickTransfers() {
		return allowReplyForQuickTransfers.getHtmlValue();
	}

	public void setAllowReplyForQuickTransfers(String allowReplyForQuickTransfers) {
		this.allowReplyForQuickTransfers.setValue(allowReplyForQuickTransfers);
	}

	@Override
	public String getName() {
		return "transfer settings";
	}

	@Override
	public String toString() {
		// Only internalEmailDomains and localNetworks are wrapped in single quotes in the output,
		// e.g. internalEmailDomains='X' where X is that wrapper's toString; the remaining entries
		// appear unquoted.
		return "AdminTransferSettings{" +
				"internalEmailDomains='" + internalEmailDomains + '\'' +
				", localNetworks='" + localNetworks + '\'' +
				", sendReceipt=" + sendReceipt +
				", downloadReceipt=" + downloadReceipt +
				", mailEncryptionReadNotification=" + mailEncryptionReadNotification +
				", inviteExpireDays=" + inviteExpireDays +
				", maxDownloads=" + maxDownloads +
				", maxDownloadsEditable=" + maxDownloadsEditable +
				", maxDaysToStore=" + maxDaysToStore +
				", maxDaysToStoreEditable=" + maxDaysToStoreEditable +
				", allowReplyForQuickTransfers=" + allowReplyForQuickTransfers +
				'}';
	}

	@Override
	public Iterator<SettingWithValue> iterator() {
		// Fixed-size list rebuilt on each call, in field declaration order. A new transfer setting
		// must be appended here to be visited, and the iterator does not support remove.
		return Arrays.asList(
				internalEmailDomains,
				localNetworks,
				sendReceipt,
				downloadReceipt,
				mailEncryptionReadNotification,
				inviteExpireDays,
				maxDownloads,
				maxDownloadsEditable,
				maxDaysToStore,
				maxDaysToStoreEditable,
				allowReplyForQuickTransfers
		).iterator();
	}
}
