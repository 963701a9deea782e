/*
 * Two notification flags; Immutables generates the immutable implementation from this interface.
 */
package com.gardania.portal.shared.settings;

import org.immutables.value.Value;

@Value.Immutable
public interface NotificationSettings {

    boolean sendTransferSendNotification();

    boolean sendOutlookSendNotification();

}
