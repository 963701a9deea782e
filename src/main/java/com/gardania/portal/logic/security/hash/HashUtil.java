/*
 * Static helpers that hash a value joined with a salt, using MD5 or SHA-384, and return the digest
 * as text. The salt either comes from the caller or is read from the SALT setting on each call.
 * Each helper logs any failure and returns an empty string instead of throwing.
 */
package com.gardania.portal.logic.security.hash;

import com.gardania.configuration.Setting;
import com.gardania.configuration.SettingsFactory;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HashUtil {
	private static final Logger LOGGER = LoggerFactory.getLogger(HashUtil.class);
	
    public static String getMD5HashFileId(String salt, String value) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // Here the value comes before the salt, unlike the password helpers. getBytes uses the
            // platform default charset, so the same inputs can hash differently under another
            // default.
            md5.update((value + salt).getBytes());
            // Signum 1 makes the digest a non-negative number, and toString(16) then gives
            // lowercase hex without leading zeros, so the result can be shorter than 32 digits.
            BigInteger hash = new BigInteger(1, md5.digest());
            // The plain salt is prefixed to the hex digest, so the output always starts with the
            // salt.
            return salt + hash.toString(16);
        } catch (Exception e) {
        	LOGGER.error("Failed to get MD5 hash of given value", e);
        }
        return "";
    }
    
    public static String getMD5Hash(String salt, String value) {
    	try {
    		// DigestUtils encodes the string as UTF-8 and returns 32 lowercase hex digits with
    		// leading zeros kept, so its output can differ from the BigInteger-based helpers for
    		// the same input.
    		return DigestUtils.md5Hex(value + salt);
    	} catch(Exception e) {
    		LOGGER.error("Failed to get MD5 hash of given value", e);
    	}
    	return "";
    }

    public static String getHashedTransferPassword(String salt, String password) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update((salt + password).getBytes());
            BigInteger hash = new BigInteger(1, md5.digest());
            return hash.toString(16);
        } catch (Exception e) {
        	LOGGER.error("Failed to get MD5 hash of given password", e);
        }
        return "";
    }

    public static String getSHA384PasswordHash(String value) {
        try {
            // The salt is read from settings again on every call, so changing the setting changes
            // every later hash.
            String salt = SettingsFactory.getMainInstance().getSettings(Setting.SALT);
            MessageDigest md = MessageDigest.getInstance("SHA-384");
            md.update((salt + value).getBytes());
            BigInteger hash = new BigInteger(1, md.digest());
            return hash.toString(48);
        } catch (Exception e) {
        	LOGGER.error("Failed to get SHA-384 hash of given value", e);
        }
        return "";
    }

    public static String getMD5HashPassword(String password) {
        try {
            String salt = SettingsFactory.getMainInstance().getSettings(Setting.SALT);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update((salt + password).getBytes());
            BigInteger hash = new BigInteger(1, md5.digest());
            // The salt is prefixed to the digest, as in getMD5HashFileId, but here it was hashed
            // in front of the password.
            return salt + hash.toString(16);
        } catch (Exception e) {
        	LOGGER.error("Failed to get MD5 hash of password", e);
        }
        return "";
    }
    
    public static String getMD5HashPasswordOld(String password) {
        try {
            MessageDigest md5old = MessageDigest.getInstance("MD5");
            // No salt is mixed in here, and a null password ends in the catch below with an empty
            // result.
            md5old.update(password.getBytes());
            BigInteger oldhash = new BigInteger(1, md5old.digest());
            return oldhash.toString(16);
        } catch (Exception e) {
        	LOGGER.error("Failed to get old MD5 hash of password", e);
        }
        return "";
    }


}
