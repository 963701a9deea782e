/*
 * Eleven read-only texts: two general ones, then three groups of three sharing a prefix.
 * Immutables generates the implementation, whose builder by default requires each value non-null.
 */
package com.gardania.portal.shared.translations.portal;

import org.immutables.value.Value;

@Value.Immutable
public interface HomePageText {

    String getMessage();

    String getSubMessage();

    String getSendNormally();

    String getSendNormallyMessage();

    String getSendNormallyInfoBox();

    String getSendSecurely();

    String getSendSecurelyMessage();

    String getSendSecurelyInfoBox();

    String getInviteSomeone();

    String getInviteSomeoneMessage();

    String getInviteSomeoneInfoBox();

}
