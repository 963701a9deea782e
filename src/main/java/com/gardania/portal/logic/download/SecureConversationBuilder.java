/*
 * Builds the decrypted, newest-first view of one secure conversation for a downloader. build finds
 * the conversation of the given transfer, fetches every transfer in it and turns each into a
 * ConversationMessage keyed by the transfer date. Along the way it collects per-file session data
 * into one shared set. Subjects and messages are decrypted with the caller's key, while blocked
 * transfers get a localized placeholder subject and no files. The sorted messages, a shortened
 * conversation id and the session set go into an immutable result.
 */
package com.gardania.portal.logic.download;

import com.gardania.configuration.Settings;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.TokenGenerator;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.security.encryption.TextEncryption;
import com.gardania.portal.logic.transfer.TransferManager;
import com.gardania.portal.shared.download.DownloadDetails;
import com.gardania.portal.shared.download.ImmutableSecureDownloadData;
import com.gardania.portal.shared.download.SecureDownloadData;
import com.gardania.portal.shared.download.response.content.ConversationMessage;
import com.gardania.portal.shared.download.response.content.DownloadFile;
import com.gardania.portal.shared.download.session.FileSessionData;
import com.gardania.portal.shared.files.FileDetails;
import com.gardania.portal.shared.transfer.SecureMessage;
import com.gardania.portal.shared.transfer.TransferDetails;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.portal.shared.transfer.TransferStatus;
import com.gardania.sys.ResultException;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.SecretKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecureConversationBuilder {

    private static final Logger LOGGER = LoggerFactory.getLogger(SecureConversationBuilder.class);

    private final LanguageBundle languageBundle;
    private final DownloadManager downloadManager;
    private final TransferManager transferManager;
    private final DownloadDetailsAssembler downloadDetailsAssembler;

    public SecureConversationBuilder(Settings settings, LanguageBundle languageBundle) {
        this.languageBundle = languageBundle;
        this.downloadManager = new DownloadManager(settings);
        this.transferManager = new TransferManager(settings);
        this.downloadDetailsAssembler = new DownloadDetailsAssembler(settings);
    }

    /**
     * Renders each message time as day-month-year with a 24-hour clock and seconds;
     * DateTimeFormatter is immutable, so one static instance serves every call.
     */
    private final static DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");

    public SecureDownloadData build(TransferIdentifier identifier, SecretKey secretKey, String downloaderEmailAddress) throws ResultException {
        LOGGER.info("Building secure conversation data for downloader: {}", downloaderEmailAddress);

        // Keys sort in natural date order; a transfer with exactly the same date as an earlier one
        // replaces its message under that key, but the session data already added for the replaced
        // transfer's files stays in the set.
        TreeMap<LocalDateTime, ConversationMessage> conversationMessageMap = new TreeMap<>(LocalDateTime::compareTo);
        Set<FileSessionData> fileSessionDataSet = new HashSet<>();

        TransferInfo transferInfo = transferManager.getTransferInfo(identifier).resolve();

        //Get all transfers from the conversation
        final List<TransferDetails> conversation = transferManager.getConversation(transferInfo.getConversationId()).resolve();

        //For every transfer assemble its data and add it to the conversation list
        for (TransferDetails transferDetails : conversation) {
            // Assembly runs outside the try, so only an EncryptionException from the steps below
            // is caught per transfer; nothing thrown here is caught in this method.
            DownloadDetails downloadDetails = downloadDetailsAssembler.assemble(transferDetails).resolve();
            try {
                //Create conversation message
                ConversationMessage conversationMessage = new ConversationMessage();
                conversationMessage.setFrom(downloadDetails.getSender().getEmailAddress());
                conversationMessage.setTo(downloadDetails.getToRecipients());
                conversationMessage.setCc(downloadDetails.getCcRecipients());
                conversationMessage.setAt(transferDetails.getDate().format(formatter));

                // Blocked transfers are not decrypted: they get a localized subject, no message
                // body and an empty file set, and add nothing to the session data.
                if (transferDetails.getStatus() == TransferStatus.BLOCKED) {
                    conversationMessage.setSubject(languageBundle.getText("PORTAL_DOWNLOAD_TRANSFER_BLOCKED"));
                    conversationMessage.setFiles(new LinkedHashSet<>());
                } else {
                    SecureMessage secureMessage = transferDetails.getSecureMessage();
                    // Decryption runs before any file is handled, so if either call throws, the
                    // catch skips this transfer with no message stored and no session data added.
                    conversationMessage.setSubject(TextEncryption.decrypt(secureMessage.getSubject(), secretKey));
                    conversationMessage.setMessage(TextEncryption.decrypt(secureMessage.getMessage(), secretKey));

                    //Create file meta data
                    Set<DownloadFile> downloadFiles = new LinkedHashSet<>();
                    // One zip id is generated per transfer and stamped on all of its files so they
                    // group together; the LinkedHashSet keeps the transfer's file order.
                    String zipId = TokenGenerator.generateFileId();
                    for (FileDetails fileDetails : transferDetails.getFiles()) {
                        final DownloadFile downloadFile = downloadManager.getDownloadFile(transferDetails, downloaderEmailAddress, fileDetails);
                        downloadFile.setZipId(zipId);
                        downloadFiles.add(downloadFile);
                        // Session data is gathered across all transfers of the conversation, not
                        // per message.
                        fileSessionDataSet.add(DownloadFileConverter.toFileSessionData(transferDetails.getTransferId(), downloadFile, fileDetails));
                    }
                    conversationMessage.setFiles(downloadFiles);
                }

                //Add message to conversation list
                conversationMessageMap.put(transferDetails.getDate(), conversationMessage);

            } catch (EncryptionException ee) {
                // Only the exception message is logged, and the loop moves on to the next
                // transfer.
                LOGGER.error("Failed to add transfer to conversation: {}. {}", transferDetails.getTransferId(), ee.getMessage());
            }

        }

        // descendingMap yields newest first and the LinkedHashSet keeps that order; substring(0,
        // 8) shortens the conversation id and throws StringIndexOutOfBoundsException if the id is
        // shorter than eight characters.
        return ImmutableSecureDownloadData.builder()
                .conversationMessages(new LinkedHashSet<>(conversationMessageMap.descendingMap().values()))
                .conversationId(transferInfo.getConversationId().substring(0, 8))
                .filesSessionDataSet(fileSessionDataSet)
                .build();

    }

}
