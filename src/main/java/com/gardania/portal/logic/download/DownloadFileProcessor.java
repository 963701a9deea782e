/*
 * Serves one file download. It finds the requested file among those stored on the HTTP session
 * under the download id, checks the downloader's per-file limit and the transfer's remaining days,
 * opens and decrypts the file from disk, records the download, and mails a notification. process
 * runs these steps in that order and turns every failure into an error Result. The session's set
 * of available files and the secret key come from outside; this class only reads them.
 */
package com.gardania.portal.logic.download;

import com.gardania.configuration.Settings;
import com.gardania.portal.control.session.DownloadSessionAttribute;
import com.gardania.portal.control.session.SessionHelper;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.database.transferkeys.TransferKeyFinder;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.security.encryption.FileEncryption;
import com.gardania.portal.logic.transfer.TransferManager;
import com.gardania.portal.mail.NotificationMail;
import com.gardania.portal.shared.download.DownloadInfo;
import com.gardania.portal.shared.download.FileDownloadData;
import com.gardania.portal.shared.download.InvalidDownloadRequestException;
import com.gardania.portal.shared.download.request.DownloadModel;
import com.gardania.portal.shared.download.session.FileSessionData;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;

import jakarta.servlet.http.HttpSession;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Optional;
import java.util.Set;

