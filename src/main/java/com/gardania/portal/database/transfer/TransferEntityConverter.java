/*
 * Copies transfer data field by field between the Hibernate entities (TransferEntity,
 * SecureMessageEntity, FilesEntity) and the shared TransferInfo, TransferDetails, SecureMessage
 * and FileDetails objects. Reads go through copyEntityInfo for the common fields, and the details
 * conversion adds the message and the file set. Writes go through convertToEntity, which builds a
 * new entity graph from an info, an optional message and a file set. No state is kept, and every
 * call returns newly built objects.
 */
package com.gardania.portal.database.transfer;

import com.gardania.database.entity.FilesEntity;
import com.gardania.database.entity.SecureMessageEntity;
import com.gardania.database.entity.TransferEntity;
import com.gardania.portal.shared.files.FileDetails;
import com.gardania.portal.shared.transfer.SecureMessage;
import com.gardania.portal.shared.transfer.TransferDetails;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.portal.shared.transfer.TransferStatus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class TransferEntityConverter {

    static TransferInfo convertToInfo(TransferEntity entity) {
        TransferInfo transferInfo = new TransferInfo();
        // Only the shared fields are copied into a plain TransferInfo, so the entity's message and
        // files are not read here.
        copyEntityInfo(entity, transferInfo);
        return transferInfo;
    }

    static TransferDetails convertToDetails(TransferEntity entity) {
        TransferDetails details = new TransferDetails();
        // copyEntityInfo accepts a TransferDetails as a TransferInfo, so the common fields are set
        // by the same code as in convertToInfo.
        copyEntityInfo(entity, details);
        details.setSecureMessage(toSecureMessage(entity.getSecureMessage()));
        // The entity's file set must be non-null because toFileDetailsSet iterates it directly; an
        // empty set gives an empty result.
        details.setFiles(toFileDetailsSet(entity.getFiles()));
        return details;
    }

    /**
     * Output order matches the input list, and an empty list gives an empty list.
     */
    static List<TransferDetails> convertToDetailsList(List<TransferEntity> entityList) {
        List<TransferDetails> transferDetailsList = new ArrayList<>();
        for (TransferEntity entity : entityList) {
            transferDetailsList.add(convertToDetails(entity));
        }
        return transferDetailsList;
    }

    private static void copyEntityInfo(TransferEntity entity, TransferInfo info) {
        info.setTransferId(entity.getTransferId());
        info.setConversationId(entity.getConversationId());
        // The entity's block id is carried in the info's blockPassword field, and convertToEntity
        // maps it back the same way.
        info.setBlockPassword(entity.getBlockId());
        info.setBlockedBy(entity.getBlockedBy());
        info.setSecure(entity.isSecure());
        info.setDate(entity.getDate());
        info.setSenderIP(entity.getSenderIP());
        info.setPassword(entity.getPassword());
        info.setSmsAuthenticationUsed(entity.isSmsAuthenticationUsed());
        info.setTimesDownloadable(entity.getTimesDownloadable());
        info.setDaysToStore(entity.getDaysToStore());
        // getEnum turns the stored status number into a TransferStatus; convertToEntity does the
        // reverse with getValue.
        info.setStatus(TransferStatus.getEnum(entity.getStatus()));
    }

    private static SecureMessage toSecureMessage(SecureMessageEntity secureMessageEntity) {
        // A transfer with no message keeps a null message rather than an empty one.
        if (secureMessageEntity == null) {
            return null;
        }

        SecureMessage secureMessage = new SecureMessage();
        secureMessage.setSubject(secureMessageEntity.getSubject());
        secureMessage.setMessage(secureMessageEntity.getMessage());
        return secureMessage;
    }

    private static Set<FileDetails> toFileDetailsSet(Set<FilesEntity> filesEntitySet) {
        // Each entity becomes a new FileDetails, and any that are equal under FileDetails equality
        // collapse into one element of the HashSet.
        Set<FileDetails> fileDetailsSet = new HashSet<>();
        for (FilesEntity entity : filesEntitySet) {
            FileDetails fileDetails = new FileDetails();
            fileDetails.setLocation(entity.getLocation());
            fileDetails.setFilename(entity.getFilename());
            fileDetails.setSize(entity.getSize());
            fileDetails.setChecksum(entity.getChecksum());
            fileDetails.setEncryptedMessage(entity.isEncryptedMessage());
            fileDetailsSet.add(fileDetails);
        }
        return fileDetailsSet;
    }

    static TransferEntity convertToEntity(TransferInfo info, SecureMessage message, Set<FileDetails> files) {
        TransferEntity entity = new TransferEntity();
        entity.setTransferId(info.getTransferId());
        entity.setConversationId(info.getConversationId());
        entity.setBlockId(info.getBlockPassword());
        entity.setBlockedBy(info.getBlockedBy());
        entity.setSecure(info.isSecure());
        entity.setDate(info.getDate());
        entity.setSenderIP(info.getSenderIP());
        entity.setPassword(info.getPassword());
        entity.setSmsAuthenticationUsed(info.isSmsAuthenticationUsed());
        // These narrowing casts store the int counts as short, so a value above 32767 wraps; for
        // example, 40000 becomes -25536.
        entity.setTimesDownloadable((short) info.getTimesDownloadable());
        entity.setDaysToStore((short) info.getDaysToStore());
        entity.setSecureMessage(toSecureMessageEntity(message));
        // info.getStatus() must be non-null, and its numeric value is stored as a byte.
        entity.setStatus((byte) info.getStatus().getValue());
        // files must be non-null because toFilesEntitySet iterates it directly.
        entity.setFiles(toFilesEntitySet(files));
        return entity;
    }

    private static SecureMessageEntity toSecureMessageEntity(SecureMessage secureMessage) {
        if (secureMessage == null) {
            return null;
        }
        SecureMessageEntity entity = new SecureMessageEntity();
        entity.setSubject(secureMessage.getSubject());
        entity.setMessage(secureMessage.getMessage());
        return entity;
    }

    /**
     * This method is package-visible rather than private, so other classes in this package can
     * build file entities without converting a whole transfer.
     */
    static Set<FilesEntity> toFilesEntitySet(Set<FileDetails> fileDetails) {
        Set<FilesEntity> filesEntities = new HashSet<>();
        for (FileDetails details : fileDetails) {
            FilesEntity entity = new FilesEntity();
            entity.setLocation(details.getLocation());
            entity.setFilename(details.getFilename());
            entity.setSize(details.getSize());
            entity.setChecksum(details.getChecksum());
            entity.setEncryptedMessage(details.isEncryptedMessage());
            filesEntities.add(entity);
        }
        return filesEntities;
    }
}
