/*
 * Serializable model that gathers what a send needs: the transfer identifier, password, file
 * metadata, sender, recipients, download and storage limits, the password, SMS and mail-encryption
 * switches, and the mail text. Files and recipients are added one at a time rather than set as a
 * whole, and their getters return the live collections.
 */
package com.gardania.portal.shared.outlookweb;

import com.gardania.portal.shared.files.PreSavedFileMetadata;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.upload.MailText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OutlookWebSendModel implements Serializable {
    private TransferIdentifier identifier;
    /**
     * Kept as char[] and stored and returned by reference, so a caller that clears its array
     * afterwards also clears the value held here.
     */
    private char[] transferPassword;
    /**
     * Keeps the order in which files were added and allows duplicates.
     */
    private List<PreSavedFileMetadata> files = new ArrayList<>();
    private SenderInfo sender;
    /**
     * HashSet drops a recipient equal to one already present, so duplicate detection depends on
     * Recipient's equals and hashCode; iteration order is not defined.
     */
    private Set<Recipient> recipients = new HashSet<>();
    /**
     * Both limits and all three switches default to 0 or false until they are set.
     */
    private int maxDownloads;
    private int maxDaysToStore;
    private boolean usePassword;
    private boolean useSmsAuthentication;
    private boolean useMailEncryption;
    private MailText mailText;

    public TransferIdentifier getIdentifier() {
        return identifier;
    }

    public void setIdentifier(TransferIdentifier identifier) {
        this.identifier = identifier;
    }

    public char[] getTransferPassword() {
        return transferPassword;
    }

    public void setTransferPassword(char[] transferPassword) {
        this.transferPassword = transferPassword;
    }

    public List<PreSavedFileMetadata> getFiles() {
        return files;
    }

    /**
     * Appends to the existing list; a null entry is accepted and stored.
     */
    public void addFileMetadata(PreSavedFileMetadata file) {
        this.files.add(file);
    }

    public SenderInfo getSender() {
        return sender;
    }

    public void setSender(SenderInfo sender) {
        this.sender = sender;
    }

    public Set<Recipient> getRecipients() {
        return recipients;
    }

    /**
     * Adding a recipient equal to one already present leaves the set unchanged.
     */
    public void addRecipient(Recipient recipient) {
        this.recipients.add(recipient);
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

}
