/*
 * Serves a zip download request. It takes the file entries that the session holds for the
 * request's download id and zip id, and checks that every one of them may still be downloaded. It
 * then opens decrypted streams for them, records a download for each and notifies the sender. The
 * checks run before any download is recorded, and the notification step runs after recording
 * because it reads the message's download count. Failures do not throw out of process; each is
 * logged with the downloader's address and returned as an error Result.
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
import com.gardania.portal.shared.files.FileDetails;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;

import jakarta.servlet.http.HttpSession;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.crypto.SecretKey;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadZipProcessor {

    private final static Logger LOGGER = LoggerFactory.getLogger(DownloadZipProcessor.class);

    /**
     * Passed unchanged to each addDownload call.
     */
    private final RequestInfo requestInfo;

    /**
     * Wraps the HTTP session from which the available-file sets are read.
     */
    private final SessionHelper sessionHelper;

    private final TransferManager transferManager;
    private final TransferKeyFinder transferKeyFinder;

    private final DownloadManager downloadManager;
    private final DownloadInfoAssembler downloadInfoAssembler;

    private final NotificationMail notificationMail;

    public DownloadZipProcessor(RequestInfo requestInfo, HttpSession session, Settings settings) {
        this.requestInfo = requestInfo;
        this.sessionHelper = new SessionHelper(session);
        this.transferManager = new TransferManager(settings);
        this.transferKeyFinder = new TransferKeyFinder(settings);
        this.downloadManager = new DownloadManager(settings);
        this.downloadInfoAssembler = new DownloadInfoAssembler(settings);
        this.notificationMail = new NotificationMail(settings);
    }

    /**
     * Returns a success holding one FileDownloadData per zip entry, each with an open decrypted
     * stream for the caller to read. InvalidDownloadRequestException and ResultException messages
     * are passed through to the error Result, while any other exception yields a generic message
     * and is logged with its stack trace.
     */
    Result<Set<FileDownloadData>> process(TransferIdentifier transferIdentifier,
                                          DownloadModel downloadModel,
                                          SecretKey transferKey) {
        try {
            // Validate request
            if (StringUtils.isEmpty(downloadModel.getZipId())) {
                // A request without a zip id is rejected before the session is read.
                throw new InvalidDownloadRequestException("No zip id specified");
            }

            // Get data for all files in zip
            Set<FileSessionData> zipSessionData = getZipSessionData(downloadModel);
            // An empty set means the session held files for the download id but none with this zip
            // id.
            if (zipSessionData.isEmpty()) {
                // Should never happen
                throw new InvalidDownloadRequestException("Requested zip not present on session");
            }

            // The transfer info is fetched once and reused for every file's availability check.
            TransferInfo transferInfo = transferManager.getTransferInfo(transferIdentifier.getValue()).resolve();

            // Validate if every file is still available for download
            for (FileSessionData fileSessionData : zipSessionData) {
                if (!downloadManager.isDownloadable(transferInfo, fileSessionData.getFilename(), downloadModel.getEmailAddress())) {
                    throw new InvalidDownloadRequestException("Download request received for zip, but max downloads or days to store is exceeded for one or more files");
                }
            }

            // Compile all file download data
            Set<FileDownloadData> zipDownloadData = getZipDownloadData(transferIdentifier, zipSessionData, transferKey);

            // Update all downloads for zip
            for (FileDownloadData fileDownloadData : zipDownloadData) {
                downloadManager.addDownload(transferIdentifier.getValue(), fileDownloadData, downloadModel.getEmailAddress(), requestInfo);
            }

            // Send notification to sender
            sendZipDownloadNotification(downloadModel, transferIdentifier.getValue(), zipSessionData);

            return Result.success(zipDownloadData);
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
     * Looks up the set stored under AVAILABLE_FILES for the request's download id, casts it
     * unchecked to Set<FileSessionData>, and keeps only entries whose zip id equals the requested
     * one. Each stored entry needs a non-null zip id, or equals throws and process reports it
     * through its generic handler.
     */
    private Set<FileSessionData> getZipSessionData(DownloadModel downloadModel) throws InvalidDownloadRequestException {
        // Validate if requested file is available for download
        Object fileSessionDataSetObject = sessionHelper.getObjectForIdentifier(DownloadSessionAttribute.AVAILABLE_FILES, downloadModel.getDownloadId());
        if (fileSessionDataSetObject == null) {
            // Should never happen
            throw new InvalidDownloadRequestException("Session contains no available files for download");
        }

        // Filter only on requested zip
        Set<FileSessionData> fileSessionDataSet = (Set<FileSessionData>) fileSessionDataSetObject;
        return fileSessionDataSet.stream()
                .filter((fileSessionData -> fileSessionData.getZipId().equals(downloadModel.getZipId())))
                .collect(Collectors.toSet());
    }

    /**
     * Opens one stream per entry on the file at location plus filename, so the location must
     * already end with a path separator. The streams stay open in the returned set for the caller
     * to consume.
     */
    private Set<FileDownloadData> getZipDownloadData(TransferIdentifier transferIdentifier, Set<FileSessionData> zipSessionData, SecretKey transferKey) throws
            FileNotFoundException,
            EncryptionException {
        Set<FileDownloadData> zipDownloadData = new HashSet<>();

        for (FileSessionData sessionData : zipSessionData) {
            // Get input stream
            String filePath = sessionData.getLocation() + sessionData.getFilename();

            InputStream inputStream;
            // The key store decides which decrypt overload is used: without a stored key for the
            // transfer, the extra true argument is passed, otherwise the two-argument form. In
            // both cases the supplied transferKey does the decryption.
            if (!transferKeyFinder.hasKey(transferIdentifier)) {
                // No stored key for this transfer
                inputStream = FileEncryption.decrypt(new FileInputStream(filePath), transferKey, true);
                zipDownloadData.add(new FileDownloadData(sessionData, inputStream));
            } else {
                inputStream = FileEncryption.decrypt(new FileInputStream(filePath), transferKey);
                zipDownloadData.add(new FileDownloadData(sessionData, inputStream));
            }
        }

        return zipDownloadData;
    }

    /**
     * A zip holding only the encrypted message sends no file notification. The message
     * notification goes out only when this zip recorded the message's first download.
     */
    private void sendZipDownloadNotification(DownloadModel downloadModel, String transferId, Set<FileSessionData> zipSessionData) throws ResultException {
        // Loads sender and recipient for the transfer and downloader; a failed lookup leaves the
        // downloads already recorded but sends no notification.
        DownloadInfo downloadInfo = downloadInfoAssembler.assemble(transferId, downloadModel.getEmailAddress()).resolve();

        // Check if there are files other than the encrypted message in this zip and if so, send notification
        if (!zipSessionData.stream().allMatch(FileDetails::isEncryptedMessage)) {
            // The file notification lists every name in the zip, including the encrypted message
            // when it sits beside other files: a zip of the message and two documents names all
            // three.
            this.notificationMail.sendZipDownloadNotification(downloadInfo.getSender(), downloadInfo.getRecipient(), zipSessionData.stream().map(FileDetails::getFilename).collect(Collectors.toSet()));
        }

        // Check if message was already downloaded
        Optional<String> encryptedMessageNameOptional = zipSessionData.stream()
                .filter(FileDetails::isEncryptedMessage)
                .map(FileDetails::getFilename)
                .findFirst();
        // addDownload has already run for this zip, so a first download counts 1 here.
        if (encryptedMessageNameOptional.isPresent() && downloadManager.getTimesDownloaded(transferId, encryptedMessageNameOptional.get(), downloadModel.getEmailAddress()) == 1) {
            // Send notification
            this.notificationMail.sendMessageDownloadNotification(downloadInfo, downloadInfo.getSender());
        }
    }
}
