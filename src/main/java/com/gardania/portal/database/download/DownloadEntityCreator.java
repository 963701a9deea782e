/*
 * Builds unsaved download records, stamping each with the transfer id, filename, downloader email,
 * IP and the current time. One overload takes the filename and encrypted-message flag from
 * FileDownloadData, and the other takes a plain filename.
 */
package com.gardania.portal.database.download;

import com.gardania.database.entity.DownloadsEntity;
import com.gardania.portal.shared.download.FileDownloadData;

import java.sql.Timestamp;
import java.time.LocalDateTime;

public class DownloadEntityCreator {

    public static DownloadsEntity createDownloadEntity(String transferId, FileDownloadData file, String email,
            String ip) {
        DownloadsEntity entity = new DownloadsEntity();

        // The transfer id is stored in the entity's fileId field.
        entity.setFileId(transferId);
        entity.setFilename(file.getFilename());
        entity.setEncryptedMessage(file.isEncryptedMessage());
        entity.setEmail(email);
        entity.setIp(ip);
        // The timestamp is taken from the local clock of the JVM at the moment the record is
        // built, not when it is saved.
        entity.setDate(Timestamp.valueOf(LocalDateTime.now()));

        return entity;
    }

    public static DownloadsEntity createDownloadEntity(String transferId, String filename, String email, String ip) {
        DownloadsEntity entity = new DownloadsEntity();

        entity.setFileId(transferId);
        entity.setFilename(filename);
        // This overload always marks the download as not an encrypted message.
        entity.setEncryptedMessage(false);
        entity.setEmail(email);
        entity.setIp(ip);
        entity.setDate(Timestamp.valueOf(LocalDateTime.now()));

        return entity;
    }
}
