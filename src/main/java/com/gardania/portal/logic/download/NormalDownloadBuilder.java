/*
 * Builds the data for a download that is not shown as a secure conversation. It turns the
 * transfer's files into DownloadFile entries for the downloader and builds matching session
 * entries tied to the download id. It also adds the transfer's message when one exists and a key
 * is given. Every file of one build call gets the same freshly generated zip id.
 */
package com.gardania.portal.logic.download;

import com.gardania.configuration.Settings;
import com.gardania.portal.logic.security.TokenGenerator;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.security.encryption.TextEncryption;
import com.gardania.portal.logic.transfer.TransferManager;
import com.gardania.portal.shared.download.NormalDownloadData;
import com.gardania.portal.shared.download.response.content.DownloadFile;
import com.gardania.portal.shared.download.response.content.DownloadMessage;
import com.gardania.portal.shared.download.session.FileSessionData;
import com.gardania.portal.shared.files.FileDetails;
import com.gardania.portal.shared.transfer.SecureMessage;
import com.gardania.portal.shared.transfer.TransferDetails;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.sys.ResultException;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NormalDownloadBuilder {

    private final static Logger LOGGER = LoggerFactory.getLogger(NormalDownloadBuilder.class);

    private final TransferManager transferManager;
    private final DownloadManager downloadManager;

    public NormalDownloadBuilder(Settings settings) {
        this.transferManager = new TransferManager(settings);
        this.downloadManager = new DownloadManager(settings);
    }

    /**
     * Failures loading the transfer details surface through resolve. A message that fails to
     * decrypt does not fail the build.
     */
    public NormalDownloadData build(String downloadId,
                                    TransferIdentifier transferIdentifier,
                                    SecretKey transferKey,
                                    String downloaderEmailAddress) throws ResultException {
        LOGGER.info("Building normal download data for downloader: {}", downloaderEmailAddress);

        TransferDetails transferDetails = transferManager.getTransferDetails(transferIdentifier).resolve();

        // LinkedHashSet keeps the files in the order the transfer lists them; the session set's
        // order does not matter.
        Set<DownloadFile> downloadFiles = new LinkedHashSet<>();
        Set<FileSessionData> fileSessionDataSet = new HashSet<>();
        // Generated per call, so each build gives a new zip id, even for the same transfer and
        // downloader.
        String zipId = TokenGenerator.generateFileId(); // Single zip id for all files of this transfer
        for (FileDetails fileDetails : transferDetails.getFiles()) {
            DownloadFile downloadFile = downloadManager.getDownloadFile(transferDetails, downloaderEmailAddress, fileDetails);
            downloadFile.setZipId(zipId);

            downloadFiles.add(downloadFile);

            fileSessionDataSet.add(DownloadFileConverter.toFileSessionData(downloadId, downloadFile, fileDetails));
        }

        // Build download message, will be null if no message available
        DownloadMessage downloadMessage = toDownloadMessage(transferDetails.getSecureMessage(), transferKey);

        return new NormalDownloadData(
                downloadFiles,
                downloadMessage,
                fileSessionDataSet
        );
    }

    /**
     * Returns null when there is no message or no key. If decryption fails, the error is logged
     * and the message is still returned: when the subject fails neither field is set, and when
     * only the body fails the subject is set and the body is not.
     */
    private DownloadMessage toDownloadMessage(SecureMessage secureMessage, SecretKey transferKey) {
        if (secureMessage == null || transferKey == null) {
            // No message or no key to decrypt it
            return null;
        }

        DownloadMessage downloadMessage = new DownloadMessage();
        try {
            downloadMessage.setSubject(TextEncryption.decrypt(secureMessage.getSubject(), transferKey));
            downloadMessage.setBody(TextEncryption.decrypt(secureMessage.getMessage(), transferKey));
        } catch (EncryptionException ee) {
            LOGGER.error("Failed to decrypt message", ee);
        }

        return downloadMessage;
    }
}
