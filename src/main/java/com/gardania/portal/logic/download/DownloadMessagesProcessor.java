package com.gardania.portal.logic.download;

import com.gardania.configuration.Settings;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.transfer.TransferManager;
import com.gardania.portal.mail.NotificationMail;
import com.gardania.portal.shared.download.request.DownloadModel;
import com.gardania.portal.shared.transfer.TransferDetails;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.portal.shared.transfer.TransferStatus;
import com.gardania.sys.Result;

import jakarta.servlet.http.HttpServletResponse;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.SecretKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Processor to collect the conversation transfers as eml messages
 * and add them to a zip download which is returned to the user.
 */
public class DownloadMessagesProcessor {
	private static final Logger LOGGER = LoggerFactory.getLogger(DownloadMessagesProcessor.class);

	private final HttpServletResponse response;
	private final RequestInfo requestInfo;
	private final EmlCreator emlCreator;
	private final TransferManager transferManager;
	private final DownloadManager downloadManager;
	private final NotificationMail notificationMail;

	public DownloadMessagesProcessor(HttpServletResponse response, RequestInfo requestInfo, Settings settings) {
		this.response = response;
		this.requestInfo = requestInfo;
		this.emlCreator = new EmlCreator(settings);
		this.transferManager = new TransferManager(settings);
		this.downloadManager = new DownloadManager(settings);
		this.notificationMail = new NotificationMail(settings);
	}

	/**
	 * Download all messages of the conversation the specified transfer belongs to.
	 * 
	 * @param identifier	The identifier of a transfer in the conversation.
	 * @param secretKey		The key for decryption of the files.
	 * @param downloadModel	The download request, providing the downloader's email address.
	 * @return Result indicating success or failure.
	 */
	Result<Void> process(TransferIdentifier identifier, SecretKey secretKey, DownloadModel downloadModel) {
		try {
			// A set, so messages that compare equal are zipped and recorded only once.
			Set<EmlMessage> messages = new HashSet<>();
			
			// The conversation id comes from this one transfer's info, so every transfer in that
			// conversation is collected, not only the identified one.
			TransferInfo transferInfo = transferManager.getTransferInfo(identifier).resolve();
			List<TransferDetails> conversation = transferManager.getConversation(transferInfo.getConversationId()).resolve();
			for (TransferDetails transferDetails : conversation) {
				// Blocked transfers are left out entirely: no message, no download record and no
				// notification.
				if (transferDetails.getStatus() != TransferStatus.BLOCKED) {

					try {
						messages.add(emlCreator.createMessage(transferDetails, downloadModel.getEmailAddress(), secretKey));
					} catch (EncryptionException ee) {
						// Skip transfers that cannot be decrypted
						LOGGER.error("Failed to add transfer: {}. {}", transferDetails.getTransferId(), ee.getMessage());
					}
				}
			}

			// Downloads are recorded and notifications sent before any zip byte is written, so a
			// later write failure still leaves them recorded and sent.
			for (EmlMessage emlMessage : messages) {
				// Record downloads and send one notification mail per transfer listing all its files
				for (String filename : emlMessage.getFilenames()) {
					downloadManager.addDownload(emlMessage.getTransferId(), filename, downloadModel.getEmailAddress(), requestInfo);
				}
				// A message without files records nothing and sends no notification, but is still
				// added to the zip.
				if (!emlMessage.getFilenames().isEmpty()) {
					notificationMail.sendZipDownloadNotification(emlMessage.getSender(), downloadModel.getEmailAddress(), emlMessage.getFilenames());
				}
			}
			
			response.setContentType("application/octet-stream");
			response.setHeader("Content-Disposition", "attachment;filename=Conversation_" + transferInfo.getConversationId() + ".zip");

			// Closing the zip stream also closes the response output stream, which ends the
			// response.
			try (ZipOutputStream zipOutputStream = new ZipOutputStream(response.getOutputStream())) {
				for (EmlMessage emlMessage : messages) {
					zipOutputStream.putNextEntry(new ZipEntry(emlMessage.getName() + ".eml"));
					emlMessage.getMessage().writeTo(zipOutputStream);
					zipOutputStream.closeEntry();
				}
			}

			return Result.success();
		} catch (Exception e) {
			LOGGER.error("Failed to download messages", e);
			return Result.error("Failed to download messages");
		}
	}
}
