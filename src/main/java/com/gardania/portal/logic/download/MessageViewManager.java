/*
 * Records views of secure messages and decides whether a view needs a notification. That happens
 * only when the setting is on and the viewer has no earlier view recorded for the conversation. It
 * also finds the sender who started a conversation, via the id of the conversation's first
 * transfer.
 */
package com.gardania.portal.logic.download;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.database.download.SecureMessageViewEntityCreator;
import com.gardania.portal.database.download.SecureMessageViewFinder;
import com.gardania.portal.database.sender.SenderFinder;
import com.gardania.portal.database.transfer.TransferEntityFinder;
import com.gardania.portal.shared.download.request.SecureMessageView;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.sys.Result;

public class MessageViewManager {

    private final SecureMessageViewEntityCreator creator;
    private final SecureMessageViewFinder finder;
    private final TransferEntityFinder transferFinder;
    private final SenderFinder senderFinder;
    /**
     * Read once at construction; a settings change affects only managers created afterwards.
     */
    private final boolean isMessageViewNotificationEnabled;

    public MessageViewManager(Settings settings) {
        this.creator = new SecureMessageViewEntityCreator(settings);
        this.finder = new SecureMessageViewFinder(settings);
        this.transferFinder = new TransferEntityFinder(settings);
        this.senderFinder = new SenderFinder(settings);
        this.isMessageViewNotificationEnabled = settings.getBoolSetting(Setting.MAIL_ENCRYPTION_VIEW_NOTIFICATION);
    }

    public Result<Void> create(SecureMessageView secureMessageView) {
        return creator.save(secureMessageView);
    }

    /**
     * Returns true only when the setting is on and hasViews finds no view for this email in this
     * conversation, so whether the current view was already saved through create decides the
     * answer.
     */
    public boolean requiresViewNotification(SecureMessageView secureMessageView) {
        if (!isMessageViewNotificationEnabled) {
            // Disabled in settings
            return false;
        }

        return !finder.hasViews(secureMessageView.getConversationId(), secureMessageView.getEmail());
    }

    /**
     * An error finding the first transfer is passed on with its message; otherwise the sender
     * lookup's Result is returned as is.
     */
    public Result<SenderInfo> getConversationStarter(String conversationId) {
        Result<String> transferIdResult = transferFinder.findTransferIdOfFirstTransferInConversation(conversationId);
        if (transferIdResult.isError()) {
            return Result.error(transferIdResult.getErrorMessage());
        }

        return senderFinder.findSenderInfoForDownload(transferIdResult.getValue());
    }
}
