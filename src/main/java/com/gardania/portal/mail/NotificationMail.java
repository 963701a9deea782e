/*
 * Notifies the original sender by mail when a recipient downloads a file, a zip of files or an
 * encrypted message. Each method checks a flag read once from settings at construction. When the
 * flag is set, the method hands the work to Mail through CompletableFuture.runAsync. Callers
 * return at once and do not wait for the send or see its outcome.
 */
package com.gardania.portal.mail;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.shared.download.DownloadInfo;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.sender.SenderInfo;

import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringEscapeUtils;

public class NotificationMail {

    private final Mail mail;
    private final boolean sendDownloadNotifications;
    private final boolean sendEncryptedMessageViewNotification;

    public NotificationMail(Settings settings) {
        mail = new Mail(settings);
        // Read only here, so changing the setting affects only instances built afterwards.
        sendDownloadNotifications = settings.getBoolSetting(Setting.MAIL_NOTIFICATION_DOWNLOADS);
        sendEncryptedMessageViewNotification = settings.getBoolSetting(Setting.MAIL_ENCRYPTION_VIEW_NOTIFICATION);
    }

    public void sendFileDownloadNotification(DownloadInfo downloadInfo, String filename, int downloaded, long totalFiles) {
        if (sendDownloadNotifications) {
            // The getters run inside the lambda, so downloadInfo is read on the background thread
            // after this method has returned.
            CompletableFuture.runAsync(() -> mail.sendFileDownloadNotification(
                    downloadInfo.getSender().getEmailAddress(),
                    downloadInfo.getSender().getName(),
                    downloadInfo.getRecipient().getEmailAddress(),
                    filename, downloaded, totalFiles));
        }
    }

    /**
     * Notifies the conversation starter rather than the download's sender and passes the
     * conversation id. It is gated by the encrypted message view setting, not the download
     * setting.
     */
    public void sendMessageDownloadNotification(DownloadInfo downloadInfo, SenderInfo conversationStarter) {
        if (sendEncryptedMessageViewNotification) {
            CompletableFuture.runAsync(() -> mail.sendMessageDownloadNotification(
                    conversationStarter.getEmailAddress(),
                    conversationStarter.getName(),
                    downloadInfo.getRecipient().getEmailAddress(),
                    downloadInfo.getTransferInfo().getConversationId()));
        }
    }

    public void sendZipDownloadNotification(SenderInfo senderInfo, Recipient recipient, Set<String> filenames) {
        // The recipient's address is read here on the calling thread, before the asynchronous part
        // starts.
        sendZipDownloadNotification(senderInfo, recipient.getEmailAddress(), filenames);
    }

    /**
     * downloader is the address of whoever fetched the zip and is passed on to Mail unchanged.
     */
    public void sendZipDownloadNotification(SenderInfo senderInfo, String downloader, Set<String> filenames) {
        if (sendDownloadNotifications) {
            CompletableFuture.runAsync(() -> {
                // Each filename is HTML-escaped and the names are joined with <br/>, e.g.
                // {"a&b.txt", "c.pdf"} gives "a&amp;b.txt<br/>c.pdf". Their order follows the
                // Set's iteration order.
                String filenamesHtmlString = filenames.stream()
                        .map(StringEscapeUtils::escapeHtml4)
                        .collect(Collectors.joining("<br/>"));
                
                mail.sendZipDownloadNotification(
                        senderInfo.getEmailAddress(),
                        senderInfo.getName(),
                        downloader, filenamesHtmlString);
            });
        }
    }

}