import javax.crypto.SecretKey;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadFileProcessor {
    private static final Logger LOGGER = LoggerFactory.getLogger(DownloadFileProcessor.class);

    private final RequestInfo requestInfo;
    private final SessionHelper sessionHelper;
    private final TransferManager transferManager;
    private final TransferKeyFinder transferKeyFinder;
    private final DownloadManager downloadManager;
    private final DownloadInfoAssembler downloadInfoAssembler;
    private final NotificationMail notificationMail;

    public DownloadFileProcessor(RequestInfo requestInfo, HttpSession session, Settings settings) {
        this.requestInfo = requestInfo;
        this.sessionHelper = new SessionHelper(session);
        this.transferManager = new TransferManager(settings);
        this.transferKeyFinder = new TransferKeyFinder(settings);
        this.downloadManager = new DownloadManager(settings);
        this.downloadInfoAssembler = new DownloadInfoAssembler(settings);
        this.notificationMail = new NotificationMail(settings);
    }

    /**
     * The download is recorded when the decrypted stream is opened, before any content has been
     * read by the caller.
     */
    Result<FileDownloadData> process(TransferIdentifier identifier, DownloadModel downloadModel, SecretKey secretKey) {
        try {
            // A missing file id is rejected before any session or database access.
            if (StringUtils.isEmpty(downloadModel.getFileId())) {
                throw new InvalidDownloadRequestException("No file specified");
            }

            var fileSessionData = getFileSessionData(downloadModel);
            TransferInfo transferInfo = transferManager.getTransferInfo(identifier).resolve();
            if (!downloadManager.isDownloadable(transferInfo, fileSessionData.getFilename(), downloadModel.getEmailAddress())) {
                throw new InvalidDownloadRequestException("Download request received for file, but max downloads or days to store is exceeded");
            }

            var fileDownloadData = getFileDownloadData(fileSessionData, identifier, secretKey);
            // Recording must come before the notification. The notification's counts then include
            // this download, which makes the "first download" test for encrypted messages equal 1.
            downloadManager.addDownload(identifier.getValue(), fileDownloadData, downloadModel.getEmailAddress(), requestInfo);
            sendFileDownloadNotification(identifier, downloadModel, fileSessionData);
            return Result.success(fileDownloadData);
        } catch (InvalidDownloadRequestException de) {
            LOGGER.error("Invalid download request from: {}. Error: {}", downloadModel.getEmailAddress(), de.getMessage());
            return Result.error(de.getMessage());
        } catch (ResultException re) {
            LOGGER.error("Failed to process download request from: {}. Error: {}", downloadModel.getEmailAddress(), re.getMessage());
            return Result.error(re.getMessage());
        } catch (Exception e) {
            LOGGER.error("Failed to process download request from: {}.", downloadModel.getEmailAddress(), e);
            return Result.error("Failed to process download request");
        }
    }

    /**
     * The session attribute is keyed by download id. The file is matched by fileId, and the first
     * match wins.
     */
    private FileSessionData getFileSessionData(DownloadModel downloadModel) throws InvalidDownloadRequestException {
        var fileSessionDataSetObject = sessionHelper.getObjectForIdentifier(DownloadSessionAttribute.AVAILABLE_FILES, downloadModel.getDownloadId());
        if (fileSessionDataSetObject == null) {
            throw  new InvalidDownloadRequestException("Session contains no available files for download");
        }

        // The attribute is assumed to be a Set of FileSessionData. Any other type throws
        // ClassCastException, which process reports with its generic error.
        @SuppressWarnings("unchecked") Set<FileSessionData> fileSessionDataSet = (Set<FileSessionData>) fileSessionDataSetObject;
        Optional<FileSessionData> fileOptional = fileSessionDataSet.stream()
                .filter(fileSessionData -> fileSessionData.getFileId().equals(downloadModel.getFileId()))
                .findFirst();

        if (fileOptional.isPresent()) {
            return fileOptional.get();
        } else {
            throw new InvalidDownloadRequestException("Requested file not present on session");
        }
    }

    /**
     * The path is the location concatenated directly with the filename, so the stored location
     * must end with a path separator.
     */
    private FileDownloadData getFileDownloadData(FileSessionData fileSessionData, TransferIdentifier identifier, SecretKey secretKey) throws FileNotFoundException, EncryptionException {
        String filePath = fileSessionData.getLocation() + fileSessionData.getFilename();
        // When no transfer key is stored for the identifier, the three-argument decrypt overload
        // is used with true. Otherwise the two-argument overload is used. The same secretKey is
        // passed either way.
        if (!transferKeyFinder.hasKey(identifier)) {
            var inputStream = FileEncryption.decrypt(new FileInputStream(filePath), secretKey, true);
            return new FileDownloadData(fileSessionData, inputStream);
        } else {
            var inputStream = FileEncryption.decrypt(new FileInputStream(filePath), secretKey);
            return new FileDownloadData(fileSessionData, inputStream);
        }
    }

    private void sendFileDownloadNotification(TransferIdentifier identifier, DownloadModel downloadModel, FileSessionData sessionData) throws ResultException {
        int downloaded = downloadManager.getNumberOfFilesDownloaded(identifier.getValue(), downloadModel.getEmailAddress());
        DownloadInfo downloadInfo = downloadInfoAssembler.assemble(identifier, downloadModel.getEmailAddress()).resolve();
        // For an encrypted message, the sender is notified only when this downloader's count for
        // the file is exactly 1, meaning the download just recorded; later downloads send nothing.
        // Ordinary files notify on every download.
        if (sessionData.isEncryptedMessage() && downloadManager.getTimesDownloaded(identifier.getValue(), sessionData.getFilename(), downloadModel.getEmailAddress()) == 1) {
            notificationMail.sendMessageDownloadNotification(downloadInfo, downloadInfo.getSender());
        } else if (!sessionData.isEncryptedMessage()){
            notificationMail.sendFileDownloadNotification(downloadInfo, sessionData.getFilename(), downloaded, getTotalFiles(downloadModel, sessionData.getZipId()));
        }
    }

    /**
     * Counts the session's files in the same zip, excluding encrypted messages. Example: three
     * files with the zip id "z1", one of them an encrypted message, gives 2.
     */
    private long getTotalFiles(DownloadModel downloadModel, String zipId) {
        var fileSessionDataSetObject = sessionHelper.getObjectForIdentifier(DownloadSessionAttribute.AVAILABLE_FILES, downloadModel.getDownloadId());
        @SuppressWarnings("unchecked") Set<FileSessionData> fileSessionDataSet = (Set<FileSessionData>) fileSessionDataSetObject;
        return fileSessionDataSet.stream().filter(fileSessionData -> fileSessionData.getZipId().equals(zipId))
                .filter(fileSessionData -> !fileSessionData.isEncryptedMessage()).count();
    }
}
