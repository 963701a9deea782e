/*
 * Holds a numeric id, an encoded key, and two transfer ids labelled from and to. It only stores
 * these values; it does not check or decode them.
 */
package com.gardania.database.entity;

public class TransferKeysEntity {
    private int id;
    private String encodedKey;
    private String transferIdFrom;
    private String transferIdTo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEncodedKey() {
        return encodedKey;
    }

    public void setEncodedKey(String encodedKey) {
        this.encodedKey = encodedKey;
    }

    public String getTransferIdFrom() {
        return transferIdFrom;
    }

    public void setTransferIdFrom(String transferIdFrom) {
        this.transferIdFrom = transferIdFrom;
    }

    public String getTransferIdTo() {
        return transferIdTo;
    }

    public void setTransferIdTo(String transferIdTo) {
        this.transferIdTo = transferIdTo;
    }
}
