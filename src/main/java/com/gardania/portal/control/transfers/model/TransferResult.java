/*
 * Holds a transfer id and the first eight characters of a conversation id.
 */
package com.gardania.portal.control.transfers.model;

import java.io.Serializable;

public class TransferResult implements Serializable {

    private String transferId;
    private String conversationId;

    public TransferResult(String transferId, String conversationId) {
        this.transferId = transferId;
        // Keeps only the first eight characters, so "abcdef123456" becomes "abcdef12". A shorter
        // id throws StringIndexOutOfBoundsException, and a null id throws NullPointerException.
        this.conversationId = conversationId.substring(0, 8);
    }

    public String getTransferId() {
        return transferId;
    }

    public String getConversationId() {
        return conversationId;
    }

}
