/*
 * Aggregates one text object per page and per shared input component into a single immutable root
 * value; the Immutables-generated implementation requires every one of these nested objects before
 * it can be built.
 */
package com.gardania.portal.shared.translations.portal;

import com.gardania.portal.shared.translations.ValidationErrorTranslations;
import com.gardania.portal.shared.translations.portal.components.DownloadFilesText;
import com.gardania.portal.shared.translations.portal.components.FileInputText;
import com.gardania.portal.shared.translations.portal.components.MessageInputText;
import com.gardania.portal.shared.translations.portal.components.RecipientsInputText;
import com.gardania.portal.shared.translations.portal.components.ReplyText;
import com.gardania.portal.shared.translations.portal.components.SenderInputText;
import com.gardania.portal.shared.translations.portal.input.BasicInputText;

import org.immutables.value.Value;

@Value.Immutable
public interface PortalText {

    /**
     * Page sections come first; each returns another immutable text type, so a page's wording can
     * be replaced through one with-method on the generated root.
     */
    HeaderText getHeader();
    FooterText getFooter();
    HomePageText getHomePage();
    SendNormallyPageText getSendNormallyPage();
    SendSecurelyPageText getSendSecurelyPage();
    InvitePageText getInvitePage();
    SignUpPageText getSignUpPage();
    ViewTransferPageText getViewTransferPage();
    DownloadFilesPageText getDownloadFilesPage();
    SecureMessagePageText getSecureMessagePage();
    BlockPageText getBlockPage();
    BasicInputText getPasswordInput();


    /**
     * Component texts follow, held once at the root instead of inside each page type.
     */
    SenderInputText getSenderInput();
    FileInputText getFilesInput();
    DownloadFilesText getDownloadFiles();
    RecipientsInputText getRecipientsInput();
    MessageInputText getMessageInput();
    ReplyText getReplyText();
    ValidationErrorTranslations getValidationErrors();
}
