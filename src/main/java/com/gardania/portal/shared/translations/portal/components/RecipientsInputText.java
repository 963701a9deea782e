/*
 * Immutables value type carrying the recipients input text: its label, the email and mobile-number
 * placeholders, the mobile-number label, and the SMS authentication notice with its tooltip title
 * and message.
 */
package com.gardania.portal.shared.translations.portal.components;

import org.immutables.value.Value;

@Value.Immutable
public interface RecipientsInputText {

    String getLabel();
    String getEmailAddressPlaceholder();
    String getMobileNumberLabel();
    String getMobileNumberPlaceholder();
    String getSmsAuthenticationActiveText();
    String getSmsAuthenticationTooltipTitle();
    String getSmsAuthenticationTooltipMessage();

}
