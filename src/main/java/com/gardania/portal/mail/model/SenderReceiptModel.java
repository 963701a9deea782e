/*
 * Serializable bean holding what a sender receipt mail needs about one transfer: identifiers,
 * password, storage days, sender, recipients, files, subject, message and two flags. The recipient
 * set and file list start empty, so a fresh instance can be read without null checks.
 * getFilesTotalSize derives the readable total size from the file list.
 */
package com.gardania.portal.mail.model;

import com.gardania.portal.logic.SizeFormatter;
import com.gardania.portal.logic.upload.TransferPassword;
import com.gardania.portal.shared.files.FileInfo;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.transfer.TransferIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SenderReceiptModel implements Serializable {
    private TransferIdentifier identifier;
    private TransferPassword transferPassword;
    private String blockId;
    private String conversationId;
    /**
     * Stays 0 until set, since it is a primitive int.
     */
    private int maxDaysToStore;
    private SenderInfo senderInfo;
    /**
     * Held as a HashSet, so recipients that are equal by Recipient's equals are kept only once.
     */
    private Set<Recipient> recipients = new HashSet<>();
    private List<FileInfo> fileInfoList = new ArrayList<>();
    private String subject;
    private String message;
    private boolean isOutlookReceipt;
    private boolean isTokenRequired;

    public TransferIdentifier getIdentifier() {
        return identifier;
    }

    public void setIdentifier(TransferIdentifier identifier) {
        this.identifier = identifier;
    }

    public TransferPassword getTransferPassword() {
        return transferPassword;
    }

    public void setTransferPassword(TransferPassword transferPassword) {
        this.transferPassword = transferPassword;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getMaxDaysToStore() {
        return maxDaysToStore;
    }

    public void setMaxDaysToStore(int maxDaysToStore) {
        this.maxDaysToStore = maxDaysToStore;
    }

    public SenderInfo getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(SenderInfo senderInfo) {
        this.senderInfo = senderInfo;
    }

    /**
     * Returns the field itself, so changes made through it alter this model.
     */
    public Set<Recipient> getRecipients() {
        return recipients;
    }

    /**
     * Replaces the held set outright, including with null.
     */
    public void setRecipients(Set<Recipient> recipients) {
        this.recipients = recipients;
    }

    public List<FileInfo> getFileInfoList() {
        return fileInfoList;
    }

    public void setFileInfoList(List<FileInfo> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isOutlookReceipt() {
        return isOutlookReceipt;
    }

    public void setOutlookReceipt(boolean outlookReceipt) {
        isOutlookReceipt = outlookReceipt;
    }

    public boolean isTokenRequired() {
        return isTokenRequired;
    }

    public void setTokenRequired(boolean tokenRequired) {
        isTokenRequired = tokenRequired;
    }

    /**
     * Sums getSize over every file and formats the sum; an empty list gives 0, while a list set to
     * null makes the stream call throw.
     */
    public String getFilesTotalSize() {
        long size = this.fileInfoList.stream().mapToLong(FileInfo::getSize).sum();
        return SizeFormatter.format(size);
    }
}
