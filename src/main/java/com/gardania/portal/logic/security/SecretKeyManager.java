/*
 * Returns the AES key for a transfer, protected by the transfer password. A stored key is
 * decrypted with the password; otherwise a new key is created, stored encrypted with that
 * password, and returned. Lookup and creation run under one lock.
 */
package com.gardania.portal.logic.security;

import com.gardania.configuration.Settings;
import com.gardania.portal.database.transferkeys.TransferKeyCreator;
import com.gardania.portal.database.transferkeys.TransferKeyFinder;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.security.encryption.KeyEncryption;
import com.gardania.portal.shared.transfer.ImmutableTransferIdentifier;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.sys.ResultException;

import javax.crypto.SecretKey;

public class SecretKeyManager {

    private TransferKeyFinder keyFinder;
    private TransferKeyCreator keyCreator;

    /**
     * Lock so that looking up and creating a transfer key happens for one request at a time.
     */
    private static class SecretKeyManagerLock{
    }

    public SecretKeyManager(Settings settings){
        keyFinder = new TransferKeyFinder(settings);
        keyCreator = new TransferKeyCreator(settings);
    }

    public SecretKey getSecretKeyForTransferId(String transferId, String transferPassword) throws EncryptionException, ResultException {
        TransferIdentifier identifier = ImmutableTransferIdentifier.builder().value(transferId).isHashed(false).build();
        // The lock is the nested class object, which every instance in the JVM shares. This makes
        // the check and the create act as one step, so two concurrent calls for the same transfer
        // cannot both store a new key.
        synchronized (SecretKeyManagerLock.class){
            if(keyFinder.hasKey(identifier)) {
                String encodedKey = keyFinder.findKey(identifier).resolve();
                return KeyEncryption.decrypt(encodedKey, transferPassword.toCharArray());
            }else{
                SecretKey secretKey = SecretKeyCreator.createTransferKey();
                keyCreator.create(transferId,
                        KeyEncryption.encrypt(secretKey,
                                transferPassword.toCharArray())).resolve();
                return secretKey;
            }
        }
    }

}
