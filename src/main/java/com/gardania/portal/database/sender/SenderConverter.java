/*
 * Static mappings between sender entities and the shared sender and registration models. Reading
 * copies just the contact fields into SenderInfo. Building an entity from a registration hashes
 * the account id into the fileId, normalizes the mobile number and stamps the current time.
 */
package com.gardania.portal.database.sender;

import com.gardania.database.entity.SenderEntity;
import com.gardania.portal.logic.security.hash.HashUtil;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.user.UserRegistrationModel;

import java.time.LocalDateTime;

import org.apache.commons.lang3.StringUtils;

public class SenderConverter {
    /**
     * Only name, email and mobile number are copied; flags, ids and dates are not exposed.
     */
    public static SenderInfo convertToSenderInfo(SenderEntity senderEntity) {
        SenderInfo senderInfo = new SenderInfo();
        senderInfo.setName(senderEntity.getName());
        senderInfo.setEmailAddress(senderEntity.getEmail());
        senderInfo.setMobileNumber(senderEntity.getMobileNr());
        return senderInfo;
    }

    public static SenderEntity convertToEntity(UserRegistrationModel registrationModel, SenderType senderType, String accountId, String appSalt) {
        SenderEntity sender = new SenderEntity();
        // The fileId is derived from the account id with the application salt, so the same account
        // and salt always give the same fileId.
        sender.setFileId(HashUtil.getMD5HashFileId(appSalt, accountId));
        sender.setName(registrationModel.getName());
        sender.setEmail(registrationModel.getEmailAddress());
        // An empty or null mobile number is stored as null, never as an empty string.
        sender.setMobileNr(StringUtils.isEmpty(registrationModel.getMobileNumber()) ? null : registrationModel.getMobileNumber());
        sender.setCookie((byte) (registrationModel.isUseCookie() ? 1 : 0));
        sender.setValid((byte) 1);
        // The sender type's numeric value is narrowed to a byte for the invited column.
        sender.setInvited((byte) senderType.getValue());
        sender.setSenderId(null);
        sender.setRecipient(null);
        sender.setRegisterDate(LocalDateTime.now());
        return sender;
    }

    /**
     * Same mapping as the four-argument overload, except that the sender id and recipient are set
     * instead of nulled.
     */
    public static SenderEntity convertToEntity(UserRegistrationModel registrationModel, SenderType senderType, String accountId, String appSalt, String senderUserId, String recipient) {
        SenderEntity sender = new SenderEntity();
        sender.setFileId(HashUtil.getMD5HashFileId(appSalt, accountId));
        sender.setName(registrationModel.getName());
        sender.setEmail(registrationModel.getEmailAddress());
        sender.setMobileNr(StringUtils.isEmpty(registrationModel.getMobileNumber()) ? null : registrationModel.getMobileNumber());
        sender.setCookie((byte) (registrationModel.isUseCookie() ? 1 : 0));
        sender.setValid((byte) 1);
        sender.setInvited((byte) senderType.getValue());
        sender.setSenderId(senderUserId);
        sender.setRecipient(recipient);
        sender.setRegisterDate(LocalDateTime.now());
        return sender;
    }
}
