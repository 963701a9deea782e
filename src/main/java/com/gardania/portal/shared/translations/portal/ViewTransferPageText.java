/*
 * Declares view-transfer page text: titles per transfer kind, explanations split between normal
 * transfers and secure messages for email address, password and SMS, and three input texts.
 */
package com.gardania.portal.shared.translations.portal;

import com.gardania.portal.shared.translations.portal.input.BasicPlusInputText;

import org.immutables.value.Value;

@Value.Immutable
public interface ViewTransferPageText {

    String getDefaultTitle();
    String getUnknownTransferTitle();
    String getExpiredTransferTitle();
    String getNormalTransferTitle();
    String getSecureMessageTitle();

    /**
     * One subtitle covers both the unknown and the expired cases.
     */
    String getUnknownOrExpiredTransferSubtitle();

    String getNormalTransferExplanationTitle();
    String getSecureMessageExplanationTitle();

    String getNormalTransferEmailAddressExplanation();
    String getNormalTransferPasswordExplanation();
    String getNormalTransferSmsExplanation();

    String getSecureMessageEmailAddressExplanation();
    String getSecureMessagePasswordExplanation();
    String getSecureMessageSmsExplanation();

    String getConfirmButton();

    /**
     * The three inputs share the BasicPlusInputText type but are separate required values.
     */
    BasicPlusInputText getPasswordInput();
    BasicPlusInputText getSmsTokenInput();
    BasicPlusInputText getEmailAddressInput();

}
