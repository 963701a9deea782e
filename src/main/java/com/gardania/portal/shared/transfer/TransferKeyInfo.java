/*
 * Pairs an encoded key with a transferIdTo value, both fixed at construction because the class has
 * no setters, and stored without null checks.
 */
package com.gardania.portal.shared.transfer;

public class TransferKeyInfo {

    private String encodedKey;
    private String transferIdTo;

    public TransferKeyInfo(String encodedKey, String transferIdTo) {
        this.encodedKey = encodedKey;
        this.transferIdTo = transferIdTo;
    }

    public String getEncodedKey() {
        return encodedKey;
    }

    public String getTransferIdTo() {
        return transferIdTo;
    }
}
