/*
 * Serializable bean holding the values of an Outlook web request: the API key, language, transfer
 * id and password, file metadata, sender, recipients, limits, feature switches and mail text. It
 * only stores and returns values and checks none of them. The int and boolean fields start at 0
 * and false until set. toString lists most fields but leaves out lang, transferPassword and
 * mailText.
 */
package com.gardania.portal.control.transfers.model;

import com.gardania.portal.shared.files.PreSavedFileMetadata;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.upload.MailText;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class OutlookWebRequestModel implements Serializable {

    private String apiKey;
    private String lang;

    private String transferId;

    private String transferPassword;

    /**
     * Metadata of files already saved, kept in the order the list was given.
     */
    private List<PreSavedFileMetadata> files;
    private SenderInfo sender;

    /**
     * A Set, so recipients that are equal by OutlookWebRecipient's own equality collapse into one.
     */
    private Set<OutlookWebRecipient> recipients;

    /**
     * Plain ints with no range checks here; 0 is what a field holds if it was never set.
     */
    private int maxDownloads;
    private int maxDaysToStore;

    /**
     * All three switches are false until a setter changes them.
     */
    private boolean usePassword;
    private boolean useSmsAuthentication;
    private boolean useMailEncryption;

    private MailText mailText;

    private String idempotencyToken;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public String getTransferPassword() {
        return transferPassword;
    }

    public void setTransferPassword(String transferPassword) {
        this.transferPassword = transferPassword;
    }

    public List<PreSavedFileMetadata> getFiles() {
        return files;
    }

    public void setFiles(List<PreSavedFileMetadata> files) {
        this.files = files;
    }

    public SenderInfo getSender() {
        return sender;
    }

    public void setSender(SenderInfo sender) {
        this.sender = sender;
    }

    public Set<OutlookWebRecipient> getRecipients() {
        return recipients;
    }

    public void setRecipients(Set<OutlookWebRecipient> recipients) {
        this.recipients = recipients;
    }

    public int getMaxDownloads() {
        return maxDownloads;
    }

    public void setMaxDownloads(int maxDownloads) {
        this.maxDownloads = maxDownloads;
    }

    public int getMaxDaysToStore() {
        return maxDaysToStore;
    }

    public void setMaxDaysToStore(int maxDaysToStore) {
        this.maxDaysToStore = maxDaysToStore;
    }

    public boolean isUsePassword() {
        return usePassword;
    }

    public void setUsePassword(boolean usePassword) {
        this.usePassword = usePassword;
    }

    public boolean isUseSmsAuthentication() {
        return useSmsAuthentication;
    }

    public void setUseSmsAuthentication(boolean useSmsAuthentication) {
        this.useSmsAuthentication = useSmsAuthentication;
    }

    public boolean isUseMailEncryption() {
        return useMailEncryption;
    }

    public void setUseMailEncryption(boolean useMailEncryption) {
        this.useMailEncryption = useMailEncryption;
    }

    public MailText getMailText() {
        return mailText;
    }

    public void setMailText(MailText mailText) {
        this.mailText = mailText;
    }

    public String getIdempotencyToken() {
        return idempotencyToken;
    }

    public void setIdempotencyToken(String idempotencyToken) {
        this.idempotencyToken = idempotencyToken;
    }

    @Override
    public String toString() {
        // Includes apiKey, files, sender and recipients through their own toString, but not lang,
        // transferPassword or mailText.
        return "OutlookWebRequestModel{" +
                "apiKey='" + apiKey + '\'' +
                ", transferId='" + transferId + '\'' +
                ", files=" + files +
                ", sender=" + sender +
                ", recipients=" + recipients +
                ", maxDownloads=" + maxDownloads +
                ", maxDaysToStore=" + maxDaysToStore +
                ", usePassword=" + usePassword +
                ", useSmsAuthentication=" + useSmsAuthentication +
                ", useMailEncryption=" + useMailEncryption +
                ", idempotencyToken=" + idempotencyToken +
                '}';
    }

}
