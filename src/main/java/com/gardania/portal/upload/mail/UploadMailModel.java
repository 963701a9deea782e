/*
 * A mutable holder of twelve values describing one upload's mails: the transfer, its identifier
 * and password, a block id, sender info and type, recipients, subject, message, file count and two
 * flags. Each field has one getter and one setter that store and return it as is, with no checks
 * or derived values. Callers fill it through the setters in any order and read it back later.
 */
package com.gardania.portal.upload.mail;

import com.gardania.portal.logic.upload.TransferPassword;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferInfo;

import java.io.Serializable;
import java.util.Set;

/**
 * The UploadMailModel contains the settings for the mailings associated with an upload.
 */
public class UploadMailModel implements Serializable {
    /**
     * No field is transient, so Java serialization writes each one, and any non-null value whose
     * runtime class is not Serializable makes writing fail with NotSerializableException. With no
     * serialVersionUID declared, one is computed from the class shape.
     */
    private TransferInfo transferInfo;
    private TransferIdentifier identifier;
    private TransferPassword password;
    private String blockId;
    private SenderInfo senderInfo;
    private SenderType senderType;
    private Set<Recipient> recipients;
    private String subject;
    private String message;
    /**
     * Stays 0, and both flags stay false, until the setters run.
     */
    private int nrOrFilesInTransfer;
    private boolean useEncryption;
    private boolean fromEmailClient;

    public TransferInfo getTransferInfo() {
        return transferInfo;
    }

    public void setTransferInfo(TransferInfo transferInfo) {
        this.transferInfo = transferInfo;
    }

    public TransferIdentifier getIdentifier() {
        return identifier;
    }

    public void setIdentifier(TransferIdentifier identifier) {
        this.identifier = identifier;
    }

    public TransferPassword getPassword() {
        return password;
    }

    public void setPassword(TransferPassword password) {
        this.password = password;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public SenderInfo getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(SenderInfo senderInfo) {
        this.senderInfo = senderInfo;
    }

    public SenderType getSenderType() {
        return senderType;
    }

    public void setSenderType(SenderType senderType) {
        this.senderType = senderType;
    }

    public Set<Recipient> getRecipients() {
        return recipients;
    }

    /**
     * Keeps the caller's set itself, not a copy, and getRecipients returns that same set, so
     * changes on either side show in the model. Null is stored as well.
     */
    public void setRecipients(Set<Recipient> recipients) {
        this.recipients = recipients;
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

    public int getNrOrFilesInTransfer() {
        return nrOrFilesInTransfer;
    }

    public void setNrOrFilesInTransfer(int nrOrFilesInTransfer) {
        this.nrOrFilesInTransfer = nrOrFilesInTransfer;
    }

    public boolean isUseEncryption() {
        return useEncryption;
    }

    public void setUseEncryption(boolean useEncryption) {
        this.useEncryption = useEncryption;
    }

    public boolean isFromEmailClient() {
        return fromEmailClient;
    }

    public void setFromEmailClient(boolean fromEmailClient) {
        this.fromEmailClient = fromEmailClient;
    }
}
