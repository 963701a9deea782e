/*
 * Mutable bean that gathers, for one recipient, the transfer's identifier and password, the
 * sender's details and type, the recipient address, and either a conversation id or a subject and
 * message. All fields start null and setters store what they are given, so the code building the
 * mail must fill the fields its case needs; nothing here enforces which group is present.
 */
package com.gardania.portal.mail.model;

import com.gardania.portal.logic.upload.TransferPassword;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.transfer.TransferIdentifier;

import java.io.Serializable;

/**
 * Values for the notification mail sent to one recipient of a transfer. Subject and message are
 * used for a normal transfer, the conversation id for an encrypted message.
 */
public class RecipientMailModel implements Serializable {
    /**
     * Java serialization of this model succeeds only if the TransferIdentifier, TransferPassword,
     * SenderInfo and SenderType values are themselves serializable, since no field is transient.
     */
    private TransferIdentifier identifier;
    private TransferPassword transferPassword;
    private SenderInfo senderInfo;
    private SenderType senderType;
    /**
     * A single address: a transfer with several recipients needs one model per recipient.
     */
    private String recipientEmail;
    private String conversationId;
    private String subject;
    /**
     * No length or format checks; the text is stored as given.
     */
    private String message;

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

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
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
}
