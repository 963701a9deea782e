/*
 * Handles download bookkeeping and permission rules. It records download events, decides whether
 * an email may download a transfer, counts downloads per file and downloader, and builds per-file
 * listing entries. Per-file limits compare the transfer's timesDownloadable and daysAvailable
 * against counts read through DownloadFinder.
 */
package com.gardania.portal.logic.download;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.database.entity.DownloadsEntity;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.database.download.DownloadCreator;
import com.gardania.portal.database.download.DownloadEntityCreator;
import com.gardania.portal.database.download.DownloadFinder;
import com.gardania.portal.database.projection.FileDownloadInfo;
import com.gardania.portal.database.recipient.RecipientFinder;
import com.gardania.portal.database.sender.SenderFinder;
import com.gardania.portal.logic.SizeFormatter;
import com.gardania.portal.logic.security.TokenGenerator;
import com.gardania.portal.logic.transfer.TransferManager;
import com.gardania.portal.logic.validation.MailValidator;
import com.gardania.portal.shared.download.FileDownloadData;
import com.gardania.portal.shared.download.response.content.DownloadFile;
import com.gardania.portal.shared.files.FileDetails;
import com.gardania.portal.shared.transfer.TransferDetails;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.sys.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(DownloadManager.class);
    private final DownloadCreator downloadCreator;
    private final DownloadFinder downloadFinder;
    private final TransferManager transferManager;
    private final RecipientFinder recipientFinder;
    private final SenderFinder senderFinder;
    /**
     * Read once at construction. It only affects addresses that are neither a recipient nor the
     * sender of the transfer.
     */
    private final boolean downloaderNeedsValidEmail;

    public DownloadManager(Settings settings) {
        this.downloadCreator = new DownloadCreator(settings);
        this.downloadFinder = new DownloadFinder(settings);
        this.transferManager = new TransferManager(settings);
        this.recipientFinder = new RecipientFinder(settings);
        this.senderFinder = new SenderFinder(settings);
        this.downloaderNeedsValidEmail = settings.getBoolSetting(Setting.DOWNLOADER_NEEDS_VALID_EMAIL);
    }

    /**
     * Both overloads build an entity stamped with the requester's IP and save it immediately. This
     * one takes the file from FileDownloadData, the next from a bare filename.
     */
    public void addDownload(String transferId, FileDownloadData file, String downloader, RequestInfo requestInfo) {
        DownloadsEntity entity = DownloadEntityCreator.createDownloadEntity(transferId, file, downloader, requestInfo.getIp());
        downloadCreator.save(entity);
    }

    public void addDownload(String transferId, String filename, String downloader, RequestInfo requestInfo) {
        DownloadsEntity entity = DownloadEntityCreator.createDownloadEntity(transferId, filename, downloader, requestInfo.getIp());
        downloadCreator.save(entity);
    }

    /**
     * A malformed address gives false. A recipient or the sender gives true. Anyone else gives
     * false when the transfer uses SMS authentication, and otherwise the inverse of the setting.
     * Example: setting off and no SMS means an unknown but well-formed address is accepted.
     */
    public boolean isValidDownloader(TransferIdentifier identifier, String email) {
        LOGGER.debug("Validate downloader: {} for transfer: {}", email, identifier.getValue());
        if (!MailValidator.isValid(email)) {
            LOGGER.debug("Invalid email address");
            return false;
        }

        if (!recipientFinder.isRecipient(identifier, email) && !senderFinder.isSender(identifier, email)) {
            if (transferManager.getTransferInfo(identifier).getValue().isSmsAuthenticationUsed()) {
                LOGGER.debug("Invalid email address: not recipient or sender AND token required");
                return false;
            } else {
                LOGGER.debug("Invalid email address if downloader needs valid email, valid otherwise");
                return !this.downloaderNeedsValidEmail;
            }
        } else {
            LOGGER.debug("Valid email address: recipient or sender");
            return true;
        }
    }

    /**
     * Counts distinct files, so downloading the same file twice adds one.
     */
    public int getNumberOfFilesDownloaded(String transferId, String email) {
        return downloadFinder.getNumberOfDistinctFilesDownloaded(transferId, email);
    }

    /**
     * The remaining count is clamped at zero. Example: timesDownloadable 3 with 1 download leaves
     * 2; with 5 downloads it shows 0. A new file id is generated on each call.
     */
    public DownloadFile getDownloadFile(TransferInfo transferInfo, String email, FileDetails fileDetails) {
        int timesDownloaded = getTimesDownloaded(transferInfo.getTransferId(), fileDetails.getFilename(), email);
        var downloadFile = new DownloadFile();
        downloadFile.setName(fileDetails.getFilename());
        downloadFile.setSize(SizeFormatter.format(fileDetails.getSize()));
        downloadFile.setTimesDownloadable(Math.max(transferInfo.getTimesDownloadable() - timesDownloaded, 0));
        downloadFile.setDaysDownloadable(transferInfo.getDaysAvailable());
        downloadFile.setDownloaded(timesDownloaded > 0);
        downloadFile.setFileId(TokenGenerator.generateFileId());
        return downloadFile;
    }

    public boolean isDownloadable(TransferInfo transferInfo, String filename, String downloaderEmail) {
        int timesDownloaded = getTimesDownloaded(transferInfo.getTransferId(), filename, downloaderEmail);
        // Both conditions must hold. Example: timesDownloadable 2 and 3 days left allows a second
        // download after one, but not a third.
        return timesDownloaded < transferInfo.getTimesDownloadable() && transferInfo.getDaysAvailable() > 0;
    }

    public int getTimesDownloaded(String transferId, String filename, String downloaderEmail) {
        return downloadFinder.getAmountDownloadedPerEmail(transferId, filename, downloaderEmail);
    }

    /**
     * A failed transfer lookup yields an empty list rather than an error. Only the filename,
     * location and size are copied for each file.
     */
    public List<FileDownloadInfo> getDownloadFiles(TransferIdentifier identifier) {
        Result<TransferDetails> transferDetailsResult = transferManager.getTransferDetails(identifier);
        if (transferDetailsResult.isSuccess()) {
            return transferDetailsResult.getValue().getFiles().stream()
                    .map(fileDetails -> new FileDownloadInfo(fileDetails.getFilename(), fileDetails.getLocation(), fileDetails.getSize()))
                    .collect(Collectors.toList());
        }
        return new ArrayList<>();
    }
}
