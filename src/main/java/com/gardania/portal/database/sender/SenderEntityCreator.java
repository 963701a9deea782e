/*
 * Builds unsaved SenderEntity rows for the different ways a sender can appear on a transfer:
 * direct, invited, registered user, upload link and reply. Every variant marks the row valid and
 * stamps the current time. They differ in how fileId is set, sometimes taken as given and
 * sometimes hashed with the configured salt, and in which sender type goes into the invited
 * column. Nothing here touches the database.
 */
package com.gardania.portal.database.sender;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.entity.SenderEntity;
import com.gardania.portal.logic.security.hash.HashUtil;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.uploadlink.UploadLinkInfo;
import com.gardania.portal.shared.user.UserDetails;

import java.time.LocalDateTime;

import org.apache.commons.lang3.StringUtils;

public class SenderEntityCreator {
    private final String salt;

    public SenderEntityCreator(Settings settings) {
        this.salt = settings.getSettings(Setting.SALT);
    }

    /**
     * Senders built from SenderInfo never use the cookie flag.
     */
    public SenderEntity create(TransferIdentifier identifier, SenderInfo senderInfo, SenderType senderType) {
        return create(
                identifier,
                senderInfo.getName(),
                senderInfo.getEmailAddress(),
                senderInfo.getMobileNumber(),
                false,
                senderType
        );
    }

    public SenderEntity create(TransferIdentifier identifier, String name, String email, String mobileNr, boolean useCookie, SenderType senderType) {
        SenderEntity sender = new SenderEntity();
        // The identifier value is stored as is, with no hashing.
        sender.setFileId(identifier.getValue());
        sender.setName(name);
        sender.setEmail(email);
        // A null or empty mobile number leaves the entity's field unset.
        if (!StringUtils.isEmpty(mobileNr)) {
            sender.setMobileNr(mobileNr);
        }
        sender.setCookie((byte) (useCookie ? 1 : 0));
        sender.setValid((byte) 1);
        sender.setInvited((byte) senderType.getValue());
        sender.setRegisterDate(LocalDateTime.now());

        return sender;
    }

    public SenderEntity createInvitedSender(String sendId, String inviteRecipient, String inviteSender, String inviteSenderMobileNr) {
        SenderEntity sender = new SenderEntity();
        // Unlike the identifier-based create, the send id is hashed with the salt to form the
        // fileId.
        sender.setFileId(HashUtil.getMD5HashFileId(salt, sendId));
        // The invited person's address fills both name and email, while the recipient fields hold
        // the inviting sender's contact.
        sender.setName(inviteRecipient);
        sender.setEmail(inviteRecipient);
        sender.setRecipient(inviteSender);
        sender.setRecipientMobileNr(inviteSenderMobileNr);
        sender.setCookie((byte) 0);
        sender.setValid((byte) 1);
        sender.setInvited((byte) SenderType.INVITED.getValue());
        sender.setRegisterDate(LocalDateTime.now());

        return sender;
    }

    public SenderEntity createTransferSender(String hashedTransferId, UserDetails user) {
        SenderEntity newSender = new SenderEntity();
        newSender.setFileId(hashedTransferId);
        newSender.setName(user.getName());
        newSender.setEmail(user.getEmailAddress());
        newSender.setValid((byte) 1);
        newSender.setCookie((byte) (user.isUseCookie() ? 1 : 0));

        // Each registered user type maps to its matching FROM_ type, so an INVITED user becomes
        // FROM_INVITE; any other type throws IllegalArgumentException to the caller, and a null
        // type throws NullPointerException.
        switch (user.getSenderType()) {
            case INVITED:
                newSender.setInvited((byte) SenderType.FROM_INVITE.getValue());
                break;
            case UPLOAD_LINK_REGISTERED:
                newSender.setInvited((byte) SenderType.FROM_UPLOAD_LINK_REGISTERED.getValue());
                break;
            case SELF_REGISTERED:
                newSender.setInvited((byte) SenderType.FROM_SELF_REGISTERED.getValue());
                break;
            default:
                throw new IllegalArgumentException("SenderType invalid for creating a new sender");
        }

        // Recipient fields are filled only when the user has a recipient attached.
        if (user.getRecipient() != null) {
            newSender.setRecipient(user.getRecipient().getEmailAddress());
            newSender.setRecipientMobileNr(user.getRecipient().getMobileNr());
        }

        newSender.setRegisterDate(LocalDateTime.now());
        // The sender id is the salted hash of the user id, not the raw id.
        newSender.setSenderId(HashUtil.getMD5HashFileId(salt, user.getId()));
        newSender.setMobileNr(user.getMobileNr());

        return newSender;
    }

    public SenderEntity createUploadLinkTransferSender(String hashedTransferId, UploadLinkInfo uploadLinkInfo, SenderInfo senderInfo) {
        SenderEntity senderEntity = new SenderEntity();
        senderEntity.setFileId(hashedTransferId);
        senderEntity.setName(senderInfo.getName());
        senderEntity.setEmail(senderInfo.getEmailAddress());
        senderEntity.setValid((byte) 1);
        senderEntity.setCookie((byte) 0);
        senderEntity.setInvited((byte) SenderType.FROM_UPLOAD_LINK.getValue());
        senderEntity.setRecipient(uploadLinkInfo.getRecipientEmailAddress());
        senderEntity.setRegisterDate(LocalDateTime.now());
        // The upload link's own id is stored unhashed as the sender id, and the link's recipient
        // email as the recipient.
        senderEntity.setSenderId(uploadLinkInfo.getId());
        return senderEntity;
    }

    public SenderEntity createReplySender(String transferId, SenderInfo senderInfo) {
        SenderEntity newSender = new SenderEntity();
        // The transfer id is stored as given; reply senders never have a recipient or sender id
        // set here.
        newSender.setFileId(transferId);
        newSender.setName(senderInfo.getName());
        newSender.setEmail(senderInfo.getEmailAddress());
        newSender.setMobileNr(senderInfo.getMobileNumber());
        newSender.setValid((byte) 1);
        newSender.setCookie((byte) 0);
        newSender.setInvited((byte) SenderType.FROM_REPLY.getValue());
        newSender.setRegisterDate(LocalDateTime.now());

        return newSender;
    }

}
