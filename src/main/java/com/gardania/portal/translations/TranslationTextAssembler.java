/*
 * Builds the localized text bundle for the Outlook add-in. The constructor resolves the language,
 * creates one LanguageBundle and shares it with the mail text manager and the four section
 * assemblers. getOutlookAddInText then fills an OutlookAddInText from a title, a dismiss label and
 * the output of each assembler. All state is fixed in the constructor, so repeated calls reuse the
 * same bundle and the same host-specific icon markup.
 */
package com.gardania.portal.translations;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.mail.mailtext.MailTextManager;
import com.gardania.portal.shared.settings.mailtext.OutlookMailText;
import com.gardania.portal.shared.translations.OutlookAddInText;
import com.gardania.portal.shared.translations.general.GeneralText;
import com.gardania.portal.translations.configure.SettingsTextAssembler;
import com.gardania.portal.translations.general.NavigationTextAssembler;
import com.gardania.portal.translations.invite.InviteTextAssembler;
import com.gardania.portal.translations.send.SendTextAssembler;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TranslationTextAssembler {

    private static final Logger LOGGER = LoggerFactory.getLogger(TranslationTextAssembler.class);

    /**
     * This token in the icon templates is replaced by the configured host name.
     */
    private static final String URL_PLACEHOLDER = "[URL]";
    /**
     * These are image tags for the add and remove icons, and the host is filled in once for each
     * instance.
     */
    private static final String ADD_ICON_HTML_TEMPLATE = "<img src=\"https://" + URL_PLACEHOLDER + "/GardaNia/resources/themes/square/images/add_small.png\"/>";
    private static final String REMOVE_ICON_HTML_TEMPLATE = "<img src=\"https://" + URL_PLACEHOLDER + "/GardaNia/resources/themes/square/images/rem_small.png\"/>";

    private final LanguageBundle languageBundle;
    private final MailTextManager mailTextManager;

    private final SendTextAssembler sendTextAssembler;
    private final InviteTextAssembler inviteTextAssembler;
    private final SettingsTextAssembler settingsTextAssembler;
    private final NavigationTextAssembler navigationTextAssembler;

    public TranslationTextAssembler(Settings settings, String language) {
        // StringUtils.isEmpty treats both null and "" as empty, so a caller may pass null to fall
        // back to the LANGUAGE setting.
        if (StringUtils.isEmpty(language)) {
            language = settings.getSettings(Setting.LANGUAGE);
        }
        this.languageBundle = new LanguageBundle(language);

        String hostname = settings.getSettings(Setting.HOSTNAME);
        // String.replace swaps every occurrence of the placeholder, and a null hostname makes it
        // throw NullPointerException.
        String addIconHtml = ADD_ICON_HTML_TEMPLATE.replace(URL_PLACEHOLDER, hostname);
        String removeIconHtml = REMOVE_ICON_HTML_TEMPLATE.replace(URL_PLACEHOLDER, hostname);

        // Passes the bundle's language code rather than the raw argument, so the mail texts follow
        // the same resolved language as the labels.
        this.mailTextManager = new MailTextManager(settings, languageBundle.getLanguageCode());

        this.sendTextAssembler = new SendTextAssembler(languageBundle, addIconHtml, removeIconHtml);
        this.inviteTextAssembler = new InviteTextAssembler(languageBundle);
        this.settingsTextAssembler = new SettingsTextAssembler(languageBundle);
        this.navigationTextAssembler = new NavigationTextAssembler(languageBundle);
    }

    public OutlookAddInText getOutlookAddInText() {
        // The same mail text object feeds both the send section and the invite section.
        OutlookMailText outlookMailText = mailTextManager.getOutlookMailText();
        OutlookAddInText outlookAddInText = new OutlookAddInText();
        outlookAddInText.setTitle(languageBundle.getText("PORTAL_SENDFILE_TOP_TITLE_WELCOME"));
        GeneralText generalText = new GeneralText();
        generalText.setDismiss(languageBundle.getText("DISMISS"));
        outlookAddInText.setGeneralText(generalText);
        // The send assembler also received the icon markup in the constructor, so its text can
        // embed the add and remove images.
        outlookAddInText.setSendText(sendTextAssembler.assembleSendText(outlookMailText));
        outlookAddInText.setInviteText(inviteTextAssembler.assemble(outlookMailText));
        outlookAddInText.setSettingsText(settingsTextAssembler.assemble());
        outlookAddInText.setNavigationText(navigationTextAssembler.assemble());
        return outlookAddInText;
    }
}
