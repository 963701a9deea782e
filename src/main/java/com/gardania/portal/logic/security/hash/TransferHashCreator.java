/*
 * Binds one salt, given directly or read from the SALT setting, to the transfer hashing helpers in
 * HashUtil. Id hashes are salt-prefixed MD5 hex of the value plus the salt, and password hashes
 * are MD5 hex of the salt plus the value, with no prefix.
 */
package com.gardania.portal.logic.security.hash;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;

public class TransferHashCreator {

    private final String salt;

    public TransferHashCreator(String salt) {
        this.salt = salt;
    }
    
    public TransferHashCreator(Settings settings) {
    	this.salt = settings.getSettings(Setting.SALT);
    }

    public String getIdHash(String value) {
        return HashUtil.getMD5HashFileId(salt, value);
    }

    @Deprecated
    public String getPasswordHash(String value) {
        return HashUtil.getHashedTransferPassword(salt, value);
    }

}
